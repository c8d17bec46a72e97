/*
 * Drives one simultaneous translation session over a socket on behalf of the TranslateSession held
 * in session. When the socket opens, the session keeps the socket and a StartSession request,
 * built field by field with ProtoWriter, goes out as one binary frame. Incoming binary frames
 * decode to SpeechResult and are routed by event code: they set ready or closed, end the session,
 * or pass text to the session's TranscriptListener. The closing, closed and failure callbacks end
 * the session as completed or failed, and the closed flag decides which.
 */
package app.duplex;

import android.util.Log;

import app.velsavan.TranslateSession;
import app.proto.ProtoWriter;
import app.result.SpeechResult;
import app.util.TranscriptListener;

import worker.z_2;

import java.util.Arrays;

import app.audio.J_2;
import app.audio.S_2;
import app.audio.V_2;
import app.audio.Y_2;

/**
 * The simultaneous translation session's socket callbacks (moved out of SessionSocketListener,
 * whose kind 1 they were). Translation traffic arrives as binary frames.
 */
public final class TranslateSocketListener extends k4.n_2 {

    public final Object session;

    /**
     * obj must be a TranslateSession, because every handler casts it without a check.
     */
    public TranslateSocketListener(Object obj) {
        this.session = obj;
    }

    /**
     * The closed callback always completes the session, whatever code and reason say.
     */
    @Override
    public final void l(Y_2 webSocket, int code, String reason) {
        Log.d("AstTranslateSession", "onClosed code=" + code + " reason=" + reason);
        ((TranslateSession) this.session).completeSession();
    }

    /**
     * The closing callback answers the socket at once with c(1000, null) and leaves the session
     * untouched.
     */
    @Override
    public void m(Y_2 webSocket, int code, String reason) {
        Log.d("AstTranslateSession", "onClosing code=" + code + " reason=" + reason);
        ((x4.f_2) webSocket).c(1000, null);
    }

    @Override
    public final void n(Y_2 webSocket, Throwable t, S_2 response) {
        Log.e("AstTranslateSession", "onFailure", t);
        // response may be null; its code and body text are only logged.
        if (response != null) {
            int code = response.e;
            V_2 body = response.h;
            Log.e("AstTranslateSession",
                    "onFailure response code=" + code + " body=" + (body != null ? body.f() : null));
        }
        // A failure after the session is marked closed counts as completion. Otherwise the session
        // fails with the throwable's message, or with a fixed text when that message is null.
        if (!((TranslateSession) this.session).closed) {
            TranslateSession translateSession = (TranslateSession) this.session;
            String message = t.getMessage();
            translateSession.failSession(message == null ? "同传连接失败" : message);
        } else {
            ((TranslateSession) this.session).completeSession();
        }
    }

    @Override
    public void p(x4.f_2 webSocket, y4.l_2 bytes) {
        Log.d("AstTranslateSession", "onMessage bytes=" + bytes.e());
        TranslateSession translateSession = (TranslateSession) this.session;
        byte[] data = bytes.l();
        SpeechResult parseResponse;
        // A frame that does not decode is logged and dropped, with no change to the session and no
        // socket call.
        try {
            parseResponse = TranslateSession.decodeSpeechResult(data);
        } catch (Exception e) {
            Log.e("AstTranslateSession", "parse response failed", e);
            return;
        }
        int event = parseResponse.event;
        int status = parseResponse.status;
        String message = (String) parseResponse.message;
        String textPreview = a4.f_2.M0(40, (String) parseResponse.text);
        Log.d("AstTranslateSession", "event=" + event + " status=" + status + " msg=" + message
                + " text=" + textPreview);
        TranscriptListener transcriptListener;
        switch (parseResponse.event) {
            // Event 150 marks the session ready and, if a listener is set, passes Unit to its
            // sessionStarted.
            case 150:
                translateSession.ready = true;
                transcriptListener = translateSession.listenerRef;
                if (transcriptListener != null) {
                    kotlin.Unit unit = D3.m_2.a;
                    ((b4.n_2) transcriptListener.sessionStarted).S(unit);
                }
                return;
            case 152:
                // closed is set before completeSession, so a later failure callback or event 153
                // completes the session instead of failing it. Errors from the socket call go to
                // z_2.r and do not escape.
                translateSession.closed = true;
                translateSession.completeSession();
                try {
                    Y_2 socket = translateSession.webSocket;
                    if (socket != null) {
                        ((x4.f_2) socket).c(1000, null);
                    }
                } catch (Throwable th) {
                    z_2.r(th);
                }
                return;
            case 153:
                // Event 153 completes the session if it is already closed. Otherwise it fails with
                // a fixed text that includes the status when a4.n_2.j0 holds for the message, or
                // with the message itself.
                if (translateSession.closed) {
                    translateSession.completeSession();
                } else {
                    String failMessage = (String) parseResponse.message;
                    translateSession.failSession(a4.n_2.j0(failMessage)
                            ? "同传会话失败（" + parseResponse.status + "）" : failMessage);
                }
                return;
            case 651:
                // Events 651 and 652 send final text, and 654 and 655 send partial text. The first
                // of each pair passes false and the second passes true, and any other event is
                // ignored.
                transcriptListener = translateSession.listenerRef;
                if (transcriptListener != null) {
                    transcriptListener.emitFinal((String) parseResponse.text, false);
                }
                return;
            case 652:
                transcriptListener = translateSession.listenerRef;
                if (transcriptListener != null) {
                    transcriptListener.emitFinal((String) parseResponse.text, true);
                }
                return;
            case 654:
                transcriptListener = translateSession.listenerRef;
                if (transcriptListener != null) {
                    transcriptListener.emitPartial((String) parseResponse.text, false);
                }
                return;
            case 655:
                transcriptListener = translateSession.listenerRef;
                if (transcriptListener != null) {
                    transcriptListener.emitPartial((String) parseResponse.text, true);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void q(Y_2 webSocket, S_2 response) {
        Log.d("AstTranslateSession", "onOpen http=" + response.e);
        ((TranslateSession) this.session).webSocket = webSocket;
        y4.l_2 empty = y4.l_2.e;
        byte[][] requestFields = new byte[5][];
        byte[][] languageFields = new byte[3][];
        byte[][] userFields = new byte[4][];
        byte[][] metaFields = new byte[3][];
        TranslateSession translateSession = (TranslateSession) this.session;
        J_2 mediaType = TranslateSession.sttClient;
        // StartSession request encoded as protobuf fields
        metaFields[0] = ProtoWriter.stringField(4, "volc.service_type.10053");
        metaFields[1] = ProtoWriter.stringField(5, translateSession.sessionId);
        metaFields[2] = ProtoWriter.stringField(6, translateSession.requestId);
        byte[] meta = ProtoWriter.concat(metaFields);
        userFields[0] = ProtoWriter.stringField(1, translateSession.userSn);
        userFields[1] = ProtoWriter.stringField(2, translateSession.sessionTag);
        userFields[2] = ProtoWriter.stringField(3, "android");
        userFields[3] = ProtoWriter.stringField(4, "1.0.0");
        byte[] user = ProtoWriter.concat(userFields);
        byte[] sourceAudio = ProtoWriter.concat(ProtoWriter.stringField(4, "wav"),
                ProtoWriter.stringField(5, "raw"), ProtoWriter.intField(7, 16000),
                ProtoWriter.intField(8, 16), ProtoWriter.intField(9, 1));
        languageFields[0] = ProtoWriter.stringField(1, "s2t");
        languageFields[1] = ProtoWriter.stringField(2, translateSession.sourceLanguage);
        languageFields[2] = ProtoWriter.stringField(3, translateSession.targetLanguage);
        byte[] languages = ProtoWriter.concat(languageFields);
        requestFields[0] = ProtoWriter.bytesField(1, meta);
        requestFields[1] = ProtoWriter.intField(2, 100);
        requestFields[2] = ProtoWriter.bytesField(3, user);
        requestFields[3] = ProtoWriter.bytesField(4, sourceAudio);
        requestFields[4] = ProtoWriter.bytesField(6, languages);
        byte[] startSession = ProtoWriter.concat(requestFields);
        // The concatenated bytes are copied before conversion and passed to h with 2 as its first
        // argument. Nothing here waits for a reply, which arrives through the binary message
        // handler.
        y4.l_2 frame = ProtoWriter.toByteString(Arrays.copyOf(startSession, startSession.length));
        ((x4.f_2) webSocket).h(2, frame);
        Log.d("AstTranslateSession", "sent StartSession");
    }
}
