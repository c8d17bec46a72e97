/*
 * Two-argument callback chosen by kind. Kind 0 returns a tool call's result to the live duplex
 * session. Any other kind hands control to an orchestrator route by launching VoiceChatStartJob.
 */
package app.voicechat;

import android.util.Log;

import app.duplex.DuplexSession;
import app.proactive.ProactiveMode;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class OrchestratorCallback extends R3.k_2 implements Q3.e_2 {
    public final int kind;
    public final VoiceChatViewModel session;

    public OrchestratorCallback(VoiceChatViewModel viewModel, int i) {
        super(2);
        this.kind = i;
        this.session = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                String callId = (String) p1;
                String resultJson = (String) p2;
                Intrinsics.checkNotNullParameter(callId, "callId");
                Intrinsics.checkNotNullParameter(resultJson, "resultJson");
                VoiceChatSession chatSession = session.chatSession;
                chatSession.getClass();
                DuplexSession duplexSession = chatSession.activeCall;
                // If there is no call, or the call has not started, the result is dropped without
                // error and nothing is logged.
                if (duplexSession != null && duplexSession.started.get()) {
                    JsonArray items = new JsonArray();
                    JsonObject item = new JsonObject();
                    item.addProperty("call_id", callId);
                    item.addProperty("role", "tool");
                    JsonArray content = new JsonArray();
                    JsonObject textPart = new JsonObject();
                    textPart.addProperty("type", "input_text");
                    textPart.addProperty("text", resultJson);
                    content.add(textPart);
                    item.add("content", content);
                    items.add(item);
                    // For callId "c1" and result {"ok":true}, the payload is
                    // {"type":"conversation.item.create","items":[{"call_id":"c1","role":"tool","content":[{"type":"input_text","text":"{\"ok\":true}"}]}]}.
                    JsonObject event = new JsonObject();
                    event.addProperty("type", "conversation.item.create");
                    event.add("items", items);
                    String payload = event.toString();
                    Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                    duplexSession.send(payload);
                    Log.d("DuplexSession", "send function_call_output callId=" + callId + " result=" + a4.f_2.M0(120, resultJson));
                }
                return D3.m_2.a;
            default:
                ProactiveMode mode = (ProactiveMode) p1;
                String route = (String) p2;
                Intrinsics.checkNotNullParameter(mode, "mode");
                // Only mode is null-checked; a null route is logged as the text null and passed on
                // unchanged.
                Log.i("VoiceChat", "orchestrator takeover: mode=" + mode + " route=" + route);
                VoiceChatStartJob voiceChatStartJob = new VoiceChatStartJob(mode, session, route);
                // The returned job is not kept, so nothing here can cancel it later.
                b4.B_2.s(androidx.lifecycle.Y_2.j(session), null, null, voiceChatStartJob, 3);
                return D3.m_2.a;
        }
    }
}
