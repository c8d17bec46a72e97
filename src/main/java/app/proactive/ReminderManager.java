package app.proactive;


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
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(externalScope, "scope");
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

    /**
     * The tool-usage rules appended to the call's instructions (moved out of ViewModelLambda kind
     * 4). An empty registry yields an empty string, so no rules text is produced.
     */
    public final String rulesPrompt() {
        if (registry.tools.isEmpty()) {
            return "";
        }
        // Tool-usage rules for the assistant (recording and translation intents)
        return "\u3010\u5de5\u5177\u4f7f\u7528\u89c4\u5219\u3011\u5f53\u7528\u6237\u8868\u8fbe\u4ee5\u4e0b\u610f\u56fe\u65f6\uff0c\u5fc5\u987b\u8c03\u7528\u5bf9\u5e94\u5de5\u5177\uff0c\u4e0d\u8981\u76f4\u63a5\u56de\u7b54\uff1a\n\u8c03\u7528\u5de5\u5177\u540e\u7b49\u5f85\u5de5\u5177\u8fd4\u56de\u7ed3\u679c\uff0c\u518d\u6839\u636e\u7ed3\u679c\u7528\u81ea\u7136\u53e3\u8bed\u5411\u7528\u6237\u53cd\u9988\u6267\u884c\u60c5\u51b5\u3002\n\u7528\u6237\u4e00\u5f00\u53e3\u5c31\u8bf4\u300c\u5f55\u97f3\u300d\u300c\u5f55\u4e2a\u97f3\u300d\u300c\u8bb0\u5f55\u4f1a\u8bae\u300d\u65f6\uff0c\u4e5f\u5fc5\u987b\u7acb\u523b\u8c03\u7528 start_meeting_recording\uff0c\u4e0d\u8981\u5148\u95f2\u804a\u6216\u53ea\u53e3\u5934\u7b54\u5e94\u3002\n\u7528\u6237\u8bf4\u300c\u5f00\u59cb\u540c\u4f20\u300d\u300c\u4e2d\u8bd1\u82f1\u300d\u300c\u82f1\u8bd1\u4e2d\u300d\u6216\u63d0\u5230\u6e90/\u76ee\u6807\u8bed\u79cd\u65f6\uff0c\u5fc5\u987b\u7acb\u523b\u8c03\u7528 start_translation\uff0c\u5e76\u628a\u8bed\u79cd\u586b\u8fdb source_hint / target_hint\u3002\n\u5176\u4ed6\u4e0e\u4e0a\u8ff0\u6280\u80fd\u65e0\u5173\u7684\u95ee\u9898\uff08\u5982\u95f2\u804a\u3001\u5929\u6c14\u3001\u77e5\u8bc6\u95ee\u7b54\uff09\u6b63\u5e38\u76f4\u63a5\u56de\u7b54\uff0c\u4e0d\u8981\u8c03\u7528\u5de5\u5177\u3002";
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
