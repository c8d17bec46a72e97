/*
 * Owns the microphone side of a call: an AudioRecord handle set from outside, a volatile recording
 * flag, and a byte buffer that is appended to and cleared under the buffer's own lock.
 * stopRecording clears the flag, shuts the recorder down and releases Bluetooth capture.
 */
package app.voicechat;

import android.content.Context;
import android.media.AudioRecord;
import app.velsavan.BluetoothVoiceCapture;

import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCapture {
    public final ByteArrayOutputStream buffer;
    public final Context context;
    public AudioRecord record;
    /**
     * Volatile so that a write from one thread is seen by readers on other threads.
     */
    public volatile boolean recording;

    public AudioCapture(Context app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.context = app;
        this.buffer = new ByteArrayOutputStream();
    }

    /** A call starts: audio focus for voice communication (released with the voice service). */
    public final void activate() {
        VoiceAudioFocus.requestAudioFocus((android.app.Application) this.context.getApplicationContext());
    }

    /**
     * The flag is cleared first. stop and release each sit in their own try, so a failing stop
     * still releases the recorder. The finally block drops the handle and releases Bluetooth
     * capture even if an earlier step throws.
     */
    public final void stopRecording() {
        this.recording = false;
        try {
            AudioRecord audioRecord = this.record;
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (Throwable th) {
                    b2.z_2.r(th);
                }
                try {
                    audioRecord.release();
                } catch (Throwable th) {
                    b2.z_2.r(th);
                }
            }
        } finally {
            this.record = null;
            BluetoothVoiceCapture bluetoothVoiceCapture = BluetoothVoiceCapture.INSTANCE;
            BluetoothVoiceCapture.releaseCapture(this.context);
        }
    }

    public final void appendAudio(int i, byte[] data) {
        synchronized (this.buffer) {
            // Writes the first i bytes of data; an i larger than data.length throws
            // IndexOutOfBoundsException.
            this.buffer.write(data, 0, i);
        }
    }

    /**
     * Drops whatever audio is buffered; the lock is the one appendAudio writes under.
     */
    public final void clear() {
        synchronized (this.buffer) {
            this.buffer.reset();
        }
    }
}
