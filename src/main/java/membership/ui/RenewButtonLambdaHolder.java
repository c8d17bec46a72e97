/*
 * Wraps the shared renewButton label body in a FocusModifier once, at class load, under its own
 * integer key.
 */
package membership.ui;

import app.runtime.lambda.FocusModifier;

public abstract class RenewButtonLambdaHolder {
    public static final FocusModifier renewButtonLambda;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.renewButton;
        renewButtonLambda = new FocusModifier(buttonContentLambda, 1274309108, false);
    }
}
