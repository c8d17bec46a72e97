/*
 * Wraps SettingsScreens.WaveAnimation in a function object that calls it again with the amplitude
 * and modifier captured at construction, and passes its first argument as the L.m_2 parameter.
 */
package app.translate;

import app.ui4.SettingsScreens;

public final class AmplitudeBarLambda extends R3.k_2 implements Q3.e_2 {
  public final float $amplitude;
  public final X.o_2 $modifier;
  public final int $$changed;

  public AmplitudeBarLambda(float amplitude, X.o_2 modifier, int changed) {
    super(2);
    this.$amplitude = amplitude;
    this.$modifier = modifier;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    L.m_2 composer = (L.m_2) p0;
    ((Number) p1).intValue();
    // Bit 0 is always ORed into the stored flags before L.s_2.V. The second argument is only
    // unboxed, and its value is dropped.
    int changed = L.s_2.V(this.$$changed | 1);
    SettingsScreens.WaveAnimation(this.$amplitude, this.$modifier, composer, changed);
    return D3.m_2.a;
  }
}
