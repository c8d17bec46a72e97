/*
 * Holds the two arguments and changed flags of a composable call so that invoke can replay it.
 * Invoke takes the composer from its first argument and never reads its second. It sets bit 1 of
 * the stored flags, passes them through updateChangedFlags, and then lets kind pick the call.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.device2.AppUtils;
import app.device2.DeviceScanScreen;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable's restart block with two captured arguments, selected by kind. Kind 8:
 * AppUtils.SettingsSection(title, content); kind 13: DeviceScanScreen(viewModel, onResolved); kind 14:
 * AppUtils.LogoImage(modifier, contentScale).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClickLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public ClickLambda(Object first, Object second, int changed, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The flags are computed before the switch, so they are also computed for kinds that call
        // nothing.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The first and second arguments are cast only inside the chosen case, so a mismatched
        // kind and argument pair fails with ClassCastException only when that case runs.
        switch (kind) {
            case 8:
                AppUtils.SettingsSection((String) first, (app.lambda.ContentLambda) second, composer, flags);
                return Unit.INSTANCE;
            case 13:
                DeviceScanScreen.DeviceScanScreen((app.devices.DevicesViewModel) first, (app.functions.OneArgFunction) second,
                        composer, flags);
                return Unit.INSTANCE;
            case 14:
                AppUtils.LogoImage((app.modifier.UiModifier) first, (app.measure.ImageScale) second, composer, flags);
                return Unit.INSTANCE;
            // Any kind other than 8, 13 or 14 calls no composable and just returns Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
