package app.proactive;

import R3.j;

import android.util.Log;

import app.voicechat.OrchestratorCallback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ReminderManager {

    static {
        new Gson();
    }

    public final ToolRegistry registry;
    public final CoroutineScope scope;
    public final Q3.e_2 dispatcher;
    public final OrchestratorCallback takeover;

    /**
     * Insertion-ordered, so iteration follows the order entries were added.
     */
    public final LinkedHashMap pending = new LinkedHashMap<>();

    public ReminderManager(
            ToolRegistry registry,
            CoroutineScope externalScope,
            Object eventEmitter,
            OrchestratorCallback dispatcher,
            OrchestratorCallback pendingCallback,
            Object pushSchedule
    ) {
        // Only registry and externalScope are checked here; the dispatcher argument is stored as
        // given.
        j.f(registry, "registry");
        j.f(externalScope, "scope");
        this.registry = registry;
        this.dispatcher = dispatcher;
        this.takeover = pendingCallback;
        // 以外部作用域的 Job 为父级创建子作用域
        Job job = (Job) externalScope.getCoroutineContext().get(Job.Key);
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(job).plus(Dispatchers.getIO()));
        // The assistant's takeover tools (the tool rules name them): each hands the call over.
        JsonObject noArguments = JsonParser.parseString("{\"type\":\"object\",\"properties\":{}}").getAsJsonObject();
        registry.tools.put("start_meeting_recording", new VoiceTool("start_meeting_recording", "start_meeting_recording", noArguments, arguments -> {
            takeover.invoke(ProactiveMode.RECORDING, null);
            return "recording started";
        }));
        JsonObject hints = JsonParser.parseString("{\"type\":\"object\",\"properties\":{\"source_hint\":{\"type\":\"string\"},\"target_hint\":{\"type\":\"string\"}}}").getAsJsonObject();
        registry.tools.put("start_translation", new VoiceTool("start_translation", "start_translation", hints, arguments -> {
            takeover.invoke(ProactiveMode.TRANSLATION, "translate");
            return "translation started";
        }));
    }

    /** The registered tools, as the call declares them (VoiceChatSession.toolsProvider). */
    public final List<Object> tools() {
        return new ArrayList<>(registry.tools.values());
    }

    /**
     * A function call of the model: the tool of that name runs with its arguments and its result
     * goes back to the call (the dispatcher, OrchestratorCallback kind 0); an unknown tool or a
     * failing one answers an error.
     */
    public final void onFunctionCall(String callId, String name, String args) {
        VoiceTool tool = registry.tools.get(name);
        JsonObject result = new JsonObject();
        try {
            if (tool == null) {
                result.addProperty("error", "unknown tool " + name);
            } else {
                JsonObject arguments = args == null || args.isBlank() ? new JsonObject() : JsonParser.parseString(args).getAsJsonObject();
                result.addProperty("result", tool.run.invoke(arguments));
            }
        } catch (RuntimeException e) {
            Log.w("ReminderManager", "tool " + name + " failed", e);
            result.addProperty("error", String.valueOf(e.getMessage()));
        }
        dispatcher.invoke(callId, result.toString());
    }
}
