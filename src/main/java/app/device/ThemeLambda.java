/*
 * A three-argument function object for button content. invoke takes the composer from its second
 * argument and passes the translate_clear string, the theme's accent and size 14 on to J.I2.b.
 */
package app.device;

import app.theme.ThemeColors;
import com.pd.earbuds2.R;

/** Button content drawn in the theme's accent; kind 13 is the translate screen's clear label. */
public final class ThemeLambda extends R3.k_2 implements kotlin.jvm.functions.Function3 {
    public final ThemeColors theme;
    public final int kind;

    public ThemeLambda(ThemeColors theme, int kind) {
        super(3);
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        // The first and third arguments are ignored. A composer of another type throws
        // ClassCastException here.
        L.m_2 composer = (L.m_2) p1;
        J.I2.b(k2.v_2.A(composer, R.string.translate_clear), null, this.theme.accent, s4.d_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        return D3.m_2.a;
    }
}
