// Stand-in for an invented facade name of AndroidX core's HandlerCompat (ProfileInstallerInitializer's
// delayed install posts through it): createAsyncHandler is HandlerCompat.createAsync, handed on.
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class VoiceUiState {
    private VoiceUiState() {}

    /** HandlerCompat.createAsync(looper) */
    public static Handler createAsyncHandler(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
