/*
 * Keeps the suspended state of MeetingRecordingEngine.startRecording. Its fields hold values
 * between suspensions, and invokeSuspend stores the resumed result and calls startRecording again
 * with this object as its continuation.
 */
package app.minutes;

import android.content.Context;

import H3.d_2;
import J3.c_2;

import java.io.File;

public final class ProcessContinuation extends c_2 {
        public MeetingRecordingEngine recorder;
        public String recordId;
        public File file;
        public Context context;
        public long createTime;
        public Object result;
        /**
         * The low bits track the suspension point, and the sign bit is set on resume.
         */
        public int label;
        public final MeetingRecordingEngine store;

        public ProcessContinuation(MeetingRecordingEngine minutesRecorder, d_2 continuation) {
            super(continuation);
            this.store = minutesRecorder;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Marks the call as a resumption of this continuation.
            this.label |= Integer.MIN_VALUE;
            return this.store.startRecording(null, null, null, 0L, this);
        }
    }
