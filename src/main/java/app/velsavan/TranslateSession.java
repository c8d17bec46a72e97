/*
 * Holds one streaming speech session over a socket. It sends PCM chunks as protobuf frames while
 * ready and not closed, decodes protobuf replies into SpeechResult, and reports the end to a
 * TranscriptListener. completeSession and failSession share the terminated flag, so whichever runs
 * first decides the outcome and the other does nothing. close marks the session closed, releases
 * the socket and stops the scheduler. The socket and flags are volatile, so a write on one thread
 * is visible to sendPcm on another.
 */
package app.velsavan;

import android.util.Log;

import b4.l0_2;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.proto.ProtoWriter;
import app.util.TranscriptListener;
import app.result.SpeechResult;
import app.proto.ProtoReader;
import app.duplex.NamedThreadFactory;
import app.translate.TranslateViewModel;
import app.audio.Y_2;

public final class TranslateSession {
    /**
     * Configured once in the static block with four settings and shared by every session.
     */
    public static final app.audio.J_2 sttClient;
    public final String sessionId;
    public final String sessionTag;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final AtomicBoolean terminated;
    public final String userSn;
    public volatile TranscriptListener listenerRef;
    public final ScheduledExecutorService scheduler;
    public volatile Y_2 webSocket;
    public volatile boolean ready;
    public volatile boolean closed;
    public final String requestId;

    static {
        app.audio.I_2 builder = new app.audio.I_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.a(8L, timeUnit);
        builder.c(0L, timeUnit);
        builder.e(10L, timeUnit);
        builder.b(10L, timeUnit);
        sttClient = new app.audio.J_2(builder);
    }

    public TranslateSession(String str, String str2, String str3, String str4, String str5) {
        this.sourceLanguage = str2;
        this.targetLanguage = str3;
        this.sessionTag = str4;
        this.userSn = str5;
        String uuid = UUID.randomUUID().toString();
        this.sessionId = uuid;
        uuid = UUID.randomUUID().toString();
        this.requestId = uuid;
        this.terminated = new AtomicBoolean(false);
        // Single worker thread; close calls shutdownNow on it, so nothing more can be scheduled
        // after a close.
        this.scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(1));
    }

    public final void close() {
        // Set before the socket is touched so that a concurrent sendPcm stops at its closed check.
        // Any Throwable from releasing the socket is caught, so the field is still cleared and the
        // scheduler still shut down.
        this.closed = true;
        try {
            Y_2 socket = this.webSocket;
            if (socket != null) {
                ((x4.f_2) socket).a();
            }
        } catch (Throwable th) {
            b2.z_2.r(th);
        }
        this.webSocket = null;
        this.scheduler.shutdownNow();
    }

    public final void completeSession() {
        // If listenerRef is null at this moment the flag still flips, so the outcome is dropped
        // and no later call can report it.
        if (this.terminated.compareAndSet(false, true)) {
            TranscriptListener listener = this.listenerRef;
            if (listener != null) {
                kotlin.Unit unit = D3.m_2.a;
                ((b4.n_2) (b4.m_2) listener.completion).S(unit);
                ((TranslateViewModel) listener.viewModel).sessionCompletion.S(unit);
            }
        }
    }

    public final void failSession(String str) {
        if (this.terminated.compareAndSet(false, true)) {
            TranscriptListener listener = this.listenerRef;
            if (listener != null) {
                Log.e("TranslateViewModel", "session onError: ".concat(str));
                IllegalStateException illegalStateException = new IllegalStateException(str);
                l0_2 completion = (b4.n_2) (b4.m_2) listener.completion;
                // The listener's completion and the view model's sessionCompletion each get the
                // same exception wrapped in b4.q_2, so both carry the same message.
                completion.S(new b4.q_2(illegalStateException, false));
                l0_2 sessionCompletion = ((TranslateViewModel) listener.viewModel).sessionCompletion;
                sessionCompletion.S(new b4.q_2(illegalStateException, false));
            }
        }
    }

    public final void sendPcm(byte[] bArr) {
        // Chunks that arrive before ready, after close, or while no socket is set are dropped, not
        // queued.
        if (this.ready && !this.closed) {
            Y_2 socket = this.webSocket;
            if (socket != null) {
                // Wraps the PCM chunk into a protobuf frame before sending it as binary
                byte[][] bArr2 = new byte[2][];
                // The chunk is nested twice, as a field 14 bytes value inside a field 4 bytes
                // value, placed after a field 2 varint of 200. copyOf gives toByteString a fresh
                // array.
                byte[] audio = ProtoWriter.bytesField(14, bArr);
                bArr2[0] = ProtoWriter.varintField(2, 200);
                bArr2[1] = ProtoWriter.bytesField(4, audio);
                byte[] frame = ProtoWriter.concat(bArr2);
                y4.l_2 u = ProtoWriter.toByteString(Arrays.copyOf(frame, frame.length));
                ((x4.f_2) socket).h(2, u);
            }
        }
    }

    // Decodes the protobuf reply: field 1 is a nested result, 2 the event, 4 a message
    public static SpeechResult decodeSpeechResult(byte[] bArr) {
        SpeechResult result = new SpeechResult(3);
        result.text = "";
        result.message = "";
        ProtoReader reader = new ProtoReader(bArr);
        // Each tag varint splits into a field number (tag >>> 3) and a wire type (tag & 7); tag 16
        // gives field 2 with wire type 0, and tag 10 gives field 1 with wire type 2.
        while (reader.position < reader.limit) {
            int tag = (int) reader.readVarint();
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (fieldNumber != 1) {
                if (fieldNumber == 2) {
                    result.event = (int) reader.readVarint();
                } else if (fieldNumber != 3) {
                    if (fieldNumber != 4) {
                        reader.skipField(wireType);
                    } else {
                        result.message = new String(reader.readBytes(), a4.a_2.a);
                    }
                } else {
                    // Field 3 and any unknown field are skipped by wire type; a repeated field
                    // overwrites the earlier value.
                    reader.skipField(wireType);
                }
            } else {
                // Reads only the nested bytes. Inner field 3 sets the status and inner field 4
                // sets text.
                ProtoReader inner = new ProtoReader(reader.readBytes());
                while (inner.position < inner.limit) {
                    int innerTag = (int) inner.readVarint();
                    int innerField = innerTag >>> 3;
                    int innerWireType = innerTag & 7;
                    if (innerField != 3) {
                        if (innerField != 4) {
                            inner.skipField(innerWireType);
                        } else {
                            result.text = new String(inner.readBytes(), a4.a_2.a);
                        }
                    } else {
                        result.status = (int) inner.readVarint();
                    }
                }
            }
        }
        return result;
    }
}
