/*
 * Two shared label lambdas for text buttons, each taking a column scope, a composer and change
 * flags. Kind 0 (firstButton) draws one string resource in a fixed color from ColorUtils.color
 * with regular weight; kind 1 (secondButton) draws another string resource in the palette's
 * secondary color. Each skips drawing when the flags show no change and the composer is skipping.
 */
package app.ui.conversation;

import app.flow.TextComponent;

import app.graphics.ColorUtils;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;

import app.util.PageBinder;

import app.font.FontWeight;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.ui.layout.ColumnScope;

import theme.ColorPalette;

public final class TextButtonLabel extends Lambda implements Function3 {
    public final int kind;

    /**
     * The 3 is the arity passed to Lambda for Function3; the second value is the kind.
     */
    public static final TextButtonLabel firstButton = new TextButtonLabel(3, 0);
    public static final TextButtonLabel secondButton = new TextButtonLabel(3, 1);

    public TextButtonLabel(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$TextButton");
                // Skips only when the flags masked with 81 equal 16 and the composer is skipping;
                // any other mix redraws the text.
                if ((flags & 81) != 16 || !((ComposerImpl) composer).isSkipping()) {
                    String stringResource = PageBinder.stringResource(composer, 2131755321);
                    // The trailing integers must match which arguments are given here; this call
                    // passes a color and a weight, unlike kind 1, so its masks differ.
                    TextComponent.text(stringResource, null, ColorUtils.color(4292617766L), 0L, null, FontWeight.Regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            default: {
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$TextButton");
                if ((flags & 81) != 16 || !((ComposerImpl) composer).isSkipping()) {
                    TextComponent.text(PageBinder.stringResource(composer, 2131755320), null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
