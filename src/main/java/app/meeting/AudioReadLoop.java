package app.meeting;

import android.media.AudioRecord;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;

/**
 * The notes recorder's read loop (kind 3 of the R8-merged app.core.DispatchTask, moved here so
 * that AudioRecorder builds while DispatchTask waits on the left-out list): runs on the recorder's
 * thread and hands the audio on in 5120-byte chunks.
 */
public final class AudioReadLoop implements Runnable {
    public final AudioRecorder first;
    public final AudioRecord second;

    public AudioReadLoop(AudioRecorder audioRecorder, AudioRecord audioRecord) {
        this.first = audioRecorder;
        this.second = audioRecord;
    }

    @Override
    public final void run() {
        AudioRecorder audioRecorder = this.first;
        AudioRecord audioRecord = this.second;
        // i counts bytes filled in bArr2. Example: two 2048-byte reads fill 4096; a third
        // copies 1024 to complete a chunk and starts the next with 1024.
        byte[] bArr = new byte[2048];
        byte[] bArr2 = new byte[5120];
        int i = 0;
        // Collects the read data into 5120-byte chunks for the listener.
        while (audioRecorder.getRecording()) {
            int read = audioRecord.read(bArr, 0, 2048);
            // A negative result is an error code and ends recording; a zero-byte read just
            // loops.
            if (read < 0) {
                break;
            }
            int offset = 0;
            // recording is checked again here so stopping takes effect mid-read.
            while (offset < read && audioRecorder.getRecording()) {
                int min = Math.min(read - offset, 5120 - i);
                System.arraycopy(bArr, offset, bArr2, i, min);
                i += min;
                offset += min;
                if (i == 5120) {
                    Function1 actionHandler = (Function1) audioRecorder.getListener();
                    // A copy is delivered because bArr2 is reused for the next chunk.
                    actionHandler.invoke(Arrays.copyOf(bArr2, 5120));
                    i = 0;
                }
            }
        }
        // A final partial chunk shorter than 5120 bytes is delivered once after the loop
        // ends.
        if (i > 0) {
            Function1 actionHandler2 = (Function1) audioRecorder.getListener();
            actionHandler2.invoke(Arrays.copyOf(bArr2, i));
        }
    }
}
