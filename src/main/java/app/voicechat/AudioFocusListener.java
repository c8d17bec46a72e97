/*
 * Reacts only to a permanent audio focus loss: it clears VoiceAudioFocus's granted flag and stored
 * request together under the shared lock, then logs. Transient losses and gains are ignored.
 */
package app.voicechat;

import android.media.AudioManager;
import android.util.Log;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int i) {
        if (i == AudioManager.AUDIOFOCUS_LOSS) {
            synchronized (VoiceAudioFocus.lock) {
                VoiceAudioFocus.focusGranted = false;
                VoiceAudioFocus.focusRequest = null;
            }
            Log.d("VoiceAudioFocus", "audio focus lost");
        }
    }
}
