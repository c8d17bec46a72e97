/*
 * Continuation object for MeetingRecorder.start. On resumption it stores the result, sets the sign
 * bit of resumeState, and re-enters start with null arguments and itself as the continuation. The
 * other fields hold values carried across suspension.
 */
package app.velsavan;

import android.content.Context;

import java.io.File;

public final class RecorderContinuation extends J3.c_2 {
    public MeetingRecorder recorderRef;
    public File outputFile;
    public Context appContext;
    public Object result;
    public int resumeState;
    public final MeetingRecorder recorder;

    public RecorderContinuation(MeetingRecorder recorder, H3.d_2 cont) {
        super(cont);
        this.recorder = recorder;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        resumeState |= Integer.MIN_VALUE;
        return this.recorder.start(null, null, this);
    }
}
