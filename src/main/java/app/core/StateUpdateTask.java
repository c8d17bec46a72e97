package app.core;

import java.io.Serializable;

/**
 * Runs one of two jobs chosen by kind: 0 hands code and payload to an AssetLoader's listener; any
 * other kind applies a delayed connection state for the device address in target (moved out to
 * StateUpdateTaskCases).
 */
public final class StateUpdateTask implements Runnable {

    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    public StateUpdateTask(Object obj, int i, Serializable serializable, int i2) {
        this.kind = i2;
        this.target = obj;
        this.code = i;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AssetLoader) this.target).listener.onValue(this.code, (Serializable) this.payload);
                return;
            default:
                // The debounced connection state (every other kind) waits in StateUpdateTaskCases.
                return;
        }
    }
}
