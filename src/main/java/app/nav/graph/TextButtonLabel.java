/*
 * Supplies three shared three-argument label bodies, CANCEL, CONFIRM and DISMISS. Each checks its
 * row-scope receiver and then draws one string resource with I2.b in a set colour. The variant
 * chosen at construction picks the resource and style, and ComposableHolder wraps these static
 * instances.
 */
package app.nav.graph;

import J.I2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.PageBinder;
import theme.ColorPalette;

public final class TextButtonLabel extends Lambda implements Function3 {
    public static final TextButtonLabel CANCEL = new TextButtonLabel(3, 0);
    public static final TextButtonLabel CONFIRM = new TextButtonLabel(3, 1);
    public static final TextButtonLabel DISMISS = new TextButtonLabel(3, 2);
    /**
     * The variant is 0 to 2 for the static instances, and any other value falls to the default
     * body that DISMISS uses.
     */
    public final int $arity;

    public TextButtonLabel(int arity, int variant) {
        super(arity);
        this.$arity = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.$arity) {
            case 0: {
                w.M_2 rowScope = (w.M_2) o;
                L.m_2 composer = (L.m_2) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                L.r_2 skippingComposer;
                // With changed & 81 equal to 16 and G() returning true, U() runs and no text is
                // drawn. For example, 16 qualifies, while 17 gives 17 and falls through.
                if ((changed & 81) == 16 && (skippingComposer = (L.r_2) composer).G()) {
                    skippingComposer.U();
                } else {
                    // CANCEL draws in ColorPalette.textPrimary, puts F0.k_2.f in the sixth
                    // argument slot, and passes 196608 and 131034 as trailing ints.
                    I2.b(PageBinder.stringResource(composer, 2131755871), null, ColorPalette.textPrimary, 0L, null, F0.k_2.f, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196608, 0, 131034);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                w.M_2 rowScope = (w.M_2) o;
                L.m_2 composer = (L.m_2) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                L.r_2 skippingComposer;
                if ((changed & 81) == 16 && (skippingComposer = (L.r_2) composer).G()) {
                    skippingComposer.U();
                } else {
                    // CONFIRM takes its colour from app.graphics.E_2.c instead of a ColorPalette
                    // entry, and its trailing flag differs from CANCEL's.
                    I2.b(PageBinder.stringResource(composer, 2131755330), null, app.graphics.E_2.c(4292617766L), 0L, null, F0.k_2.f, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                }

                return Unit.INSTANCE;
            }
            default: {
                w.M_2 rowScope = (w.M_2) o;
                L.m_2 composer = (L.m_2) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                L.r_2 skippingComposer;
                if ((changed & 81) == 16 && (skippingComposer = (L.r_2) composer).G()) {
                    skippingComposer.U();
                } else {
                    // DISMISS uses ColorPalette.textSecondary and leaves the sixth slot null, and
                    // its trailing ints, 0 and 131066, differ from those of the other two.
                    I2.b(PageBinder.stringResource(composer, 2131755329), null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131066);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
