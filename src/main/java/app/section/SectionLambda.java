/*
 * Runs a composable again when its recompose scope restarts it. The constructor stores the four
 * captured arguments, the changed flags, the defaults mask and the kind. invoke then passes them
 * back to the composable together with the composer that the restart supplies. Kind 2 is the only
 * kind that calls anything; any other kind just returns Unit.
 */
package app.section;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.device2.AppUtils;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable's restart block with four captured arguments and a defaults mask, selected by kind.
 * Kind 2: AppUtils.DeviceSection(title, devices, onClick, onUnbind).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SectionLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaults;
    public final int kind;

    public SectionLambda(Object first, Object second, Object third, Object fourth, int changed, int defaults, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Setting bit 1 of changed before converting the flags makes the restarted call recompose
        // instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                // The captured Objects are cast back to DeviceSection's parameter types, so a
                // wrong capture fails here with ClassCastException.
                AppUtils.DeviceSection((String) first, (java.util.List) second, (app.functions.OneArgFunction) third,
                        (app.functions.OneArgFunction) fourth, composer, flags, defaults);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
