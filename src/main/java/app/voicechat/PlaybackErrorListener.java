package app.voicechat;

import android.media.MediaPlayer;

import android.util.Log;

import app.speech2.TtsUrlPlayer;

import checks.Intrinsics;

import functions.ActionHandlerFunction;

import java.io.Serializable;

import worker.CoroutineResult;

/**
 * Error listener shared by two owners. Kind 0 serves a voice chat prompt, with a callback as
 * payload. Other kinds serve TTS URL playback, with the URL as payload.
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
            case 0: {
                VoiceChatViewModel this$0 = (VoiceChatViewModel) this.owner;
                Intrinsics.checkParameterNotNull(this$0, "this$0");
                ActionHandlerFunction deliver = (ActionHandlerFunction) this.payload;
                Intrinsics.checkParameterNotNull(deliver, "$deliver");
                Log.w("VoiceChat", "playPrompt error what=" + i + " extra=" + i2);
                try {
                    mediaPlayer.release();
                } catch (Throwable th) {
                    CoroutineResult.createFailure(th);
                }
                // The identity check keeps a newer prompt player from being cleared.
                if (this$0.promptPlayer == mediaPlayer) {
                    this$0.promptPlayer = null;
                }
                deliver.invoke();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
            default: {
                TtsUrlPlayer this$02 = (TtsUrlPlayer) this.owner;
                Intrinsics.checkParameterNotNull(this$02, "this$0");
                String url = (String) this.payload;
                Intrinsics.checkParameterNotNull(url, "$url");
                this$02.cancelTimeout();
                Log.w("TtsUrlAudio", "TTS error what=" + i + " extra=" + i2 + " url=" + url);
                this$02.releasePlayer(mediaPlayer, true);
                // Returns true for the same reason: no completion callback follows this error.
                return true;
            }
        }
    }
}
