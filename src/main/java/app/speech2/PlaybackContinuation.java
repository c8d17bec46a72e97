/*
 * Saved state for resuming awaitDeviceCredentials, keeping a player, a timeout and an index across
 * the suspension. invokeSuspend stores the result, sets state's top bit and re-enters it.
 */
package app.speech2;

import app.device.DeviceModel;

public final class PlaybackContinuation extends J3.c_2 {
    public DeviceModel player;
    public long timeoutMs;
    public int index;
    public Object result;
    public int state;

    public PlaybackContinuation(H3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return VoiceChatSessionKt.awaitDeviceCredentials(null, this);
    }
}
