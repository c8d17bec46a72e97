/*
 * Provides five button-content variants as one Function3 class. Each static instance fixes a
 * variant number, and invoke switches on it to choose which icon, layout call and string resource
 * it passes to the given Composer. The first argument is only null-checked, under the receiver
 * name $this$Button for variants 0 and 3 and $this$TextButton for the others. The second argument
 * is the Composer and the third an integer of change flags. Every variant tests those flags first
 * and may end early, and every path returns Unit.
 */
package app.notes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import J.I2;
import J.N0_2;
import F0.k_2;
import h0.f_2;
import app.audio.AudioRouterKt;
import app.ui3.OutlinedIcons;
import app.ui.compose.UiHelpers;
import app.util.PageBinder;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonContent extends Lambda implements Function3 {
    /**
     * Arity 3 goes to Lambda; the second argument is the variant that invoke switches on, and
     * these five instances use 0 to 4.
     */
    public static final ActionButtonContent primaryVariant = new ActionButtonContent(3, 0);
    public static final ActionButtonContent secondaryVariant = new ActionButtonContent(3, 1);
    public static final ActionButtonContent tertiaryVariant = new ActionButtonContent(3, 2);
    public static final ActionButtonContent quaternaryVariant = new ActionButtonContent(3, 3);
    public static final ActionButtonContent quinaryVariant = new ActionButtonContent(3, 4);
    /**
     * Fixed at construction; any value other than 0 to 3 falls into invoke's default branch, which
     * only quinaryVariant uses among the static instances.
     */
    public final int variant;

    public ActionButtonContent(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override // Q3.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((w.M_2) obj, "$this$Button");
                // When the flags masked with 81 equal exactly 16 and G() on the ComposerImpl is
                // true, U() is called and the case ends with no other call. Every branch opens
                // with this same test, so flags of 16 with G() false still reach the normal calls.
                if ((intValue & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        break;
                    }
                }
                f_2 addIcon = OutlinedIcons.getAddIcon();
                X.l_2 modifier = X.l_2.b;
                // The add icon gets a modifier from c_2.m with 18, and the ComposeLayoutNode call
                // after it uses c_2.p with 6, so the icon always comes before the label in call
                // order.
                N0_2.a(addIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18), 0L, composer, 432, 8);

                AudioRouterKt.ComposeLayoutNode(composer, androidx.compose.foundation.layout.c_2.p(modifier, 6));
                String text = PageBinder.stringResource(composer, 2131755334);
                k_2 fontWeight = k_2.f;

                // Size comes from UiHelpers.packInt(14) and weight from k_2.f. Variant 3 passes
                // the same size with k_2.g, and those two Button cases share trailing integer
                // arguments that differ from the TextButton cases.
                I2.b(text, null, 0L, UiHelpers.packInt(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((w.M_2) obj, "$this$TextButton");
                if ((intValue2 & 81) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.G()) {
                        composerImpl2.U();
                        break;
                    }
                }
                String text2 = PageBinder.stringResource(composer2, 2131755355);
                // Variants 1 and 2 differ only in their string resource; both pass n3.d_2.d as the
                // color argument.
                I2.b(text2, null, n3.d_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                break;
            }
            case 2: {
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((w.M_2) obj, "$this$TextButton");
                if ((intValue3 & 81) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.G()) {
                        composerImpl3.U();
                        break;
                    }
                }
                String text3 = PageBinder.stringResource(composer3, 2131755329);
                I2.b(text3, null, n3.d_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                break;
            }
            case 3: {
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((w.M_2) obj, "$this$Button");
                if ((intValue4 & 81) == 16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.G()) {
                        composerImpl4.U();
                        break;
                    }
                }
                String text4 = PageBinder.stringResource(composer4, 2131755354);
                k_2 fontWeight2 = k_2.g;
                I2.b(text4, null, 0L, UiHelpers.packInt(14), null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131030);
                break;
            }
            default: {
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((w.M_2) obj, "$this$TextButton");
                if ((intValue5 & 81) == 16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.G()) {
                        composerImpl5.U();
                        break;
                    }
                }
                String text5 = PageBinder.stringResource(composer5, 2131755329);
                // Uses the same string resource as variant 2 but passes n3.d_2.e instead of
                // n3.d_2.d, so that argument is the only difference between them.
                I2.b(text5, null, n3.d_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131066);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
