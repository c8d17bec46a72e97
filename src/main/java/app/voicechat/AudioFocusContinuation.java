package app.voicechat;

import android.media.AudioManager;

public final class AudioFocusContinuation extends J3.c_2 {
    public AudioManager audioManager;
    public long timeoutMs;
    public Object result;
    public int state;
    public final VoiceChatViewModel session;

    public AudioFocusContinuation(VoiceChatViewModel viewModel, H3.d_2 continuation) {
        super(continuation);
        this.session = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as resumed before re-entering the suspend function
        state |= Integer.MIN_VALUE;
        // With the sign bit set, awaitCommunicationMode resumes from the timeout and manager saved here,
        // not from the 0L argument.
        return session.awaitCommunicationMode(0L, this);
    }
}
