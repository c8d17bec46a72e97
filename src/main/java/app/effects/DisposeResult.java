package app.effects;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function0;

/**
 * What a DisposableEffect leaves behind; kind selects what dispose() undoes. Kind 1 clears the
 * hook that NavigationActionHandler case 0 sets when its effect starts.
 */
public final class DisposeResult implements DisposableEffectResult {
    /** The hook's home (moved here from app.ui3.ViewUtilsBase, which is not built yet). */
    public static volatile Function0 initializerHook;

    public final int kind;

    public DisposeResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.kind == 1) {
            initializerHook = null;
        }
    }
}
