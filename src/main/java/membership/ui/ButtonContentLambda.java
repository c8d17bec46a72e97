/*
 * Holds five shared button-label bodies in one class, told apart by value. Each instance draws a
 * single text label inside a button's column scope, or skips when the flags and composer say
 * nothing changed. The static instances carry values 0 to 4, and ComposableLambdaCache and the two
 * holder classes wrap them for use as composable content. Every branch reads the same three
 * arguments: the ColumnScope receiver, the Composer and the change flags.
 */
package membership.ui;

import app.flow.TextComponent;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import app.ui.compose.UiHelpers;
import app.ui.layout.ColumnScope;
import app.ui.modifier.ModifierBuilder;
import app.font.FontWeight;
import app.ui.theme.ThemeColors;
import app.util.PageBinder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonContentLambda extends Lambda implements Function3 {
    /**
     * All five pass arity 3 to Lambda, matching the receiver, composer and flags that invoke
     * takes.
     */
    public static final ButtonContentLambda subscribeButton = new ButtonContentLambda(3, 0);
    public static final ButtonContentLambda cancelTextButton = new ButtonContentLambda(3, 1);
    public static final ButtonContentLambda closeTextButton = new ButtonContentLambda(3, 2);
    public static final ButtonContentLambda renewButton = new ButtonContentLambda(3, 3);
    public static final ButtonContentLambda upgradeButton = new ButtonContentLambda(3, 4);
    /**
     * Selects the branch in invoke; 4, and any value not matched by an earlier case, takes the
     * default branch.
     */
    public final int value;

    public ButtonContentLambda(int i, int i2) {
        super(i);
        this.value = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.value) {
            case 0:
                // A wrong argument type fails here with ClassCastException, before the receiver's
                // null check runs.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Button");
                // Drawing is skipped only when the flag bits under mask 81 equal exactly 16 and
                // the composer is skipping. For example, flags 16 on a skipping composer jump to
                // the group end, while flags 17 give 17 & 81 = 17 and the label is drawn again.
                if ((iIntValue & 81) != 16 || !((ComposerImpl) composer).skipping()) {
                    // Same styling as the value 3 branch: size 15, Regular weight and the same
                    // modifier. The two branches differ only in the string resource.
                    TextComponent.text(PageBinder.stringResource(composer, 2131755582), androidx.compose.foundation.layout.b_2.i(ModifierBuilder.Companion, 0.0F, 4, 1), 0L, UiHelpers.packInt(15), null, FontWeight.Regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131028);
                    // Returning straight after drawing keeps skipToGroupEnd on the skipping path
                    // only.
                    return unit;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return unit;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$TextButton");
                if ((iIntValue2 & 81) != 16 || !((ComposerImpl) composer2).skipping()) {
                    // Cases 1 and 2 colour the label with ThemeColors.Primary and leave size,
                    // weight and modifier at their defaults.
                    TextComponent.text(PageBinder.stringResource(composer2, 2131755577), null, ThemeColors.Primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                    return unit;
                }
                ((ComposerImpl) composer2).skipToGroupEnd();
                return unit;
            case 2:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$TextButton");
                if ((iIntValue3 & 81) != 16 || !((ComposerImpl) composer3).skipping()) {
                    TextComponent.text(PageBinder.stringResource(composer3, 2131755088), null, ThemeColors.Primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                    return unit;
                }
                ((ComposerImpl) composer3).skipToGroupEnd();
                return unit;
            case 3:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope4, "$this$Button");
                if ((iIntValue4 & 81) != 16 || !((ComposerImpl) composer4).skipping()) {
                    TextComponent.text(PageBinder.stringResource(composer4, 2131755601), androidx.compose.foundation.layout.b_2.i(ModifierBuilder.Companion, 0.0F, 4, 1), 0L, UiHelpers.packInt(15), null, FontWeight.Regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199728, 0, 131028);
                    return unit;
                }
                ((ComposerImpl) composer4).skipToGroupEnd();
                return unit;
            default:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope5, "$this$Button");
                if ((iIntValue5 & 81) != 16 || !((ComposerImpl) composer5).skipping()) {
                    // The default branch passes no colour, size, weight or modifier, so every
                    // style comes from defaults.
                    TextComponent.text(PageBinder.stringResource(composer5, 2131755600), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    return unit;
                }
                ((ComposerImpl) composer5).skipToGroupEnd();
                return unit;
        }
    }
}
