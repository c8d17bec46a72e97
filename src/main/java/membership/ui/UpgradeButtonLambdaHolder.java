/*
 * Wraps the shared upgradeButton label body in a FocusModifier once, when the class is first
 * loaded, under its own integer key.
 */
package membership.ui;

import app.runtime.lambda.FocusModifier;

public abstract class UpgradeButtonLambdaHolder {
    public static final FocusModifier upgradeButtonLambda;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.upgradeButton;
        upgradeButtonLambda = new FocusModifier(buttonContentLambda, 399444542, false);
    }
}
