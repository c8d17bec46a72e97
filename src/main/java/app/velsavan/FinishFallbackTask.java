/*
 * Runnable that stores the sixteen shared flags, holders, buffers and latch of one translation
 * session and, when run, hands them to SessionHelper.finishFallback. It owns none of this state:
 * each field is the same object its creator keeps using.
 */
package app.velsavan;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FinishFallbackTask implements Runnable {
    public final AtomicBoolean finished;
    public final AtomicBoolean endReceived;
    public final AtomicBoolean ttsFinished;
    /**
     * Holder for the pending finish runnable; scheduleFinish cancels whatever it holds and stores
     * a new FinishTask in it.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef timeoutRef;
    public final Handler handler;
    public final AtomicBoolean closing;
    public final byte[] pcmBuffer;
    public final List sourceList;
    public final List transList;
    public final kotlin.jvm.internal.Ref.ObjectRef sourceRef;
    public final kotlin.jvm.internal.Ref.ObjectRef transRef;
    public final List ttsChunks;
    public final kotlin.jvm.internal.Ref.ObjectRef resultRef;
    public final kotlin.jvm.internal.Ref.ObjectRef errorRef;
    public final CountDownLatch doneLatch;
    public final kotlin.jvm.internal.Ref.ObjectRef sessionRef;

    public FinishFallbackTask(AtomicBoolean atomicBoolean, AtomicBoolean atomicBoolean2, AtomicBoolean atomicBoolean3, kotlin.jvm.internal.Ref.ObjectRef objectRef, Handler handler, AtomicBoolean atomicBoolean4, byte[] bArr, ArrayList list, ArrayList list2, kotlin.jvm.internal.Ref.ObjectRef objectRef2, kotlin.jvm.internal.Ref.ObjectRef objectRef3, ArrayList list3, kotlin.jvm.internal.Ref.ObjectRef objectRef4, kotlin.jvm.internal.Ref.ObjectRef objectRef5, CountDownLatch countDownLatch, kotlin.jvm.internal.Ref.ObjectRef objectRef6) {
        this.finished = atomicBoolean;
        this.endReceived = atomicBoolean2;
        this.ttsFinished = atomicBoolean3;
        this.timeoutRef = objectRef;
        this.handler = handler;
        this.closing = atomicBoolean4;
        this.pcmBuffer = bArr;
        this.sourceList = list;
        this.transList = list2;
        this.sourceRef = objectRef2;
        this.transRef = objectRef3;
        this.ttsChunks = list3;
        this.resultRef = objectRef4;
        this.errorRef = objectRef5;
        this.doneLatch = countDownLatch;
        this.sessionRef = objectRef6;
    }

    @Override
    public final void run() {
        // The lists arrive as ArrayList, so these casts hold. Nothing happens once finished is
        // set. Otherwise endReceived is set and scheduleFinish runs with label
        // post-finish-fallback, taking ttsFinished as its second argument and endReceived as its
        // sixth. As a result, the 400 ms finish is posted only if ttsFinished is already true.
        SessionHelper.finishFallback(this.finished, this.endReceived, this.ttsFinished, this.timeoutRef, this.handler, this.closing, this.pcmBuffer, (ArrayList) this.sourceList, (ArrayList) this.transList, this.sourceRef, this.transRef, (ArrayList) this.ttsChunks, this.resultRef, this.errorRef, this.doneLatch, this.sessionRef);
    }
}
