// The app's own PCM sender of the IVS voice chat (app.speech2.SpeechWebSocketListener starts it on its own thread
// after the start message); R8 filed it under this library package name. It is written here from its caller and
// the start message's chunk_size: the recorded 16 kHz PCM goes out as binary frames of 5120 bytes, in order.
package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.Y_2;
import okio.ByteString;

public final class v_2 implements Runnable {
    /** The start message's chunk_size. */
    private static final int CHUNK_SIZE = 5120;

    public final byte[] audio;
    public final Y_2 webSocket;
    /** Set once the exchange has its outcome; sending stops then. */
    public final AtomicBoolean resumed;
    public final b4.g_2 continuation;

    public v_2(byte[] audio, Y_2 webSocket, AtomicBoolean resumed, b4.g_2 continuation) {
        this.audio = audio;
        this.webSocket = webSocket;
        this.resumed = resumed;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        x4.f_2 socket = (x4.f_2) webSocket;
        try {
            for (int offset = 0; offset < audio.length; offset += CHUNK_SIZE) {
                // Stops once the outcome is in or the waiting caller is gone.
                if (resumed.get() || !continuation.isActive()) {
                    return;
                }
                int end = Math.min(offset + CHUNK_SIZE, audio.length);
                // A false send means the socket is closing or closed; its listener reports that.
                if (!socket.send(ByteString.of(audio, offset, end - offset))) {
                    return;
                }
            }
        } catch (Exception e) {
            // The socket's failure callback hands the error to the waiting caller.
            socket.cancel();
        }
    }
}
