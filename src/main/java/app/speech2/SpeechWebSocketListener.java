/*
 * Drives one speech request over a WebSocket and turns its JSON frames into callbacks. q builds a
 * start message with a fresh UUID, passes its JSON to i on the socket, and starts a thread that is
 * given audioData. o parses each text frame and routes it by its "type" field: recognition
 * results, assistant text and audio urls, or the two FlagAndFinishAction end markers. l and n
 * deliver a final outcome or an error through ResponseAwaiter.resumeOnce. The segment lists and
 * the cancelled flag are shared by every helper built per frame, so collected data builds up
 * across frames.
 */
package app.speech2;

import android.os.Handler;

import androidx.room.v_2;

import worker.z_2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.S_2;
import app.audio.Y_2;

import app.actions.ResultAction;
import app.ui4.TextAppender;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechWebSocketListener extends k4.n_2 {

    public final AsrClient protocol;

    public final List requestPayload;

    public final AtomicBoolean cancelled;

    public final Handler handler;

    public final R3.t_2 onText;

    public final R3.t_2 onSentence;

    public final R3.t_2 onComplete;

    public final byte[] audioData;

    public final List textSegments;
    public final List audioSegments;

    /**
     * onSpeakStart is marked through finishSpeak when an inside_rc frame has is_end set to 1.
     * onSpeakEnd is marked through finishListen when a dcs_decide frame has end set to 1.
     */
    public final R3.p_2 onSpeakStart;

    public final R3.p_2 onSpeakEnd;

    public final R3.t_2 onError;

    public final b4.f_2 callback;

    public SpeechWebSocketListener(
            AsrClient protocol,
            List requestPayload,
            byte[] audioData,
            AtomicBoolean cancelled,
            b4.g_2 callback,
            R3.t_2 onError,
            Handler handler,
            R3.t_2 onText,
            R3.t_2 onSentence,
            R3.t_2 onComplete,
            ArrayList textSegments,
            ArrayList audioSegments,
            R3.p_2 onSpeakStart,
            R3.p_2 onSpeakEnd) {
        this.protocol = protocol;
        this.requestPayload = requestPayload;
        this.audioData = audioData;
        this.cancelled = cancelled;
        this.callback = callback;
        this.onError = onError;
        this.handler = handler;
        this.onText = onText;
        this.onSentence = onSentence;
        this.onComplete = onComplete;
        this.textSegments = textSegments;
        this.audioSegments = audioSegments;
        this.onSpeakStart = onSpeakStart;
        this.onSpeakEnd = onSpeakEnd;
    }

    @Override
    public final void l(Y_2 webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        R3.t_2 onError = this.onError;
        // cancelPending runs before the cancelled check, so it happens even when the request was
        // already cancelled. The outcome is built from the segments only while cancelled is still
        // false.
        ResponseAwaiter.cancelPending(onError, this.handler);
        AtomicBoolean cancelled = this.cancelled;
        if (!cancelled.get()) {
            R3.t_2 onSentence = this.onSentence;
            AsrClient protocol = this.protocol;
            ResponseAwaiter.resumeOnce(
                    cancelled, (b4.g_2) this.callback, onError, this.handler,
                    ResponseAwaiter.buildResult(
                            onSentence, protocol,
                            this.onText, this.onComplete,
                            (ArrayList) this.textSegments,
                            (ArrayList) this.audioSegments));
        }
    }

    @Override
    public final void n(Y_2 webSocket, Throwable throwable, S_2 response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // The error outcome is z_2.r of the throwable, and the response is ignored. The cancelled
        // flag is passed along rather than checked here.
        ResponseAwaiter.resumeOnce(this.cancelled, (b4.g_2) this.callback, this.onError, this.handler, z_2.r(throwable));
    }

    @Override
    public final void p(x4.f_2 webSocket, y4.l_2 bytes) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
    }

    @Override
    public final void q(final Y_2 webSocket, S_2 response) {
        b4.f_2 callback = this.callback;
        AtomicBoolean cancelled = this.cancelled;
        // The start JSON reaches i before the audio thread is created. If building, serialising or
        // sending it throws, or starting the thread throws, the request resumes with that error
        // and then a is called on the socket.
        try {
            final AsrClient protocol = this.protocol;
            List requestPayload = this.requestPayload;
            byte[] audioData = this.audioData;
            String requestId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");
            JsonObject startMsg = AsrClient.buildStartMessage(protocol, requestPayload, requestId);
            String jsonString = protocol.gson.toJson(startMsg);
            Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
            ((x4.f_2) webSocket).i(jsonString);
            new Thread(new v_2(audioData, webSocket, cancelled, (b4.g_2) callback)).start();
        } catch (Exception e) {
            ResponseAwaiter.resumeOnce(cancelled, (b4.g_2) callback, this.onError, this.handler, z_2.r(e));
            ((x4.f_2) webSocket).a();
        }
    }

    /**
     * Every helper is rebuilt for each frame, but they all share the same lists, callbacks and
     * cancelled flag, so state carries from frame to frame only through those.
     */
    @Override
    public final void o(x4.f_2 webSocket, String text) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        ResultAction resultAction = new ResultAction(this.onText, 3);
        TextAppender textAppender = new TextAppender(12, this.onSentence, this.protocol);
        ArrayList textSegments = (ArrayList) this.textSegments;
        ArrayList audioSegments = (ArrayList) this.audioSegments;
        R3.t_2 segmentRef = this.onComplete;
        // Mode 0 takes bare urls from notifyUrl, and mode 1 below takes TtsSegment values from
        // Speak directives. Both add to the same lists together with onComplete.
        TextSegmentHandler urlHandler = new TextSegmentHandler(segmentRef, textSegments, audioSegments, 0);
        TextSegmentHandler ttsHandler = new TextSegmentHandler(segmentRef, textSegments, audioSegments, 1);
        // The argument order picks the constructor: finishSpeak gets mode 0 and finishListen gets
        // mode 1. Both end up giving tryComplete onSpeakEnd first and onSpeakStart second.
        FlagAndFinishAction finishSpeak = new FlagAndFinishAction(this.onSpeakStart, this.onSpeakEnd, webSocket, this.onError, this.handler, textSegments, audioSegments, this.onSentence, this.protocol, this.onText, this.onComplete, this.cancelled, (b4.g_2) this.callback);
        FlagAndFinishAction finishListen = new FlagAndFinishAction(this.onSpeakEnd, webSocket, this.onSpeakStart, this.onError, this.handler, textSegments, audioSegments, this.onSentence, this.protocol, this.onText, this.onComplete, this.cancelled, (b4.g_2) this.callback);
        FailAndCancelAction effectLambda = new FailAndCancelAction(webSocket, this.cancelled, (b4.g_2) this.callback, this.onError, this.handler);
        Gson gson = this.protocol.gson;
        JsonObject msg = null;
        try {
            msg = gson.fromJson(text, JsonObject.class);
        } catch (Exception e) {
            msg = null;
        }
        // The frame ends with no callback if Gson cannot parse the text into an object, or if Gson
        // returns null for it.
        if (msg == null) {
            return;
        }
        // urlHandler sees the whole message before the type check, so frames with a missing or
        // unknown type still reach it. data, the parsed answer, each directive and each payload
        // get the same call below.
        AsrClient.notifyUrl(msg, urlHandler);
        JsonElement typeEl = msg.get("type");
        String msgType = typeEl != null ? typeEl.getAsString() : null;
        if (msgType == null) {
            return;
        }
        switch (msgType) {
            case "dcs_decide":
                JsonElement endEl = msg.get("end");
                // A missing end counts as 0, and only exactly 1 finishes. end 1 runs finishListen;
                // end 0 or an absent end does nothing.
                boolean isEnd = (endEl != null ? endEl.getAsInt() : 0) == 1;
                if (isEnd) {
                    finishListen.invoke();
                }
                return;
            case "inside_rc": {
                JsonObject data = msg.getAsJsonObject("data");
                if (data == null) {
                    return;
                }
                AsrClient.notifyUrl(data, urlHandler);
                // A non-zero code stops the frame here, so its answer, directives and is_end are
                // never read. A missing code or code 0 carries on. If msg is absent, r4.b_2.b
                // builds the error text from a fixed prefix, the code and a closing parenthesis.
                if (data.has("code")) {
                    int code = data.get("code").getAsInt();
                    if (code != 0) {
                        JsonElement errorEl = data.get("msg");
                        String errorMsg = errorEl != null ? errorEl.getAsString() : null;
                        effectLambda.invoke(errorMsg == null ? r4.b_2.b("\u4e1a\u52a1\u5931\u8d25(", code, ")") : errorMsg);
                        return;
                    }
                }
                JsonElement answerEl = data.get("assistant_answer");
                String answer = answerEl != null ? answerEl.getAsString() : null;
                if (answer != null && !a4.n_2.j0(answer)) {
                    try {
                        // Any exception in this block, not only a failed parse, sends the whole
                        // raw answer to textAppender instead.
                        JsonObject answerObj = gson.fromJson(answer, JsonObject.class);
                        AsrClient.notifyUrl(answerObj, urlHandler);
                        JsonElement contentEl = answerObj.get("content");
                        String content = contentEl != null ? contentEl.getAsString() : null;
                        if (content != null && !a4.n_2.j0(content)) {
                            textAppender.invoke(content);
                        }
                    } catch (Exception e) {
                        // not a JSON answer: use the raw text
                        textAppender.invoke(answer);
                    }
                }
                // Directives are handled in array order. pendingTts carries from one directive to
                // the next, but only within this frame.
                JsonArray directives = data.getAsJsonArray("data");
                if (directives != null) {
                    // tts text of a stream card waits for the next Speak url and is cleared once used
                    String pendingTts = null;
                    for (JsonElement item : directives) {
                        JsonObject directive = item.getAsJsonObject();
                        AsrClient.notifyUrl(directive, urlHandler);
                        JsonObject header = directive.getAsJsonObject("header");
                        // A directive with no header, name or payload is skipped, though notifyUrl
                        // has already been called on it.
                        if (header == null) {
                            continue;
                        }
                        JsonElement nameEl = header.get("name");
                        String name = nameEl != null ? nameEl.getAsString() : null;
                        if (name == null) {
                            continue;
                        }
                        JsonObject payload = directive.getAsJsonObject("payload");
                        if (payload == null) {
                            continue;
                        }
                        AsrClient.notifyUrl(payload, urlHandler);
                        switch (name) {
                            case "RenderStreamCard": {
                                JsonElement ttsEl = payload.get("tts");
                                // Each stream card overwrites pendingTts, setting it to null when
                                // tts is absent or when j0 holds for it. So a tts from an earlier
                                // card that has not yet been paired with a Speak url is dropped.
                                pendingTts = ttsEl != null ? ttsEl.getAsString() : null;
                                if (pendingTts != null && a4.n_2.j0(pendingTts)) {
                                    pendingTts = null;
                                }
                                // Text comes from the first of answer, text and part that is
                                // present. A present answer still wins even when j0 then blocks
                                // it, so in that case text and part are never read and nothing is
                                // appended.
                                JsonElement cardAnswerEl = payload.get("answer");
                                String cardText = cardAnswerEl != null ? cardAnswerEl.getAsString() : null;
                                if (cardText == null) {
                                    JsonElement cardTextEl = payload.get("text");
                                    cardText = cardTextEl != null ? cardTextEl.getAsString() : null;
                                    if (cardText == null) {
                                        JsonElement partEl = payload.get("part");
                                        cardText = partEl != null ? partEl.getAsString() : null;
                                    }
                                }
                                if (cardText != null && !a4.n_2.j0(cardText)) {
                                    textAppender.invoke(cardText);
                                }
                                break;
                            }
                            case "Speak": {
                                JsonElement contentEl = payload.get("content");
                                String content = contentEl != null ? contentEl.getAsString() : null;
                                if (content != null && !a4.n_2.j0(content)) {
                                    textAppender.invoke(content);
                                }
                                JsonElement urlEl = payload.get("url");
                                String rawUrl;
                                String url;
                                // The url is O0 of the raw value, turned into a string. An absent
                                // url becomes the empty string, which passes neither o0 check
                                // below.
                                if (urlEl != null && (rawUrl = urlEl.getAsString()) != null) {
                                    url = a4.f_2.O0(rawUrl).toString();
                                } else {
                                    url = null;
                                }
                                if (url == null) {
                                    url = "";
                                }
                                // Only a url that o0 accepts for one of these two prefixes is
                                // collected. Otherwise pendingTts stays for a later Speak in this
                                // frame.
                                if (a4.n_2.o0(url, "http://", false) || a4.n_2.o0(url, "https://", false)) {
                                    // Example: a card with tts A, followed by a Speak with content
                                    // B and an accepted url, yields TtsSegment(url, A). Without
                                    // the card it yields TtsSegment(url, B), and B may be null.
                                    if (pendingTts == null) {
                                        pendingTts = content;
                                    }
                                    ttsHandler.invoke(new TtsSegment(url, pendingTts));
                                    // pendingTts is cleared after one use, so a card's tts pairs
                                    // with only one url.
                                    pendingTts = null;
                                }
                                break;
                            }
                            case "RenderVoiceInputText":
                                break;
                            default:
                                break;
                        }
                    }
                }
                JsonElement isEndEl = data.get("is_end");
                // is_end is checked after all directives, so this frame's segments are collected
                // before finishSpeak sets its flag. Only the value 1 triggers it.
                if (isEndEl != null && isEndEl.getAsInt() == 1) {
                    finishSpeak.invoke();
                }
                return;
            }
            // Both result types take the same path. A missing result, or one for which j0 holds,
            // is dropped; otherwise it goes to resultAction.
            case "fin_result":
            case "mid_result":
                JsonElement resultEl = msg.get("result");
                String resultText = resultEl != null ? resultEl.getAsString() : null;
                if (resultText == null) {
                    return;
                }
                if (a4.n_2.j0(resultText)) {
                    return;
                }
                resultAction.invoke(resultText);
                return;
            // Other types end here, after the top-level notifyUrl call.
            default:
                return;
        }
    }

}
