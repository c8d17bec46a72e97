/*
 * Starts a MediaPlayer once it has prepared, for either an AudioPlayerHolder (kind 0) or a
 * TtsUrlPlayer (kind 1); the constructor used fixes the kind. The holder branch skips starting if
 * the holder has been stopped. The TTS branch first cancels the player's timeout and, when a
 * target address is set, tries to send output to the matching Bluetooth A2DP device. Both branches
 * release the player if start throws.
 */
package app.velsavan;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.AudioRouter;
import app.speech2.TtsUrlPlayer;
import app.util.AudioPlayerHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    public PreparedListener(AudioPlayerHolder audioHolder, byte[] audioData) {
        this.kind = 0;
        this.target = audioHolder;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (this.kind) {
            case 0:
                AudioPlayerHolder holder = (AudioPlayerHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The holder may have been stopped while the player was preparing, in which case
                // the player is released without ever starting.
                if (((AtomicBoolean) holder.stopped).get()) {
                    AudioPlayerHolder.releasePlayer(mp);
                    return;
                }
                try {
                    mp.start();
                    return;
                } catch (Exception e) {
                    Log.w("TranslateMp3", "translate mp3 start failed", e);
                    AudioPlayerHolder.releasePlayer(mp);
                    return;
                }
            default:
                TtsUrlPlayer tts = (TtsUrlPlayer) this.target;
                Intrinsics.checkNotNullParameter(tts, "this$0");
                tts.cancelTimeout();
                // mCurrentUrl is used here as a Bluetooth MAC address; when it is null, no routing
                // is attempted and the default output is used.
                String targetMac = tts.mCurrentUrl;
                if (targetMac != null) {
                    Intrinsics.checkNotNull(mp);
                    Context context = tts.mAppContext;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Route playback to the Bluetooth device with this MAC address where supported.
                    if (Build.VERSION.SDK_INT >= 28) {
                        // Routing needs API 28 for setPreferredDevice. When no A2DP output matches
                        // the address, the available Bluetooth outputs are logged and playback
                        // goes on with the default device.
                        AudioDeviceInfo info = AudioRouter.findA2dpOutput(context, targetMac);
                        if (info == null) {
                            Log.w("BtAudioRouter", "applyPreferredOutput: no output for mac=".concat(targetMac));
                            AudioRouter.logBluetoothOutputs(context, targetMac);
                        } else {
                            // The boolean result is only logged, so a false return does not stop
                            // playback.
                            boolean applied = mp.setPreferredDevice(info);
                            Log.d("BtAudioRouter",
                                    "MediaPlayer.setPreferredDevice mac=" + targetMac + " name=" + info.getProductName()
                                    + " ok=" + applied);
                        }
                    }
                }
                try {
                    // The counter is incremented before start, so a start that throws is still
                    // counted.
                    tts.mStartedCount++;
                    mp.start();
                    return;
                } catch (Exception e2) {
                    Log.w("TtsUrlAudio", "TTS start failed", e2);
                    // true is passed here, while the completion path passes false for the same
                    // kind of player.
                    tts.releasePlayer(mp, true);
                    return;
                }
        }
    }

    public PreparedListener(TtsUrlPlayer ttsUrlPlayer) {
        this.kind = 1;
        this.target = ttsUrlPlayer;
    }
}
