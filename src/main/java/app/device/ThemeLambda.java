package app.device;

import app.theme.ThemeColors;
import com.pd.earbuds2.R;

/**
 * Button content drawn in the theme's accent; kind 13 is the translate screen's clear label, kind 4 the
 * check-in result dialog's confirm (MembershipTextSection 0, which names this class ButtonLabel).
 */
public final class ThemeLambda extends R3.k_2 implements kotlin.jvm.functions.Function3 {
    public final ThemeColors theme;
    public final int kind;

    public ThemeLambda(ThemeColors theme, int kind) {
        super(3);
        this.theme = theme;
        this.kind = kind;
    }

    /** The membership screens' theme colours seen as these: their primary is the accent. */
    public ThemeLambda(theme.ThemeColors colors, int kind) {
        this(new ThemeColors(colors.primary, colors.primary, colors.primary), kind);
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        L.m_2 composer = (L.m_2) p1;
        J.I2.b(k2.v_2.A(composer, kind == 4 ? R.string.dialog_confirm : R.string.translate_clear), null, this.theme.accent, s4.d_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        return D3.m_2.a;
    }
}
