/*
 * Drives one translate request over a socket and turns its replies into shared session state. On
 * open it stores the socket and sends a JSON START. A STA status starts one UploadTask thread with
 * the PCM, result messages fill partial and final source and translation text, and binary frames
 * marked 1 add TTS chunks. Text, TTS, close and failure events each lead to
 * SessionHelper.scheduleFinish or finishSession. These share the finished flag, the finish holders
 * and the latch with whoever waits on the result.
 */
package app.velsavan;

import android.os.Handler;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.Y_2;

public final class TranslateSocketListener extends k4.n_2 {
    public final kotlin.jvm.internal.Ref.ObjectRef socketRef;
    public final AtomicBoolean ttsStarted;
    public final byte[] pcm;
    /**
     * Holds the latest sentence-level error message; setting it does not end the session.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef errorRef;
    public final AtomicBoolean finalized;
    public final kotlin.jvm.internal.Ref.ObjectRef partialSourceRef;
    public final List finalSourceList;
    public final String userSn;
    public final AtomicBoolean finished;
    /**
     * Receives the message passed to finishSession, so it holds the text of a session-ending
     * error.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef completionRef;
    public final String sourceLanguage;
    public final List finalTransList;
    /**
     * Slot for the pending FinishTask; scheduleFinish replaces it, and finishSession cancels it.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef timeoutRef;
    public final AtomicBoolean endReceived;
    public final List ttsChunks;
    public final CountDownLatch doneLatch;
    public final kotlin.jvm.internal.Ref.ObjectRef partialTransRef;
    public final Handler handler;
    /**
     * A second cancellable runnable slot; finishSession clears it, and scheduleFinish hands it to
     * FinishTask.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef fallbackRef;
    public final AtomicBoolean ended;
    public final String targetLanguage;

    /**
     * Every holder, flag, list and the latch is shared by reference with the session owner,
     * FinishTask and UploadTask; the constructor only stores them.
     */
    public TranslateSocketListener(kotlin.jvm.internal.Ref.ObjectRef objectRef, String str, String str2, byte[] bArr, String str3, kotlin.jvm.internal.Ref.ObjectRef objectRef2, AtomicBoolean atomicBoolean, kotlin.jvm.internal.Ref.ObjectRef objectRef3, kotlin.jvm.internal.Ref.ObjectRef objectRef4, AtomicBoolean atomicBoolean2, ArrayList list, ArrayList list2, AtomicBoolean atomicBoolean3, AtomicBoolean atomicBoolean4, kotlin.jvm.internal.Ref.ObjectRef objectRef5, CountDownLatch countDownLatch, kotlin.jvm.internal.Ref.ObjectRef objectRef6, Handler handler, kotlin.jvm.internal.Ref.ObjectRef objectRef7, AtomicBoolean atomicBoolean5, ArrayList list3) {
        this.socketRef = objectRef;
        this.sourceLanguage = str;
        this.targetLanguage = str2;
        this.pcm = bArr;
        this.userSn = str3;
        this.errorRef = objectRef2;
        this.ttsStarted = atomicBoolean;
        this.partialSourceRef = objectRef3;
        this.partialTransRef = objectRef4;
        this.finalized = atomicBoolean2;
        this.finalSourceList = list;
        this.finalTransList = list2;
        this.ended = atomicBoolean3;
        this.finished = atomicBoolean4;
        this.completionRef = objectRef5;
        this.doneLatch = countDownLatch;
        this.timeoutRef = objectRef6;
        this.handler = handler;
        this.fallbackRef = objectRef7;
        this.endReceived = atomicBoolean5;
        this.ttsChunks = list3;
    }

    @Override
    public final void q(Y_2 webSocket, app.audio.S_2 response) {
        // Stored first so the message handlers, the upload thread and the error path can reach the
        // socket.
        this.socketRef.element = webSocket;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "START");
        jsonObject.addProperty("from", this.sourceLanguage);
        jsonObject.addProperty("to", this.targetLanguage);
        // Fixed request settings: 16000 Hz PCM in, and MP3 TTS of the target back with a fixed
        // speaker. The log line records the PCM length together with the request body.
        jsonObject.addProperty("sampling_rate", Integer.valueOf(16000));
        jsonObject.addProperty("format", "pcm");
        jsonObject.addProperty("return_target_tts", true);
        jsonObject.addProperty("tts_format", "mp3");
        jsonObject.addProperty("tts_speaker", "woman");
        jsonObject.addProperty("user_sn", this.userSn);
        String json = SessionHelper.gson.toJson(jsonObject);
        Log.i("VelsaVan", "translate START from=" + this.sourceLanguage + " to=" + this.targetLanguage + " pcm=" + this.pcm.length + " body=" + json);
        ((x4.f_2) webSocket).i(json);
    }

    @Override
    public final void o(x4.f_2 webSocket, String str) {
        Object createFailure;
        try {
            createFailure = (JsonObject) SessionHelper.gson.fromJson(str, JsonObject.class);
        } catch (Throwable th) {
            createFailure = b2.z_2.r(th);
        }
        // Any kotlin.Result.Failure here becomes null, and a null object makes the whole frame a
        // no-op.
        if (createFailure instanceof kotlin.Result.Failure) {
            createFailure = null;
        }
        JsonObject jsonObject = (JsonObject) createFailure;
        if (jsonObject != null) {
            int asInt;
            JsonElement jsonElement2 = jsonObject.get("code");
            if (jsonElement2 != null) {
                asInt = jsonElement2.getAsInt();
            } else {
                // A missing code becomes -1, which counts as an error: with no code and a msg of
                // x, the session ends with message x.
                asInt = -1;
            }
            if (asInt != 0) {
                JsonElement jsonElement3 = jsonObject.get("msg");
                String asString;
                if (jsonElement3 != null) {
                    asString = jsonElement3.getAsString();
                } else {
                    asString = null;
                }
                if (asString == null) {
                    // Without a msg, a fixed text with the numeric code in parentheses is used.
                    asString = "翻译失败(" + asInt + ")";
                }
                // Sentence-level errors are recorded without ending the session
                if (SessionHelper.ignoredErrorCodes.contains(Integer.valueOf(asInt))) {
                    this.errorRef.element = asString;
                    Log.w("VelsaVan", "sentence-level error code=" + asInt + " msg=" + asString + " from=" + this.sourceLanguage + " to=" + this.targetLanguage);
                    return;
                }
                // Any other non-zero code ends the session with the message, then the stored
                // socket's a method is called if a socket is present.
                SessionHelper.finishSession(this.finished, this.completionRef, this.doneLatch, this.timeoutRef, this.handler, this.fallbackRef, asString);
                Y_2 socket = (Y_2) this.socketRef.element;
                if (socket != null) {
                    ((x4.f_2) socket).a();
                }
                return;
            }
            JsonObject data = jsonObject.getAsJsonObject("data");
            if (data != null) {
                JsonElement jsonElement4 = data.get("status");
                String asString2;
                if (jsonElement4 != null) {
                    asString2 = jsonElement4.getAsString();
                } else {
                    asString2 = null;
                }
                if (asString2 == null) {
                    // A missing status becomes empty, which takes the result branch with the bare
                    // label text:.
                    asString2 = "";
                }
                if (asString2.equals("STA")) {
                    // The compare-and-set lets only the first STA start an upload. If no socket is
                    // stored yet, the flag stays set and no upload starts later either.
                    if (this.ttsStarted.compareAndSet(false, true)) {
                        Y_2 socket = (Y_2) this.socketRef.element;
                        if (socket != null) {
                            // The PCM upload runs on its own thread, so this handler returns at
                            // once instead of running the upload itself.
                            new Thread(new UploadTask(this.pcm, this.finished, socket, this.endReceived, this.fallbackRef, this.handler, this.completionRef, this.doneLatch, this.timeoutRef, this.finalized, this.ended, (ArrayList) this.finalSourceList, (ArrayList) this.finalTransList, this.partialSourceRef, this.partialTransRef, (ArrayList) this.ttsChunks, this.socketRef)).start();
                        }
                    }
                } else {
                    JsonObject asJsonObject = data.getAsJsonObject("result");
                    if (asJsonObject != null) {
                        JsonElement jsonElement6 = asJsonObject.get("type");
                        String asString3;
                        if (jsonElement6 != null) {
                            asString3 = jsonElement6.getAsString();
                        } else {
                            asString3 = null;
                        }
                        if (asString3 == null) {
                            asString3 = "";
                        }
                        jsonElement6 = asJsonObject.get("asr");
                        String asString4;
                        if (jsonElement6 != null) {
                            asString4 = jsonElement6.getAsString();
                        } else {
                            asString4 = null;
                        }
                        if (asString4 == null) {
                            asString4 = "";
                        }
                        jsonElement6 = asJsonObject.get("asr_trans");
                        String asString5;
                        if (jsonElement6 != null) {
                            asString5 = jsonElement6.getAsString();
                        } else {
                            asString5 = null;
                        }
                        if (asString5 == null) {
                            asString5 = "";
                        }
                        jsonElement6 = asJsonObject.get("sentence");
                        String asString6;
                        if (jsonElement6 != null) {
                            asString6 = jsonElement6.getAsString();
                        } else {
                            asString6 = null;
                        }
                        if (asString6 == null) {
                            asString6 = "";
                        }
                        jsonElement6 = asJsonObject.get("sentence_trans");
                        String asString7;
                        if (jsonElement6 != null) {
                            asString7 = jsonElement6.getAsString();
                        } else {
                            asString7 = null;
                        }
                        if (asString7 == null) {
                            asString7 = "";
                        }
                        // Partial text is replaced only by values that j0 does not reject; a
                        // rejected update keeps the previous partial.
                        if (!a4.n_2.j0(asString4)) {
                            this.partialSourceRef.element = asString4;
                        }
                        if (!a4.n_2.j0(asString5)) {
                            this.partialTransRef.element = asString5;
                        }
                        if (asString3.equals("FIN")) {
                            // Marked final even when both sentences are rejected, which still
                            // satisfies the second half of the finish gate.
                            this.finalized.set(true);
                            if (!a4.n_2.j0(asString6)) {
                                // Each FIN adds at most one sentence to each list, so the lists
                                // grow in arrival order and can differ in length.
                                this.finalSourceList.add(asString6);
                            }
                            if (!a4.n_2.j0(asString7)) {
                                this.finalTransList.add(asString7);
                            }
                        }
                    }
                    // END is checked even when data has no result object.
                    if (asString2.equals("END")) {
                        this.ended.set(true);
                    }
                    // The label is text: plus the status, so END alone passes the first half of
                    // the gate; other statuses need endReceived to be set already.
                    SessionHelper.scheduleFinish(this.finished, this.endReceived, this.timeoutRef, this.handler, this.finalized, this.ended, this.pcm, this.finalSourceList, this.finalTransList, this.partialSourceRef, this.partialTransRef, this.ttsChunks, this.socketRef, this.completionRef, this.doneLatch, this.fallbackRef, "text:".concat(asString2));
                }
            }
        }
    }

    @Override
    public final void p(x4.f_2 webSocket, y4.l_2 bytes) {
        byte[] bArr = bytes.l();
        // Binary frames prefixed with 1 carry TTS audio
        if (bArr.length > 1 && bArr[0] == (byte) 1) {
            // A frame of just the marker byte, or one with another first byte, never gets here; i0
            // is given the range from index 1 to the end, and its result is appended.
            byte[] chunk = E3.m_2.i0(bArr, 1, bArr.length);
            this.ttsChunks.add(chunk);
            // Audio that arrives after the final or end mark restarts the 400 ms finish window;
            // earlier audio is only stored.
            if (this.finalized.get() || this.ended.get()) {
                SessionHelper.scheduleFinish(this.finished, this.endReceived, this.timeoutRef, this.handler, this.finalized, this.ended, this.pcm, this.finalSourceList, this.finalTransList, this.partialSourceRef, this.partialTransRef, this.ttsChunks, this.socketRef, this.completionRef, this.doneLatch, this.fallbackRef, "tts-binary");
            }
        }
    }

    @Override
    public final void l(Y_2 webSocket, int i, String str) {
        // Both flags are set so the closed label passes both halves of the gate, posting the
        // finish unless the session has already finished.
        if (!this.finished.get()) {
            this.ended.set(true);
            this.endReceived.set(true);
            kotlin.jvm.internal.Ref.ObjectRef objectRef = this.fallbackRef;
            SessionHelper.scheduleFinish(this.finished, this.endReceived, this.timeoutRef, this.handler, this.finalized, this.ended, this.pcm, this.finalSourceList, this.finalTransList, this.partialSourceRef, this.partialTransRef, this.ttsChunks, this.socketRef, this.completionRef, this.doneLatch, objectRef, "closed");
        }
    }

    @Override
    public final void n(Y_2 webSocket, Throwable th, app.audio.S_2 response) {
        // If anything usable arrived, the session ends with a null message, which leaves the
        // completion holder unchanged.
        if (this.ended.get() || this.finalized.get() || !this.finalSourceList.isEmpty() || !this.finalTransList.isEmpty() || !this.ttsChunks.isEmpty()) {
            SessionHelper.finishSession(this.finished, this.completionRef, this.doneLatch, this.timeoutRef, this.handler, this.fallbackRef, null);
            return;
        }
        String message = th.getMessage();
        if (message == null) {
            // With nothing received, the throwable's message becomes the error, or a fixed text
            // when it has none.
            message = "连接失败";
        }
        SessionHelper.finishSession(this.finished, this.completionRef, this.doneLatch, this.timeoutRef, this.handler, this.fallbackRef, message);
    }
}
