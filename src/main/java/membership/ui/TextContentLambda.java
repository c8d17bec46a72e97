/*
 * Three shared text bodies told apart by $defaultsGroup. Each draws one string resource at size 17
 * in regular weight, or skips when nothing changed. The static instances carry values 0 to 2 and
 * are wrapped by ComposableLambdaCache; invoke takes the Composer and change flags, with no
 * receiver.
 */
package membership.ui;

import app.flow.TextComponent;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.functions.ComposeFunction2;
import app.ui.compose.UiHelpers;
import app.font.FontWeight;
import app.util.PageBinder;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TextContentLambda extends Lambda implements ComposeFunction2 {
    /**
     * Arity 2 matches the composer and flags that invoke reads.
     */
    public static final TextContentLambda headlineText = new TextContentLambda(2, 0);
    public static final TextContentLambda subtitleText = new TextContentLambda(2, 1);
    public static final TextContentLambda captionText = new TextContentLambda(2, 2);
    /**
     * Value 2, and any value not matched by an earlier case, uses the default branch.
     */
    public final int $defaultsGroup;

    public TextContentLambda(int i, int i2) {
        super(i);
        this.$defaultsGroup = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$defaultsGroup) {
            case 0:
                Composer composer = (Composer) obj;
                // Mask 11 keeps bits 0, 1 and 3. Skipping needs exactly 2 plus a skipping
                // composer, so flags 2 skip while flags 3 or 10 redraw.
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).skipping()) {
                    TextComponent.text(PageBinder.stringResource(composer, 2131755578), null, 0L, UiHelpers.packInt(17), null, FontWeight.Regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                    return unit;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer2).skipping()) {
                    // Style matches the other branches and only the string resource differs, so a
                    // styling change must be made in all three.
                    TextComponent.text(PageBinder.stringResource(composer2, 2131755597), null, 0L, UiHelpers.packInt(17), null, FontWeight.Regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                    return unit;
                }
                ((ComposerImpl) composer2).skipToGroupEnd();
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer3).skipping()) {
                    TextComponent.text(PageBinder.stringResource(composer3, 2131755594), null, 0L, UiHelpers.packInt(17), null, FontWeight.Regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131030);
                    return unit;
                }
                ((ComposerImpl) composer3).skipToGroupEnd();
                return unit;
        }
    }
}
