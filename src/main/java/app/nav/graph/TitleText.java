/*
 * Supplies four shared two-argument heading bodies, each drawing one string resource with I2.b.
 * Variants 0 and 2 share one style: packInt(15), F0.k_2.g and ColorPalette.textPrimary. Variants 1
 * and 3 share another: packInt(13), textSecondary and packInt(20) in the eleventh slot. Within
 * each pair, the bodies differ only in the resource id.
 */
package app.nav.graph;

import J.I2;

import app.ui.compose.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.util.PageBinder;
import theme.ColorPalette;

public final class TitleText extends Lambda implements Function2 {
    public static final TitleText HEADING_LARGE = new TitleText(2, 0);
    public static final TitleText HEADING_MEDIUM = new TitleText(2, 1);
    public static final TitleText HEADING_SMALL = new TitleText(2, 2);
    public static final TitleText HEADING_TINY = new TitleText(2, 3);
    /**
     * The variant is 0 to 3 for the static instances, and values above 3 reach the default body
     * that HEADING_TINY uses.
     */
    public final int $arity;

    public TitleText(int arity, int variant) {
        super(arity);
        this.$arity = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.$arity) {
            case 0: {
                L.m_2 composer = (L.m_2) o;
                L.r_2 skippingComposer;
                // When o1 & 11 equals 2 and G() returns true, U() runs and nothing is drawn. Both
                // 2 and 6 qualify, since 6 & 11 is 2, while 3 falls through.
                if ((((Number) o1).intValue() & 11) == 2 && (skippingComposer = (L.r_2) composer).G()) {
                    skippingComposer.U();
                } else {
                    String text = PageBinder.stringResource(composer, 2131755873);
                    long fontSize = UiHelpers.packInt(15);
                    F0.k_2 fontWeight = F0.k_2.g;
                    // The trailing ints 199680, 0 and 131026 are the same for variants 0 and 2.
                    I2.b(text, null, ColorPalette.textPrimary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                L.m_2 composer = (L.m_2) o;
                L.r_2 skippingComposer;
                if ((((Number) o1).intValue() & 11) == 2 && (skippingComposer = (L.r_2) composer).G()) {
                    skippingComposer.U();
                } else {
                    String text = PageBinder.stringResource(composer, 2131755872);
                    long fontSize = UiHelpers.packInt(13);
                    // Variants 1 and 3 add packInt(20) in the eleventh slot and pass 3072, 6 and
                    // 130034 as trailing ints; these are the only bodies here with a non-zero
                    // second trailing value.
                    I2.b(text, null, ColorPalette.textSecondary, fontSize, null, null, null, 0L, null, null, UiHelpers.packInt(20), 0, false, 0, 0, null,
                            null, composer, 3072, 6, 130034);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                L.m_2 composer = (L.m_2) o;
                L.r_2 skippingComposer;
                if ((((Number) o1).intValue() & 11) == 2 && (skippingComposer = (L.r_2) composer).G()) {
                    skippingComposer.U();
                } else {
                    // Same style as variant 0, differing only in the resource id passed to
                    // PageBinder.stringResource.
                    String text = PageBinder.stringResource(composer, 2131755332);
                    long fontSize = UiHelpers.packInt(15);
                    F0.k_2 fontWeight = F0.k_2.g;
                    I2.b(text, null, ColorPalette.textPrimary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026);
                }

                return Unit.INSTANCE;
            }
            default: {
                L.m_2 composer = (L.m_2) o;
                L.r_2 skippingComposer;
                if ((((Number) o1).intValue() & 11) == 2 && (skippingComposer = (L.r_2) composer).G()) {
                    skippingComposer.U();
                } else {
                    // Same style as variant 1; this body is reached by HEADING_TINY and by any
                    // variant other than 0 to 2.
                    String text = PageBinder.stringResource(composer, 2131755331);
                    long fontSize = UiHelpers.packInt(13);
                    I2.b(text, null, ColorPalette.textSecondary, fontSize, null, null, null, 0L, null, null, UiHelpers.packInt(20), 0, false, 0, 0, null,
                            null, composer, 3072, 6, 130034);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
