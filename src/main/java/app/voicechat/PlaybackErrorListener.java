package app.voicechat;

import android.media.MediaPlayer;

import android.util.Log;

import app.speech2.TtsUrlPlayer;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Error listener of TTS URL playback, with the URL as payload. Kind 0 (a voice chat prompt, with a
 * callback as payload) moved out to PromptErrorListener.
 */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public PlaybackErrorListener(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = serializable;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.kind) {
            default: {
                TtsUrlPlayer this$02 = (TtsUrlPlayer) this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                String url = (String) this.payload;
                Intrinsics.checkNotNullParameter(url, "$url");
                this$02.cancelTimeout();
                Log.w("TtsUrlAudio", "TTS error what=" + i + " extra=" + i2 + " url=" + url);
                this$02.releasePlayer(mediaPlayer, true);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        }
    }
}
