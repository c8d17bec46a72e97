/*
 * Uncaught-exception handler that logs the crash under the MeetingRecorder tag and then, if the
 * recorder currently has a listener, reports that recording stopped with a fixed message. The
 * exception is not rethrown.
 */
package app.velsavan;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class CrashLogger implements Thread.UncaughtExceptionHandler {
    public final MeetingRecorder recorder;

    public CrashLogger(MeetingRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        MeetingRecorder recorder = this.recorder;
        Intrinsics.checkNotNullParameter(recorder, "this$0");
        Log.e("MeetingRecorder", "reader crash", error);
        RecordingCallback callback = recorder.getListener();
        if (callback != null) {
            callback.onRecordingStopped("录音中断");
        }
    }
}
