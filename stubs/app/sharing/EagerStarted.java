// Stand-in for kotlinx.coroutines' minified flowOf(SharingCommand.START) flow (kind 3) that
// SharingStarted.Eagerly returns: a plain holder of its kind.
package app.sharing;

import app.flow2.FlowSource;

public final class EagerStarted implements FlowSource {
    public final int kind;

    public EagerStarted(int kind) {
        this.kind = kind;
    }
}
