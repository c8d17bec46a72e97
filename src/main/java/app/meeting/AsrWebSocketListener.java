/*
 * Reacts to the ASR socket's events on behalf of one MeetingAsrClient. On open it sends a START
 * message, marks the client running and starts the sender thread. Each text message is parsed as
 * JSON and turned into an interim update, a final transcript segment or an error, posted to the
 * main thread. Close and failure both end the session through MeetingAsrClient.fail, while
 * heartbeats and unparsable messages are ignored.
 */
package app.meeting;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.audio.S_2;
import app.audio.Y_2;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class AsrWebSocketListener extends k4.n_2 {
    public final MeetingAsrClient client;

    public AsrWebSocketListener(MeetingAsrClient meetingAsrClient) {
        this.client = meetingAsrClient;
    }

    @Override
    public void l(Y_2 webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // A close passes a null message to fail; fail acts only once, so a close after stop() or
        // an earlier failure does nothing.
        MeetingAsrClient.fail(this.client, (String) null);
    }

    @Override
    public void n(Y_2 webSocket, Throwable th, S_2 response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Log.w("MeetingAsr", "ws failure: " + th.getMessage());
        // A fixed fallback text is used when the throwable carries no message.
        String str = "连接失败";
        if (th.getMessage() != null) {
            str = th.getMessage();
        }
        MeetingAsrClient.fail(this.client, str);
    }

    @Override
    public void o(x4.f_2 webSocket, String text) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        MeetingAsrClient meetingAsrClient = this.client;
        meetingAsrClient.getClass();
        Object fromJson;
        try {
            fromJson = meetingAsrClient.gson.fromJson(text, JsonObject.class);
        } catch (Throwable th) {
            fromJson = kotlin.ResultKt.createFailure(th);
        }
        // Any parse error, including malformed text, turns into null and the message is dropped
        // without notice.
        if (fromJson instanceof Result.Failure) {
            fromJson = null;
        }
        JsonObject jsonObject = (JsonObject) fromJson;
        if (jsonObject != null) {
            JsonElement jsonElement = jsonObject.get("type");
            String type;
            if (jsonElement != null) {
                type = jsonElement.getAsString();
            } else {
                type = null;
            }
            String str = "";
            if (type == null) {
                type = str;
            }
            if (!type.equals("HEARTBEAT")) {
                JsonElement jsonElement2 = jsonObject.get("err_no");
                // err_no may arrive as a number or as a string. A string goes through a4.m_2.f0,
                // and a null result, like a missing or other-typed field, leaves the code at 0,
                // which counts as success.
                int i = 0;
                if (jsonElement2 != null) {
                    if (jsonElement2.isJsonPrimitive() && jsonElement2.getAsJsonPrimitive().isNumber()) {
                        i = jsonElement2.getAsInt();
                    } else if (jsonElement2.isJsonPrimitive() && jsonElement2.getAsJsonPrimitive().isString()) {
                        String asString = jsonElement2.getAsString();
                        Intrinsics.checkNotNullExpressionValue(asString, "getAsString(...)");
                        Integer errNo = a4.m_2.f0(asString);
                        if (errNo != null) {
                            i = errNo.intValue();
                        }
                    }
                }
                if (i != 0) {
                    JsonElement jsonElement3 = jsonObject.get("err_msg");
                    String message = jsonElement3 != null ? jsonElement3.getAsString() : null;
                    if (message == null) {
                        // Without err_msg the text is a fixed prefix followed by the code in
                        // parentheses, e.g. err_no 3 gives a message ending in "(3)".
                        message = "转写失败(" + i + ")";
                    }
                    // An error on a FIN_TEXT message is only logged: that sentence is lost but the
                    // session stays open.
                    if (type.equals("FIN_TEXT")) {
                        Log.w("MeetingAsr", "sentence-level error err_no=" + i + " msg=" + message);
                        return;
                    }
                    // Any other error is posted through AsrResultUpdater with mode 1 before a() is
                    // called on the socket.
                    meetingAsrClient.post(new AsrResultUpdater(meetingAsrClient, message, 1));
                    webSocket.a();
                    return;
                }
                JsonElement jsonElement4 = jsonObject.get("result");
                String result = jsonElement4 != null ? jsonElement4.getAsString() : null;
                if (result != null) {
                    str = result;
                }
                // MID_TEXT carries interim text, posted with mode 2 only when a4.n_2.j0(str) is
                // false; a missing result counts as an empty string.
                if (type.equals("MID_TEXT")) {
                    if (!a4.n_2.j0(str)) {
                        meetingAsrClient.post(new AsrResultUpdater(meetingAsrClient, str, 2));
                    }
                } else if (type.equals("FIN_TEXT")) {
                    // FIN_TEXT becomes a timed transcript segment, e.g. result "ok", start_time
                    // 1200, end_time 3400 posts TranscriptLambda("ok", 1200, 3400), and a missing
                    // time becomes -1. Other types with err_no 0 are ignored.
                    long longField = MeetingAsrClient.getLongField(jsonObject, "start_time");
                    long longField2 = MeetingAsrClient.getLongField(jsonObject, "end_time");
                    if (!a4.n_2.j0(str)) {
                        meetingAsrClient.post(new TranscriptLambda(meetingAsrClient, str, longField, longField2));
                    }
                }
            }
        }
    }

    @Override
    public void q(Y_2 webSocket, S_2 response) {
        JsonObject jsonObject = new JsonObject();
        // START is sent before running is set, so the sender thread, which waits on running,
        // cannot put audio on the socket ahead of it. The request fields are fixed: pcm format, a
        // 16000 sample value and a fixed dev_pid.
        jsonObject.addProperty("type", "START");
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("dev_pid", (Number) 15372);
        jsonObject2.addProperty("format", "pcm");
        jsonObject2.addProperty("sample", (Number) 16000);
        jsonObject.add("data", jsonObject2);
        MeetingAsrClient meetingAsrClient = this.client;
        String json = meetingAsrClient.gson.toJson((JsonElement) jsonObject);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        ((x4.f_2) webSocket).i(json);
        meetingAsrClient.running.set(true);
        // The worker is stored so that stop() and fail() can interrupt it.
        Thread thread = new Thread(new AsrRunnable(meetingAsrClient, 1));
        thread.start();
        meetingAsrClient.worker = thread;
        // SessionLambda mode 1 then runs on the main thread to launch the recording job.
        meetingAsrClient.post(new SessionLambda(meetingAsrClient, 1));
    }
}
