/*
 * Ends a streaming session unless it has already completed. It captures the shared session state
 * by reference: the flags, the ObjectRef holders, the latch and the main Handler. It therefore
 * sees the values current when it runs, not those from when it was built. When run finds completed
 * still false, it hands the completion to SessionHelper.finishSession and then closes whatever
 * socket wsRef holds.
 */
package app.velsavan;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.Y_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FinishTask implements Runnable {
    /**
     * Every argument is stored as given, and these same objects are shared with the other session
     * tasks, so changes made elsewhere are visible here.
     */
    public FinishTask(AtomicBoolean completed, String reason, byte[] pcmBytes, AtomicBoolean finReceived, List sentenceParts, List sentenceTransParts, ObjectRef latestAsr, ObjectRef latestTrans, List ttsMp3Chunks, ObjectRef wsRef, ObjectRef errorMsg, CountDownLatch latch, ObjectRef pendingComplete, Handler mainHandler, ObjectRef postFinishFallback) {
        this.completed = completed;

        this.reason = reason;
        this.pcmBytes = pcmBytes;
        this.finReceived = finReceived;
        this.sentenceParts = sentenceParts;
        this.sentenceTransParts = sentenceTransParts;
        this.latestAsr = latestAsr;
        this.latestTrans = latestTrans;
        this.ttsMp3Chunks = ttsMp3Chunks;
        this.wsRef = wsRef;
        this.errorMsg = errorMsg;
        this.latch = latch;
        this.pendingComplete = pendingComplete;
        this.mainHandler = mainHandler;
        this.postFinishFallback = postFinishFallback;
    }

    @Override
    public final void run() {
        // These checks throw if any captured value is null, before any session state is touched.
        Intrinsics.checkNotNullParameter(this.completed, "$completed");
        Intrinsics.checkNotNullParameter(this.reason, "$reason");
        Intrinsics.checkNotNullParameter(this.pcmBytes, "$pcmBytes");
        Intrinsics.checkNotNullParameter(this.finReceived, "$finReceived");
        Intrinsics.checkNotNullParameter(this.sentenceParts, "$sentenceParts");
        Intrinsics.checkNotNullParameter(this.sentenceTransParts, "$sentenceTransParts");
        Intrinsics.checkNotNullParameter(this.latestAsr, "$latestAsr");
        Intrinsics.checkNotNullParameter(this.latestTrans, "$latestTrans");
        Intrinsics.checkNotNullParameter(this.ttsMp3Chunks, "$ttsMp3Chunks");
        Intrinsics.checkNotNullParameter(this.wsRef, "$wsRef");
        Intrinsics.checkNotNullParameter(this.errorMsg, "$errorMsg");
        Intrinsics.checkNotNullParameter(this.latch, "$latch");
        Intrinsics.checkNotNullParameter(this.pendingComplete, "$pendingComplete");
        Intrinsics.checkNotNullParameter(this.mainHandler, "$mainHandler");
        Intrinsics.checkNotNullParameter(this.postFinishFallback, "$postFinishFallback");
        // When completed is already true, run does nothing at all, not even closing the socket.
        if (!this.completed.get()) {
            // null goes in the error slot, whereas UploadTask's failure path passes a message
            // there.
            SessionHelper.finishSession(this.completed, this.errorMsg, this.latch, this.pendingComplete, this.mainHandler, this.postFinishFallback, null);
            try {
                // wsRef may still be empty, so the socket is read at run time and skipped if null.
                // It is sent status 1000, the WebSocket normal-closure code, with the reason
                // "done". Any exception from that call is swallowed so it cannot escape run.
                Y_2 socket = (Y_2) this.wsRef.element;
                if (socket != null) {
                    ((x4.f_2) socket).c(1000, "done");
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final AtomicBoolean completed;

    public final String reason;

    public final byte[] pcmBytes;

    public final AtomicBoolean finReceived;

    public final List sentenceParts;

    public final List sentenceTransParts;

    public final ObjectRef latestAsr;

    public final ObjectRef latestTrans;

    public final List ttsMp3Chunks;

    public final ObjectRef wsRef;

    public final ObjectRef errorMsg;

    public final CountDownLatch latch;

    public final ObjectRef pendingComplete;

    public final Handler mainHandler;

    public final ObjectRef postFinishFallback;
}
