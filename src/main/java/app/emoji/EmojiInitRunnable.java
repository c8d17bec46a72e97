package app.emoji;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
    @Override public void run() {
        try {
            // endSection sits in finally so the trace section closes even if initialize throws.
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (CaptureSource.isReady()) {
                CaptureSource.getInstance().initialize();
            }
        } finally {
            Trace.endSection();
        }
    }
}
