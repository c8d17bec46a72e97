/*
 * Start strategy whose integer mode picks the behavior: mode 0 returns an EagerStarted(3) source
 * at once, while any other mode returns a RecordingGate around a LazyStartLambda bound to the
 * given scope. toString follows the same 0-or-other split.
 */
package app.flow2;

import app.flow2.internal.SharingScope;
import app.sharing.EagerStarted;
import kotlinx.coroutines.flow.SharingCommand;

public final class SharingStartedMode implements StartedStrategy {
    public final int mode;

    public SharingStartedMode(int mode) {
        this.mode = mode;
    }

    @Override
    public final FlowSource start(SharingScope scope) {
        switch (this.mode) {
            case 0: {
                SharingCommand command = SharingCommand.START;
                return new EagerStarted(3);
            }
            // Every mode other than 0, not just 1, lands here.
            default: {
                LazyStartLambda lazyStart = new LazyStartLambda(scope, null);
                return new RecordingGate(lazyStart, 1);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return "SharingStarted.Lazily";
        }
    }
}
