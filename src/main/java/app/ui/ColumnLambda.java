/*
 * Keeps the argument, changed bits and kind captured when a composable scope was first drawn, and
 * on each Compose restart calls the composable chosen by kind again with the Composer it is given.
 * Kinds without a case draw nothing.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.device2.AppUtils;
import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable's restart block with one captured argument, selected by kind. Kind 2:
 * AppUtils.RadarAnimation(modifier).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ColumnLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Object first;
    public final int changed;
    public final int kind;

    public ColumnLambda(Object first, int changed, int kind) {
        super(2);
        this.first = first;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The stored changed bits, with the lowest bit set, go through updateChangedFlags, so
        // every restart reuses the first call's flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                AppUtils.RadarAnimation((app.modifier.UiModifier) first, composer, flags);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
