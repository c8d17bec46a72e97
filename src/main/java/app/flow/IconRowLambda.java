/*
 * Captures the arguments of one SettingsRow call so the row can be drawn again with the same icon,
 * label, value, click action and change flags. invoke casts its first argument to Composer,
 * ignores the second, and calls SettingsRow with the stored values.
 */
package app.flow;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.device2.AppUtils;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppUtils.SettingsRow(icon, label, value, onClick).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IconRowLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final app.vector.ImageVector icon;
    public final String label;
    public final String value;
    public final app.functions.NoArgFunction onClick;
    public final int changed;

    public IconRowLambda(app.vector.ImageVector icon, String label, String value, app.functions.NoArgFunction onClick, int changed) {
        super(2);
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // changed | 1 sets the lowest bit of the stored flags, which is the force flag in
        // Compose's change-flag encoding, before updateChangedFlags adjusts them for this call.
        AppUtils.SettingsRow(icon, label, value, onClick, (Composer) composerObject,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
