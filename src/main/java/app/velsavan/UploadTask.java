/*
 * Streams one recording's PCM bytes to a WebSocket in paced binary frames, then sends a FINISH
 * text message and arms the end-of-session handling on the way out. It shares the session's flags,
 * ObjectRef holders, latch and main Handler with FinishTask and FinishFallbackTask, so setting
 * completed anywhere stops the upload loop between frames. Whatever happens, the finally block
 * marks the upload as finished and calls SessionHelper.scheduleFinish with the reason
 * "upload-finished". It then posts a fresh FinishFallbackTask 4.5 seconds later.
 */
package app.velsavan;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.Y_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class UploadTask implements Runnable {
    /**
     * The three lists are taken as ArrayList because they are handed on to the FinishFallbackTask
     * constructor in the finally block.
     */
    public UploadTask(byte[] pcmBytes, AtomicBoolean completed, Y_2 webSocket, AtomicBoolean audioSendFinished, ObjectRef postFinishFallback, Handler mainHandler, ObjectRef errorMsg, CountDownLatch latch, ObjectRef pendingComplete, AtomicBoolean finReceived, AtomicBoolean endReceived, ArrayList sentenceParts, ArrayList sentenceTransParts, ObjectRef latestAsr, ObjectRef latestTrans, ArrayList ttsMp3Chunks, ObjectRef wsRef) {
        this.pcmBytes = pcmBytes;
        this.completed = completed;
        this.webSocket = webSocket;
        this.audioSendFinished = audioSendFinished;
        this.postFinishFallback = postFinishFallback;
        this.mainHandler = mainHandler;
        this.errorMsg = errorMsg;
        this.latch = latch;
        this.pendingComplete = pendingComplete;
        this.finReceived = finReceived;
        this.endReceived = endReceived;
        this.sentenceParts = sentenceParts;
        this.sentenceTransParts = sentenceTransParts;
        this.latestAsr = latestAsr;
        this.latestTrans = latestTrans;
        this.ttsMp3Chunks = ttsMp3Chunks;
        this.wsRef = wsRef;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.pcmBytes, "$pcmBytes");
        Intrinsics.checkNotNullParameter(this.completed, "$completed");
        Intrinsics.checkNotNullParameter(this.webSocket, "$webSocket");
        Intrinsics.checkNotNullParameter(this.audioSendFinished, "$audioSendFinished");
        Intrinsics.checkNotNullParameter(this.postFinishFallback, "$postFinishFallback");
        Intrinsics.checkNotNullParameter(this.mainHandler, "$mainHandler");
        Intrinsics.checkNotNullParameter(this.errorMsg, "$errorMsg");
        Intrinsics.checkNotNullParameter(this.latch, "$latch");
        Intrinsics.checkNotNullParameter(this.pendingComplete, "$pendingComplete");
        Intrinsics.checkNotNullParameter(this.finReceived, "$finReceived");
        Intrinsics.checkNotNullParameter(this.endReceived, "$endReceived");
        Intrinsics.checkNotNullParameter(this.sentenceParts, "$sentenceParts");
        Intrinsics.checkNotNullParameter(this.sentenceTransParts, "$sentenceTransParts");
        Intrinsics.checkNotNullParameter(this.latestAsr, "$latestAsr");
        Intrinsics.checkNotNullParameter(this.latestTrans, "$latestTrans");
        Intrinsics.checkNotNullParameter(this.ttsMp3Chunks, "$ttsMp3Chunks");
        Intrinsics.checkNotNullParameter(this.wsRef, "$wsRef");
        // These locals alias the captured fields: they are the same objects, not copies.
        byte[] pcm = this.pcmBytes;
        List parts = this.sentenceParts;
        List transParts = this.sentenceTransParts;
        ObjectRef asr = this.latestAsr;
        List chunks = this.ttsMp3Chunks;
        ObjectRef socketRef = this.wsRef;
        CountDownLatch doneLatch = this.latch;
        try {
            // Stream the PCM audio as binary frames of at most 1280 bytes, one every 40 ms.
            int sliceSize = 1280;
            int offset = 0;
            // completed is checked before every frame, so a session finished elsewhere stops
            // sending within one 40 ms step.
            while (offset < pcm.length && !this.completed.get()) {
                // The last slice is clamped to the array end, so 3000 bytes go out as 1280, 1280
                // and 440 bytes, about 120 ms of sending.
                int end = Math.min(sliceSize + offset, pcm.length);
                byte[] slice = E3.m_2.i0(pcm, offset, end);
                y4.i buffer = new y4.i();
                buffer.u0(slice);
                y4.l_2 audioBytes = buffer.p(slice.length);
                x4.f_2 webSocket = (x4.f_2) this.webSocket;
                // The 2 passed here is the WebSocket binary opcode.
                webSocket.h(2, audioBytes);
                // Thread.sleep can throw InterruptedException, which the catch below turns into a
                // session error.
                Thread.sleep(40);
                offset = end;
            }
            Y_2 webSocket2 = this.webSocket;
            // FINISH is sent only when the session has not completed meanwhile.
            if (!this.completed.get()) {
                ((x4.f_2) webSocket2).i("{\"type\":\"FINISH\"}");
            }
        } catch (Exception e) {
            // The exception may carry no message, in which case the fixed Chinese fallback text
            // becomes the error.
            String error = e.getMessage();
            SessionHelper.finishSession(this.completed, this.errorMsg, this.latch, this.pendingComplete, this.mainHandler, this.postFinishFallback, error == null ? "发送音频失败" : error);
            ((x4.f_2) this.webSocket).a();
        } finally {
            // This is set first so that the scheduleFinish call below sees the upload as done. The
            // finally block runs after success, after an early stop and after an error alike.
            this.audioSendFinished.set(true);
            ObjectRef trans = this.latestTrans;
            SessionHelper.scheduleFinish(this.completed, this.audioSendFinished, this.pendingComplete, this.mainHandler, this.finReceived, this.endReceived, pcm, parts, transParts, asr, trans, chunks, socketRef, this.errorMsg, doneLatch, this.postFinishFallback, "upload-finished");
            // The fallback holder is passed to cancelTimeout before its element is replaced, so
            // the call still sees the previously stored fallback, not the new one.
            SessionHelper.cancelTimeout(this.postFinishFallback, this.mainHandler);
            this.postFinishFallback.element = new FinishFallbackTask(this.completed, this.endReceived, this.audioSendFinished, this.pendingComplete, this.mainHandler, this.finReceived, pcm, (ArrayList) parts, (ArrayList) transParts, asr, trans, (ArrayList) chunks, socketRef, this.errorMsg, doneLatch, this.postFinishFallback);
            // The task posted is the one just stored in postFinishFallback, so anything that later
            // reads that holder finds this pending fallback.
            this.mainHandler.postDelayed((FinishFallbackTask) this.postFinishFallback.element, 4500L);
        }
    }

    public final byte[] pcmBytes;

    public final AtomicBoolean completed;

    public final Y_2 webSocket;

    public final AtomicBoolean audioSendFinished;

    public final ObjectRef postFinishFallback;

    public final Handler mainHandler;

    public final ObjectRef errorMsg;

    public final CountDownLatch latch;

    public final ObjectRef pendingComplete;

    public final AtomicBoolean finReceived;

    public final AtomicBoolean endReceived;

    public final List sentenceParts;

    public final List sentenceTransParts;

    public final ObjectRef latestAsr;

    public final ObjectRef latestTrans;

    public final List ttsMp3Chunks;

    public final ObjectRef wsRef;
}
