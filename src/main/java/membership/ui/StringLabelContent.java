/*
 * Composable text label whose style is picked by variant and whose string resource is picked by
 * emphasized, giving four possible texts.
 */
package membership.ui;

import J.I2;

import theme.ColorPalette;

public final class StringLabelContent extends R3.k_2 implements Q3.e_2 {
    public final int variant;
    public final boolean emphasized;

    public StringLabelContent(int variant, boolean emphasized) {
        super(2);
        this.variant = variant;
        this.emphasized = emphasized;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Variant 0 renders at size 17 in weight F0.k_2.g. Every other value renders at size 14 in
        // ColorPalette.textSecondary.
        switch (variant) {
            case 0: {
                L.m_2 composer = (L.m_2) p0;
                L.r_2 impl;
                // When p1 masked with 11 equals 2 and G() returns true, only U() runs and no text
                // is drawn; the default branch repeats the same check.
                if ((((Number) p1).intValue() & 11) == 2 && (impl = (L.r_2) composer).G()) {
                    impl.U();
                } else {
                    int stringResId = this.emphasized ? 2131755654 : 2131755646;

                    String string = k2.v_2.A(composer, stringResId);
                    F0.k_2 heavy = F0.k_2.g;
                    // The color is left as 0L here, so this variant does not set a color of its
                    // own.
                    I2.b(string, null, 0L, s4.d_2.H(17), null, heavy, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                }
                return D3.m_2.a;
            }
            default: {
                L.m_2 composer = (L.m_2) p0;
                L.r_2 impl;
                if ((((Number) p1).intValue() & 11) == 2 && (impl = (L.r_2) composer).G()) {
                    impl.U();
                } else {
                    // For example, variant 3 with emphasized false reads resource 2131755645 and
                    // draws it at size 14.
                    int stringResId = this.emphasized ? 2131755653 : 2131755645;

                    String string = k2.v_2.A(composer, stringResId);
                    long packed = s4.d_2.H(14);
                    I2.b(string, null, ColorPalette.textSecondary, packed, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return D3.m_2.a;
            }
        }
    }
}
