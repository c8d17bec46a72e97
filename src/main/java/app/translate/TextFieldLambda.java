/*
 * Wraps SettingsScreens.BulletList in a function object that calls it again with the label,
 * colours, list, value and modifier it captured, and passes its first argument as the L.m_2
 * parameter.
 */
package app.translate;

import app.ui4.SettingsScreens;

import java.util.List;

public final class TextFieldLambda extends R3.k_2 implements Q3.e_2 {
  public final String $label;
  public final long $labelColor;
  public final List $options;
  public final String $value;
  public final long $valueColor;
  public final X.o_2 $modifier;
  public final int $$changed;

  public TextFieldLambda(String label, long labelColor, List options, String value, long valueColor, X.o_2 modifier, int changed) {
    super(2);
    this.$label = label;
    this.$labelColor = labelColor;
    this.$options = options;
    this.$value = value;
    this.$valueColor = valueColor;
    this.$modifier = modifier;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    L.m_2 composer = (L.m_2) p0;
    ((Number) p1).intValue();
    // The stored flags get bit 0 ORed in before L.s_2.V. A second argument that is not a Number
    // throws ClassCastException on the cast above. TranslateScreen passes transcript lines as the
    // list and the partial text as the value.
    int changed = L.s_2.V(this.$$changed | 1);
    SettingsScreens.BulletList(this.$label, this.$labelColor, this.$options, this.$value, this.$valueColor, this.$modifier, composer, changed);
    return D3.m_2.a;
  }
}
