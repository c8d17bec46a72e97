/*
 * Turns websocket events into state changes on a DuplexSession and calls to its
 * DuplexActionHandler. When the socket opens, q sends a session.create request built from the
 * session's voice, model, instructions and tools. After that, o parses each text frame as JSON and
 * switches on its type field. It updates shared session state (connected, interruptSent,
 * logBuffer, commitSent, the timers), then notifies the listener about audio, text, transcripts,
 * function calls, errors, interrupts or readiness. session.created and session.updated set the
 * playback sample rate and decide when the session counts as ready; a session.created with tools
 * is first answered by a session.update. The close and failure callbacks both end by calling stop
 * on the session.
 */
package app.duplex;

import android.util.Base64;
import android.util.Log;

import app.ui.TaskDispatcher;
import app.dispatch2.DispatchLambda;
import widget.DuplexActionHandler;
import app.voicechat.VoiceChatSession;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.audio.S_2;
import app.audio.Y_2;

/**
 * The duplex voice session's socket callbacks. kind picks the branch in every callback, and a
 * callback with no branch for a kind falls back to the parent class. Duplex traffic arrives as
 * JSON text. (The translation session's kind 1 moved to TranslateSocketListener.)
 */
public final class SessionSocketListener extends k4.n_2 {
    // 0: duplex voice session
    public final int kind;

    /**
     * Declared as Object so one listener type can hold different owners. In the kind 0 branches it
     * is the DuplexSession whose fields (connected, logBuffer, interruptSent, commitSent,
     * closeTimer, idleTimer, listener) are read and written directly. That state is therefore
     * shared between these callbacks and any other code holding the same session.
     */
    public final Object session;

    /**
     * obj must be a DuplexSession when i is 0, because every handler casts it without a check.
     */
    public SessionSocketListener(Object obj, int i) {
        // Both fields are final and set once, so a listener's kind and owner cannot change after
        // construction.
        this.kind = i;
        this.session = obj;
    }

    /**
     * Close callback. For kind 0 the close code and reason are only logged, and stop is called
     * whatever the code is, so every close ends the session the same way.
     */
    @Override
    public final void l(Y_2 webSocket, int code, String reason) {
        // Kinds other than 0 are left to the parent class here and in every other callback; the
        // translation session has its own listener (TranslateSocketListener).
        switch (this.kind) {
            case 0:
                Log.d("DuplexSession", "WSS closed code=" + code + " reason=" + reason);
                ((DuplexSession) this.session).stop();
                return;
            default:
                super.l(webSocket, code, reason);
                return;
        }
    }

    @Override
    public final void n(Y_2 webSocket, Throwable t, S_2 response) {
        switch (this.kind) {
            case 0: {
                // The message is normalised to an empty string so the phrase tests below always
                // receive a non-null string.
                String message = t.getMessage();
                if (message == null) {
                    message = "";
                }
                // the peer ending the stream is a normal close, not an error
                boolean streamClosed = a4.f_2.p0(message, "stream is done", false)
                        || a4.f_2.p0(message, "closed", false);
                // The two groups of phrase tests call p0 with different final arguments: false for
                // the close phrases and true for the connection-loss phrases. If either group
                // matches, the failure stays out of the listener's error path and is only logged
                // as a warning.
                boolean connectionLost = a4.f_2.p0(message, "connection abort", true)
                        || a4.f_2.p0(message, "Broken pipe", true)
                        || a4.f_2.p0(message, "Connection reset", true);
                DuplexSession duplexSession = (DuplexSession) this.session;
                if (!streamClosed && !connectionLost) {
                    Log.e("DuplexSession", "WSS failure", t);
                    // The listener hears about the failure only once the session's started flag is
                    // set. A failure while that flag is still false is logged but not surfaced.
                    if (duplexSession.started.get()) {
                        DuplexActionHandler listener = duplexSession.listener;
                        if (listener != null) {
                            String errorMessage = t.getMessage();
                            // The error text is read from the Throwable again instead of reusing
                            // message. A null message therefore yields the fixed fallback text
                            // here rather than the empty string used for the phrase tests.
                            listener.onError(errorMessage == null ? "连接失败" : errorMessage);
                        }
                    }
                } else {
                    Log.w("DuplexSession", "WSS closed (" + message + ")");
                }
                // stop runs on every kind 0 failure and comes after any onError call, so the
                // listener sees the error before the session is stopped.
                duplexSession.stop();
                return;
            }
            default:
                super.n(webSocket, t, response);
                return;
        }
    }

    /**
     * Text-frame callback. For kind 0 each frame is one JSON event, and every branch does one of
     * four things: handles it in place and returns, breaks to the shared interrupt handling,
     * breaks out of the switch into the session.created/session.updated code, or breaks to the
     * unhandled-event log.
     */
    @Override
    public void o(x4.f_2 webSocket, String str) {
        switch (this.kind) {
            case 0: {
                DuplexSession duplexSession = (DuplexSession) this.session;
                try {
                    // Parsing uses the session's own Gson instance. If the payload is not a JSON
                    // object, or the type field holds an object or JSON null, Gson throws; the
                    // catch at the end turns that into a parse-failed log line containing the raw
                    // frame.
                    JsonObject json = duplexSession.gson.fromJson(str, JsonObject.class);
                    // A null parse result, which Gson returns for empty input, ends the callback
                    // without any log or listener call. So does a missing type field.
                    if (json != null) {
                        JsonElement typeElement = json.get("type");
                        String type;
                        if (typeElement != null) {
                            type = typeElement.getAsString();
                        } else {
                            type = null;
                        }
                        if (type != null) {
                            // Two labeled blocks route control. break unhandled jumps past the
                            // inner block to the unhandled-event log. break interrupt jumps past
                            // the outer block to the interrupt handling. A plain break leaves only
                            // the switch and falls into the session.created/session.updated code.
                            interrupt: {
                                unhandled: {
                                    // Each case matches a String.hashCode value and then confirms
                                    // with equals. A string that shares a hash but fails equals
                                    // takes break unhandled, like any type with no case.
                                    switch (type.hashCode()) {
                                        case -1883550136:
                                            // Both spellings of the cancellation events (cancelled
                                            // and canceled, for response and for output_audio)
                                            // take the same break interrupt path.
                                            if (!type.equals("response.output_audio.cancelled")) {
                                                break unhandled;
                                            }
                                            break interrupt;
                                        case -1732739029: {
                                            if (!type.equals("response.output_audio.done")) {
                                                break unhandled;
                                            }
                                            // The end-of-turn work runs only while connected is
                                            // true, and it clears connected first. When both
                                            // output_audio.done and response.done arrive for one
                                            // reply, only the first of them schedules the task.
                                            // Within this listener, connected is set again only by
                                            // response.output_audio.started.
                                            if (duplexSession.connected) {
                                                duplexSession.connected = false;
                                                DuplexActionHandler listener = duplexSession.listener;
                                                // Nothing is scheduled while the VoiceChatSession in
                                                // the listener's first slot is stopping, but
                                                // connected has already been cleared by then.
                                                if (listener != null
                                                        && !((VoiceChatSession) listener.first).stopping) {
                                                    // The listener's third slot is cast to
                                                    // DuplexAudioPlayer. Its bufferedCount and playing
                                                    // fields decide between running the task now and
                                                    // deferring it.
                                                    DuplexAudioPlayer player = (DuplexAudioPlayer) listener.third;
                                                    // The task is a DispatchLambda built with the
                                                    // constant 4 and the listener's first and sixth
                                                    // slots. The code here only decides when the task
                                                    // runs.
                                                    DispatchLambda task = new DispatchLambda(4,
                                                            (VoiceChatSession) listener.first,
                                                            (DuplexSession) listener.sixth);
                                                    // run now if playback has drained, otherwise queue it
                                                    if (player.bufferedCount.get() <= 0 && !player.playing) {
                                                        // Example: with bufferedCount 0 and playing false,
                                                        // the task runs right here inside the socket
                                                        // callback. With bufferedCount 3, or with playing
                                                        // true, control goes to the queueing below instead.
                                                        task.invoke();
                                                        return;
                                                    }
                                                    // The earlier onDrained value is handed into the new
                                                    // TaskDispatcher instead of being replaced.
                                                    TaskDispatcher pending = player.flushListener;
                                                    player.flushListener = new TaskDispatcher(9, pending, task);
                                                    player.paused = true;
                                                    return;
                                                }
                                            }
                                            // Every outcome of output_audio.done returns here.
                                            // Unlike response.done, it neither flushes nor clears
                                            // logBuffer and does not reset interruptSent.
                                            return;
                                        }
                                        case -1600523292:
                                            if (!type.equals("response.cancelled")) {
                                                break unhandled;
                                            }
                                            break interrupt;
                                        case -1366549616:
                                            // session.created and session.updated use a plain
                                            // break. That skips both labeled targets and reaches
                                            // the session handling after the switch.
                                            if (!type.equals("session.created")) {
                                                break unhandled;
                                            }
                                            break;
                                        case -1298555994:
                                            if (!type.equals("response.canceled")) {
                                                break unhandled;
                                            }
                                            break interrupt;
                                        case -633500686: {
                                            if (!type.equals("response.output_text.done")) {
                                                break unhandled;
                                            }
                                            // The final text is the deltas gathered in logBuffer
                                            // since it was last cleared. It is not cleared here,
                                            // so a following response.done reports the same buffer
                                            // again and then empties it, unless
                                            // output_audio.started clears it first.
                                            String finalText = duplexSession.logBuffer.toString();
                                            // When the j0 check on the accumulated text is true,
                                            // the event's own text field replaces it. A missing or
                                            // JSON-null text field gives an empty string, so
                                            // onPartialText never receives null.
                                            if (a4.n_2.j0(finalText)) {
                                                JsonElement textElement = json.get("text");
                                                String fallbackText;
                                                if (textElement != null) {
                                                    if (textElement.isJsonNull()) {
                                                        textElement = null;
                                                    }
                                                    if (textElement != null) {
                                                        fallbackText = textElement.getAsString();
                                                    } else {
                                                        fallbackText = null;
                                                    }
                                                } else {
                                                    fallbackText = null;
                                                }
                                                finalText = fallbackText != null ? fallbackText : "";
                                            }
                                            duplexSession.onPartialText(finalText);
                                            return;
                                        }
                                        case 96784904: {
                                            if (!type.equals("error")) {
                                                break unhandled;
                                            }
                                            // The message is looked up as error.message first,
                                            // then as a top-level message, and otherwise set to a
                                            // fixed fallback text. The phrase tests below
                                            // therefore never see null.
                                            JsonObject errorObject = json.getAsJsonObject("error");
                                            JsonElement messageElement;
                                            String errorMessage;
                                            if (errorObject == null
                                                    || (messageElement = errorObject.get("message")) == null
                                                    || (errorMessage = messageElement.getAsString()) == null) {
                                                JsonElement fallbackElement = json.get("message");
                                                if (fallbackElement != null) {
                                                    errorMessage = fallbackElement.getAsString();
                                                } else {
                                                    errorMessage = null;
                                                }
                                                if (errorMessage == null) {
                                                    errorMessage = "服务端错误";
                                                }
                                            }
                                            // emptyBuffer is true only when both the "empty" and
                                            // the "buffer" tests pass. Such an error is logged
                                            // below but is neither reported through onError nor
                                            // turned into an interrupt.
                                            boolean emptyBuffer = a4.f_2.p0(errorMessage, "empty", true)
                                                    && a4.f_2.p0(errorMessage, "buffer", true);
                                            // An error that passes none of the cancel, interrupt
                                            // or empty-buffer tests is treated as a real failure:
                                            // it is logged and handed to onError. Nothing here
                                            // calls stop, so the session carries on.
                                            if (!a4.f_2.p0(errorMessage, "cancel", true)
                                                    && !a4.f_2.p0(errorMessage, "interrupt", true) && !emptyBuffer) {
                                                Log.e("DuplexSession", "server error: ".concat(errorMessage));
                                                DuplexActionHandler listener = duplexSession.listener;
                                                if (listener != null) {
                                                    listener.onError(errorMessage);
                                                }
                                                return;
                                            }
                                            Log.d("DuplexSession",
                                                    "server error treated as interrupt: ".concat(errorMessage));
                                            // A cancel- or interrupt-like error acts as an
                                            // interrupt only while connected is true. Clearing
                                            // connected means onInterrupted fires once. Unlike the
                                            // shared interrupt path, this branch leaves
                                            // interruptSent unchanged.
                                            if (duplexSession.connected && !emptyBuffer) {
                                                duplexSession.connected = false;
                                                DuplexActionHandler listener = duplexSession.listener;
                                                if (listener != null) {
                                                    listener.onInterrupted();
                                                    return;
                                                }
                                            }
                                            return;
                                        }
                                        case 194337921: {
                                            if (!type.equals("conversation.item.input_audio_transcription.completed")) {
                                                break unhandled;
                                            }
                                            // The transcript is logged before the j0 check, so a
                                            // transcript that is filtered out and never forwarded
                                            // still shows up in the log.
                                            String transcript = DuplexSession.extractText(json);
                                            Log.d("DuplexSession",
                                                    "asr completed text=".concat(a4.f_2.M0(80, transcript)));
                                            if (!a4.n_2.j0(transcript)) {
                                                DuplexActionHandler listener = duplexSession.listener;
                                                if (listener != null) {
                                                    listener.onUserTranscript(transcript);
                                                    return;
                                                }
                                            }
                                            return;
                                        }
                                        case 424608500: {
                                            if (!type.equals("input_audio_buffer.speech_started")) {
                                                break unhandled;
                                            }
                                            Log.d("DuplexSession", "server VAD detected user speech started");
                                            // A server VAD speech start clears commitSent, and the
                                            // matching speech_stopped event below calls
                                            // commitAudio. These two events are the only places in
                                            // this listener that touch the commit path.
                                            duplexSession.commitSent.set(false);
                                            return;
                                        }
                                        case 437474368: {
                                            if (!type.equals("input_audio_buffer.speech_stopped")) {
                                                break unhandled;
                                            }
                                            Log.d("DuplexSession", "server VAD detected user speech stopped, commit");
                                            duplexSession.commitAudio();
                                            return;
                                        }
                                        case 920522692: {
                                            if (!type.equals("session.closed")) {
                                                break unhandled;
                                            }
                                            // The pending closeTimer callback is removed from the
                                            // handler and the field is nulled before stop. That
                                            // posted callback then cannot run later against the
                                            // stopped session.
                                            SessionTask closeTimer = duplexSession.closeTimer;
                                            if (closeTimer != null) {
                                                duplexSession.handler.removeCallbacks(closeTimer);
                                            }
                                            duplexSession.closeTimer = null;
                                            duplexSession.stop();
                                            return;
                                        }
                                        case 1047618754:
                                            if (!type.equals("response.output_audio.canceled")) {
                                                break unhandled;
                                            }
                                            break interrupt;
                                        case 1631045903: {
                                            if (!type.equals("response.done")) {
                                                break unhandled;
                                            }
                                            // response.done repeats the end-of-turn scheduling of
                                            // output_audio.done under the same connected guard. It
                                            // does not return early, so the text flush below runs
                                            // whether or not the task was scheduled.
                                            if (duplexSession.connected) {
                                                duplexSession.connected = false;
                                                DuplexActionHandler listener = duplexSession.listener;
                                                if (listener != null
                                                        && !((VoiceChatSession) listener.first).stopping) {
                                                    DuplexAudioPlayer player = (DuplexAudioPlayer) listener.third;
                                                    DispatchLambda task = new DispatchLambda(4,
                                                            (VoiceChatSession) listener.first,
                                                            (DuplexSession) listener.sixth);
                                                    if (player.bufferedCount.get() <= 0 && !player.playing) {
                                                        task.invoke();
                                                    } else {
                                                        TaskDispatcher pending = player.flushListener;
                                                        player.flushListener = new TaskDispatcher(9, pending, task);
                                                        player.paused = true;
                                                    }
                                                }
                                            }
                                            // The accumulated reply text goes to onPartialText,
                                            // and then logBuffer is emptied so the next reply
                                            // starts with an empty buffer. interruptSent is also
                                            // reset here, so each turn begins with it cleared.
                                            String finalText = duplexSession.logBuffer.toString();
                                            duplexSession.onPartialText(finalText);
                                            duplexSession.logBuffer.setLength(0);
                                            duplexSession.interruptSent = false;
                                            return;
                                        }
                                        case 1665432931:
                                            if (!type.equals("session.updated")) {
                                                break unhandled;
                                            }
                                            break;
                                        // Input transcription deltas and
                                        // input_audio_buffer.committed are accepted and ignored.
                                        // They return directly, so they never reach the
                                        // unhandled-event log; only the completed transcription is
                                        // forwarded.
                                        case 1665969390:
                                            if (!type.equals("conversation.item.input_audio_transcription.delta")) {
                                                break unhandled;
                                            }
                                            return;
                                        case 1742812984: {
                                            if (!type.equals("response.output_audio.started")) {
                                                break unhandled;
                                            }
                                            // The start of audio output sets connected, which arms
                                            // the end-of-turn and interrupt handling. It also
                                            // clears interruptSent and logBuffer so text from an
                                            // earlier reply is not carried into this one. The
                                            // listener is then told through onAudioDone.
                                            duplexSession.connected = true;
                                            duplexSession.interruptSent = false;
                                            duplexSession.logBuffer.setLength(0);
                                            DuplexActionHandler listener = duplexSession.listener;
                                            if (listener != null) {
                                                listener.onAudioDone();
                                            }
                                            return;
                                        }
                                        case 1757290668:
                                            if (!type.equals("input_audio_buffer.committed")) {
                                                break unhandled;
                                            }
                                            return;
                                        case 1836015944: {
                                            if (!type.equals("response.output_text.delta")) {
                                                break unhandled;
                                            }
                                            JsonElement deltaElement = json.get("delta");
                                            String delta;
                                            if (deltaElement != null) {
                                                delta = deltaElement.getAsString();
                                            } else {
                                                delta = null;
                                            }
                                            // A null delta, or one flagged by j0, is dropped
                                            // before both the append and the listener call.
                                            // logBuffer therefore holds exactly the deltas that
                                            // onTranscriptDelta received.
                                            if (delta != null && !a4.n_2.j0(delta)) {
                                                duplexSession.logBuffer.append(delta);
                                                DuplexActionHandler listener = duplexSession.listener;
                                                if (listener != null) {
                                                    listener.onTranscriptDelta(delta);
                                                    return;
                                                }
                                            }
                                            return;
                                        }
                                        case 2096310465: {
                                            if (!type.equals("response.function_call_arguments.done")) {
                                                break unhandled;
                                            }
                                            // The whole raw frame is logged, so each call's
                                            // arguments appear in the log even for items rejected
                                            // further down.
                                            Log.d("DuplexSession", "function_call done raw=".concat(str));
                                            // A top-level items array is read element by element,
                                            // and each element must be a JSON object; otherwise
                                            // getAsJsonObject throws and the whole event falls to
                                            // the catch. Without an items array, the list is taken
                                            // from s4.l_2.P applied to the event itself.
                                            JsonArray itemArray = json.getAsJsonArray("items");
                                            List items;
                                            if (itemArray != null) {
                                                ArrayList itemList = new ArrayList<>(E3.p_2.l0(itemArray));
                                                items = itemList;
                                                for (JsonElement itemElement : itemArray) {
                                                    itemList.add(itemElement.getAsJsonObject());
                                                }
                                            } else {
                                                items = s4.l_2.P(json);
                                            }
                                            for (JsonObject item : (List<JsonObject>) items) {
                                                JsonElement callIdElement = item.get("call_id");
                                                String callId;
                                                if (callIdElement != null) {
                                                    if (callIdElement.isJsonNull()) {
                                                        callIdElement = null;
                                                    }
                                                    if (callIdElement != null) {
                                                        callId = callIdElement.getAsString();
                                                    } else {
                                                        callId = null;
                                                    }
                                                } else {
                                                    callId = null;
                                                }
                                                // The call id falls back from call_id to id and then
                                                // to an empty string. A JSON null in either field is
                                                // handled the same as a missing field.
                                                if (callId == null) {
                                                    JsonElement idElement = item.get("id");
                                                    if (idElement != null) {
                                                        if (idElement.isJsonNull()) {
                                                            idElement = null;
                                                        }
                                                        if (idElement != null) {
                                                            callId = idElement.getAsString();
                                                        } else {
                                                            callId = null;
                                                        }
                                                    } else {
                                                        callId = null;
                                                    }
                                                    if (callId == null) {
                                                        callId = "";
                                                    }
                                                }
                                                // name and arguments fall back to an empty string in
                                                // the same way. A call whose arguments field is
                                                // missing or null is therefore passed on with empty
                                                // arguments.
                                                JsonElement nameElement = item.get("name");
                                                String name;
                                                if (nameElement != null) {
                                                    if (nameElement.isJsonNull()) {
                                                        nameElement = null;
                                                    }
                                                    if (nameElement != null) {
                                                        name = nameElement.getAsString();
                                                    } else {
                                                        name = null;
                                                    }
                                                } else {
                                                    name = null;
                                                }
                                                if (name == null) {
                                                    name = "";
                                                }
                                                JsonElement argumentsElement = item.get("arguments");
                                                String arguments;
                                                if (argumentsElement != null) {
                                                    if (argumentsElement.isJsonNull()) {
                                                        argumentsElement = null;
                                                    }
                                                    if (argumentsElement != null) {
                                                        arguments = argumentsElement.getAsString();
                                                    } else {
                                                        arguments = null;
                                                    }
                                                } else {
                                                    arguments = null;
                                                }
                                                if (arguments == null) {
                                                    arguments = "";
                                                }
                                                // An item is forwarded only when callId and name
                                                // both pass their j0 checks. Otherwise it is logged
                                                // with a warning and the loop moves to the next
                                                // item, so one bad item does not drop the rest.
                                                if (!a4.n_2.j0(callId) && !a4.n_2.j0(name)) {
                                                    Log.d("DuplexSession", "onFunctionCall callId=" + callId + " name="
                                                            + name + " args=" + arguments);
                                                    DuplexActionHandler listener = duplexSession.listener;
                                                    if (listener != null) {
                                                        listener.onFunctionCall(callId, name, arguments);
                                                    }
                                                    continue;
                                                }
                                                Log.w("DuplexSession", "function_call item missing call_id/name: " + item);
                                            }
                                            return;
                                        }
                                        case 2119365679: {
                                            if (!type.equals("response.output_audio.delta")) {
                                                break unhandled;
                                            }
                                            JsonElement deltaElement = json.get("delta");
                                            JsonElement audioElement = json.get("audio");
                                            JsonElement dataElement = json.get("data");
                                            // the audio payload may arrive under "delta", "audio" or "data"
                                            String encodedAudio;
                                            // The Base64 text comes from the first of delta, audio
                                            // and data that yields a non-null string. All three
                                            // elements are read up front so the first-delta log
                                            // can report which fields were present.
                                            if (deltaElement == null
                                                    || (encodedAudio = deltaElement.getAsString()) == null) {
                                                if (audioElement != null) {
                                                    encodedAudio = audioElement.getAsString();
                                                } else {
                                                    encodedAudio = null;
                                                }
                                                if (encodedAudio == null) {
                                                    if (dataElement != null) {
                                                        encodedAudio = dataElement.getAsString();
                                                    } else {
                                                        encodedAudio = null;
                                                    }
                                                }
                                            }
                                            if (encodedAudio != null) {
                                                // Flag 2 is Base64.NO_WRAP. Input that is not valid
                                                // Base64 makes decode throw
                                                // IllegalArgumentException, which the outer catch
                                                // logs as a parse failure, and that chunk is
                                                // dropped.
                                                byte[] audioBytes = Base64.decode(encodedAudio, 2);
                                                // Only the first audio delta of the session is
                                                // logged in detail, because firstAudioLogged is not
                                                // reset anywhere in this listener.
                                                if (!duplexSession.firstAudioLogged) {
                                                    duplexSession.firstAudioLogged = true;
                                                    // "OggS" magic
                                                    boolean isOgg = audioBytes.length >= 4 && audioBytes[0] == 79
                                                            && audioBytes[1] == 103 && audioBytes[2] == 103
                                                            && audioBytes[3] == 83;
                                                    // The hex dump, the decoded length, which of the
                                                    // three fields were present and the Ogg header check
                                                    // all go into one debug line.
                                                    String hex = E3.n_2.z0((Iterable) E3.m_2.r0(audioBytes), " ",
                                                            null, null, HexByteFormatter.INSTANCE, 30);
                                                    Log.d("DuplexSession", "audio first delta len=" + audioBytes.length
                                                            + " fields=delta:" + (deltaElement != null) + ",audio:"
                                                            + (audioElement != null) + ",data:" + (dataElement != null)
                                                            + ",isOgg=" + isOgg + " hex=" + hex);
                                                }
                                                DuplexActionHandler listener = duplexSession.listener;
                                                if (listener != null) {
                                                    // The decoded bytes go to onAudio unchanged. The
                                                    // format checks above only feed the log and never
                                                    // block delivery.
                                                    listener.onAudio(audioBytes);
                                                }
                                                return;
                                            }
                                            // A delta event with none of the three fields logs its
                                            // key set and is otherwise ignored.
                                            Log.w("DuplexSession",
                                                    "output_audio.delta has no audio field: " + json.keySet());
                                            return;
                                        }
                                        default:
                                            break unhandled;
                                    }
                                    // session.created / session.updated
                                    JsonObject sessionObject = json.getAsJsonObject("session");
                                    // The session id comes from session.id. A missing session
                                    // object, a missing id or a JSON-null id leaves it null, and
                                    // the ready path below may then replace it with pendingText.
                                    String sessionId;
                                    if (sessionObject != null) {
                                        JsonElement idElement = sessionObject.get("id");
                                        if (idElement != null) {
                                            if (idElement.isJsonNull()) {
                                                idElement = null;
                                            }
                                            if (idElement != null) {
                                                sessionId = idElement.getAsString();
                                            } else {
                                                sessionId = null;
                                            }
                                        } else {
                                            sessionId = null;
                                        }
                                    } else {
                                        sessionId = null;
                                    }
                                    // The rate defaults to 24000, the same rate q requests in
                                    // session.create, and is replaced only by a non-null
                                    // session.audio.output.format.rate. Example: a session.updated
                                    // with rate 16000 leads to onOutputSampleRate(16000), while
                                    // one with no audio block keeps 24000.
                                    int outputRate = 24000;
                                    if (sessionObject != null) {
                                        JsonObject audioObject = sessionObject.getAsJsonObject("audio");
                                        if (audioObject != null) {
                                            JsonObject outputObject = audioObject.getAsJsonObject("output");
                                            if (outputObject != null) {
                                                JsonObject formatObject = outputObject.getAsJsonObject("format");
                                                if (formatObject != null) {
                                                    JsonElement rateElement = formatObject.get("rate");
                                                    if (rateElement != null && !rateElement.isJsonNull()) {
                                                        outputRate = rateElement.getAsInt();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    Log.d("DuplexSession", "session event type=" + type + " id=" + sessionId
                                            + " outputRate=" + outputRate);
                                    DuplexActionHandler listener = duplexSession.listener;
                                    if (listener != null) {
                                        // onOutputSampleRate runs for both session.created and
                                        // session.updated, before the readiness decision. The
                                        // listener gets the rate even when readiness is deferred.
                                        listener.onOutputSampleRate(outputRate);
                                    }
                                    // When tools are configured, session.created does not make the
                                    // session ready. Its id is stored in pendingText, a
                                    // session.update carrying the tools is sent, the idle timer is
                                    // reset, and readiness waits for a later session.updated to
                                    // reach the code below. Without tools, session.created goes
                                    // straight to the ready path.
                                    if (type.equals("session.created") && !duplexSession.tools.isEmpty()) {
                                        duplexSession.pendingText = sessionId;
                                        duplexSession.sendSessionUpdate(duplexSession.tools);
                                        duplexSession.resetIdleTimer();
                                        return;
                                    }
                                    // On readiness the idle timer is removed from the handler and
                                    // nulled before onSessionReady, so its posted callback cannot
                                    // run once the session is ready.
                                    SessionTask idleTimer = duplexSession.idleTimer;
                                    if (idleTimer != null) {
                                        duplexSession.handler.removeCallbacks(idleTimer);
                                    }
                                    duplexSession.idleTimer = null;
                                    duplexSession.onSessionReady();
                                    DuplexActionHandler readyListener = duplexSession.listener;
                                    if (readyListener != null) {
                                        // A session.updated without its own id falls back to the
                                        // id that session.created stored in pendingText. The id is
                                        // used only in the readiness log, which is skipped while
                                        // the VoiceChatSession is stopping.
                                        if (sessionId == null) {
                                            sessionId = duplexSession.pendingText;
                                        }
                                        if (((VoiceChatSession) readyListener.first).stopping) {
                                            return;
                                        }
                                        Log.d("ExampleApp", "duplex session ready id=" + sessionId);
                                    }
                                    return;
                                }
                                // Every type without a case, and every hash match that fails
                                // equals, ends here. The event is logged and has no other effect.
                                Log.d("DuplexSession", "unhandled event type=" + type + " json=" + a4.f_2.M0(300, str));
                                return;
                            }
                            // Shared handling for the four cancellation event types. onInterrupted
                            // fires only when connected was true, so repeated cancellations for
                            // one reply notify once, while interruptSent is reset on every one of
                            // them.
                            Log.d("DuplexSession", "interrupt event: ".concat(type));
                            if (duplexSession.connected) {
                                duplexSession.connected = false;
                                DuplexActionHandler listener = duplexSession.listener;
                                if (listener != null) {
                                    listener.onInterrupted();
                                }
                            }
                            duplexSession.interruptSent = false;
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing, field access, Base64 decoding or a listener
                    // callback called above is logged with the raw frame and swallowed. Nothing
                    // propagates out of this socket callback.
                    Log.e("DuplexSession", "parse failed: ".concat(str), e);
                }
                return;
            }
            default:
                super.o(webSocket, str);
                return;
        }
    }

    /**
     * Open callback. For kind 0 it builds the session.create request and sends it straight away;
     * this is the first message this listener sends.
     */
    @Override
    public final void q(Y_2 webSocket, S_2 response) {
        switch (this.kind) {
            case 0: {
                Log.d("DuplexSession", "WSS open");
                DuplexSession duplexSession = (DuplexSession) this.session;
                // The request has the shape
                // {"type":"session.create","session":{"model":...,"instructions":...,"audio":{"input":{"format":...},"output":{"format":...,"voice":...}},"extension":{"tts":{...}},"tools":[...]}}.
                // instructions and tools are present only when non-empty.
                JsonObject audio = new JsonObject();
                JsonObject input = new JsonObject();
                JsonObject inputFormat = new JsonObject();
                inputFormat.addProperty("type", "pcm");
                // Input is declared as pcm at 16000 Hz while output uses pcm_s16le at 24000 Hz, so
                // capture and playback run at different rates.
                inputFormat.addProperty("rate", Integer.valueOf(16000));
                input.add("format", inputFormat);
                audio.add("input", input);
                JsonObject output = new JsonObject();
                JsonObject outputFormat = new JsonObject();
                outputFormat.addProperty("type", "pcm_s16le");
                // The single outputRate value fills both audio.output.format.rate and
                // extension.tts.audio_config.sample_rate, so the two output descriptions agree at
                // 24000 Hz. That is also the default o assumes when a session event carries no
                // rate.
                Integer outputRate = 24000;
                outputFormat.addProperty("rate", outputRate);
                output.add("format", outputFormat);
                String voice = duplexSession.voice;
                output.addProperty("voice", voice);
                audio.add("output", output);
                JsonObject extension = new JsonObject();
                JsonObject tts = new JsonObject();
                // The same voice string is sent twice, as audio.output.voice and as
                // extension.tts.speaker, with a mono pcm_s16le audio_config next to it.
                tts.addProperty("speaker", voice);
                JsonObject audioConfig = new JsonObject();
                audioConfig.addProperty("channel", Integer.valueOf(1));
                audioConfig.addProperty("format", "pcm_s16le");
                audioConfig.addProperty("sample_rate", outputRate);
                tts.add("audio_config", audioConfig);
                extension.add("tts", tts);
                JsonObject sessionConfig = new JsonObject();
                sessionConfig.addProperty("model", duplexSession.model);
                String instructions = duplexSession.instructions;
                // instructions is left out rather than sent empty. For example, an empty string
                // produces no instructions key at all.
                if (instructions.length() > 0) {
                    sessionConfig.addProperty("instructions", instructions);
                }
                sessionConfig.add("audio", audio);
                sessionConfig.add("extension", extension);
                List tools = duplexSession.tools;
                // tools are serialized by DuplexSession.buildToolsJson only when the list is
                // non-empty. The same non-empty check in o decides whether session.created
                // triggers a session.update.
                if (!tools.isEmpty()) {
                    sessionConfig.add("tools", DuplexSession.buildToolsJson(tools));
                }
                JsonObject message = new JsonObject();
                message.addProperty("type", "session.create");
                message.add("session", sessionConfig);
                String payload = message.toString();
                Log.d("DuplexSession", "send session.create: ".concat(payload));
                // The full payload is logged first and then handed to duplexSession.send.
                duplexSession.send(payload);
                return;
            }
            default:
                super.q(webSocket, response);
                return;
        }
    }
}
