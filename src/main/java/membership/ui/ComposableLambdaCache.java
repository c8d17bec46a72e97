/*
 * Builds six FocusModifier wrappers once, at class initialisation. Each wraps one shared
 * ButtonContentLambda or TextContentLambda instance with its own integer key and a false flag.
 */
package membership.ui;

import app.runtime.lambda.FocusModifier;

public abstract class ComposableLambdaCache {
    public static final FocusModifier cancelTextButtonLambda;
    public static final FocusModifier captionTextLambda;
    public static final FocusModifier headlineTextLambda;
    public static final FocusModifier subscribeButtonLambda;
    public static final FocusModifier subtitleTextLambda;
    public static final FocusModifier closeTextButtonLambda;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.subscribeButton;
        // Each key here differs from the others in this class and from those in
        // RenewButtonLambdaHolder and UpgradeButtonLambdaHolder.
        subscribeButtonLambda = new FocusModifier(buttonContentLambda, 1372863640, false);
        ButtonContentLambda buttonContentLambda2 = ButtonContentLambda.cancelTextButton;
        cancelTextButtonLambda = new FocusModifier(buttonContentLambda2, 830292164, false);
        TextContentLambda textContentLambda = TextContentLambda.headlineText;
        headlineTextLambda = new FocusModifier(textContentLambda, 1767325151, false);
        TextContentLambda textContentLambda2 = TextContentLambda.subtitleText;
        subtitleTextLambda = new FocusModifier(textContentLambda2, 1856908379, false);
        TextContentLambda textContentLambda3 = TextContentLambda.captionText;
        captionTextLambda = new FocusModifier(textContentLambda3, 223958435, false);
        ButtonContentLambda buttonContentLambda3 = ButtonContentLambda.closeTextButton;
        closeTextButtonLambda = new FocusModifier(buttonContentLambda3, 1579459817, false);
    }
}
