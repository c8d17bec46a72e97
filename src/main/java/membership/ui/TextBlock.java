/*
 * Draws the captured text in a style chosen by variant. Variants 0 and 1 first check whether the
 * composer allows skipping, then pass the text with their own size and styling to
 * TextComponent.text.
 */
package membership.ui;

import app.core.Unit;
import app.flow.TextComponent;
import app.font.FontWeight;
import app.functions.ComposeFunction2;
import app.lambda.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.theme.Palette;

/**
 * Three layouts are selected by variant. Variant 0 shows emphasis-weight text at packInt(17).
 * Variant 1 shows Palette.TEXT_BODY text at packInt(14). Any other value shows body text inside a
 * scrollable column, in TextBlockCases.java.
 */
public final class TextBlock extends ComposableLambda implements ComposeFunction2 {
    public final int variant;
    public final String text;

    /**
     * Text comes first and variant second.
     */
    public TextBlock(String text, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
    }

    @Override // ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skipping needs changed & 11 equal to 2 and impl.G() true. For example, changed 6
                // gives 6 & 11 = 2 and may skip, while 1 gives 1 and always renders.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.G()) {
                        impl.U();
                        return Unit.a;
                    }
                }
                // Variant 0 sets BOLD weight and size 17 but leaves the color at 0L. Variant 1
                // instead sets a color and size 14 and leaves the weight null.
                FontWeight fontFamily = FontWeight.BOLD;
                long packInt = app.ui.compose.UiHelpers.packInt(17);
                TextComponent.text(text, null, 0L, packInt, null, fontFamily, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                return Unit.a;
        }
        switch (variant) {
            case 1:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.G()) {
                        impl.U();
                        return Unit.a;
                    }
                }
                long packInt = app.ui.compose.UiHelpers.packInt(14);
                TextComponent.text(text, null, Palette.TEXT_BODY, packInt, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                return Unit.a;
        }
        // Any other variant (the scrollable body text) is in TextBlockCases.java.
        return new TextBlockCases(text, variant).invoke(obj, obj2);
    }
}
