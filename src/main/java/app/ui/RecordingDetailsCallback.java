/*
 * Holds the three arguments of a device row call together with the caller's changed bits. When
 * Compose restarts that scope, it calls the chosen composable again with the same device item and
 * both callbacks.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.device2.AppUtils;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable's restart block, selected by kind. Kind 14: AppUtils.DeviceRow(device, onClick, onUnbind).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RecordingDetailsCallback extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RecordingDetailsCallback(Object first, Object second, Object third, int changed, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Setting the lowest bit before updateChangedFlags gives every restart the flags of the
        // first call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 14:
                // The casts follow constructor order: first must be a DeviceUiItem, second and
                // third NoArgFunction callbacks. Other types throw ClassCastException here.
                AppUtils.DeviceRow((app.devices.DeviceUiItem) first, (app.functions.NoArgFunction) second,
                        (app.functions.NoArgFunction) third, composer, flags);
                return Unit.INSTANCE;
            // Any other kind returns Unit without drawing anything.
            default:
                return Unit.INSTANCE;
        }
    }
}
