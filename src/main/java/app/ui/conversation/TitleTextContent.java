/*
 * Two shared title lambdas, each taking a composer and change flags. Kind 0 (firstText) draws a
 * string resource with packInt(15), medium weight and the primary color; kind 1 (secondText) draws
 * another string resource with packInt(13), the secondary color and an extra packInt(20) argument.
 */
package app.ui.conversation;

import app.flow.TextComponent;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;

import app.ui.compose.UiHelpers;

import app.util.PageBinder;

import app.font.FontWeight;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import theme.ColorPalette;

public final class TitleTextContent extends Lambda implements Function2 {
    public final int kind;

    /**
     * The 2 is the arity passed to Lambda for Function2; the second value is the kind.
     */
    public static final TitleTextContent firstText = new TitleTextContent(2, 0);
    public static final TitleTextContent secondText = new TitleTextContent(2, 1);

    public TitleTextContent(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Draws unless p2 masked with 11 equals 2 while the composer is skipping; for
                // example, flags 2 skip only if isSkipping() returns true.
                if ((((Number) p2).intValue() & 11) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    String stringResource = PageBinder.stringResource(composer, 2131755323);
                    long packInt = UiHelpers.packInt(15);
                    FontWeight textWeight = FontWeight.Medium;
                    TextComponent.text(stringResource, null, ColorPalette.textPrimary, packInt, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 11) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    String stringResource = PageBinder.stringResource(composer, 2131755322);
                    // Passing packInt(20) in a later position changes the trailing masks too, so
                    // they must be kept in step with the argument list.
                    TextComponent.text(stringResource, null, ColorPalette.textSecondary, UiHelpers.packInt(13), null, null, null, 0L, null, null, UiHelpers.packInt(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
