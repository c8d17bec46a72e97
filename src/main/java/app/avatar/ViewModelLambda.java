package app.avatar;

import android.app.Application;

import androidx.fragment.app.W_2;
import androidx.lifecycle.Y_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.proactive.ReminderManager;
import app.speech.TextProvider;
import app.tts.TtsState;
import app.voicechat.AgentStatus;
import app.voicechat.EnsureBillingTask;
import app.voicechat.OrchestratorCallback;
import app.voicechat.SettleChatTask;
import app.voicechat.VoiceChatViewModel;

/**
 * One class serves many zero-argument lambdas, chosen by $id. Ids 0 to 19 are explicit and any
 * other value builds a TtsState. Ids 13, 14, 17, 18 and 19 are also created here, so renumbering
 * breaks those wirings too.
 */
public final class ViewModelLambda extends R3.k_2 implements Q3.a_2 {
    public final int $id;
    public final VoiceChatViewModel $owner;

    public ViewModelLambda(VoiceChatViewModel viewModel, int i) {
        this.$id = i;
        this.$owner = viewModel;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                $owner.onPrimaryAction();
                return D3.m_2.a;
            case 1:
                {
                    AgentStatus status = $owner.uiState.getValue().status;
                    // True for every status except Idle.
                    return status != AgentStatus.Idle;
                }
            case 2:
                $owner.onSecondaryAction();
                return D3.m_2.a;
            case 3:
                {
                    Iterable iterable = $owner.toolRegistry.tools.values();
                    int size = E3.p_2.l0(iterable);
                    ArrayList list = new ArrayList<>(size);
                    Iterator iterator = iterable.iterator();
                    if (iterator.hasNext()) {
                        W_2.B(iterator.next());
                        throw null;
                    }
                    return list;
                }
            case 4:
                {
                    LinkedHashMap tools = $owner.toolRegistry.tools;
                    String str2;
                    // An empty registry yields an empty string, so no rules text is produced.
                    if (tools.isEmpty()) {
                        str2 = "";
                    } else {
                        Iterator iterator = tools.values().iterator();
                        if (iterator.hasNext()) {
                            W_2.B(iterator.next());
                            throw null;
                        }
                        // Tool-usage rules for the assistant (recording and translation intents)
                        str2 = "\u3010\u5de5\u5177\u4f7f\u7528\u89c4\u5219\u3011\u5f53\u7528\u6237\u8868\u8fbe\u4ee5\u4e0b\u610f\u56fe\u65f6\uff0c\u5fc5\u987b\u8c03\u7528\u5bf9\u5e94\u5de5\u5177\uff0c\u4e0d\u8981\u76f4\u63a5\u56de\u7b54\uff1a\n\u8c03\u7528\u5de5\u5177\u540e\u7b49\u5f85\u5de5\u5177\u8fd4\u56de\u7ed3\u679c\uff0c\u518d\u6839\u636e\u7ed3\u679c\u7528\u81ea\u7136\u53e3\u8bed\u5411\u7528\u6237\u53cd\u9988\u6267\u884c\u60c5\u51b5\u3002\n\u7528\u6237\u4e00\u5f00\u53e3\u5c31\u8bf4\u300c\u5f55\u97f3\u300d\u300c\u5f55\u4e2a\u97f3\u300d\u300c\u8bb0\u5f55\u4f1a\u8bae\u300d\u65f6\uff0c\u4e5f\u5fc5\u987b\u7acb\u523b\u8c03\u7528 start_meeting_recording\uff0c\u4e0d\u8981\u5148\u95f2\u804a\u6216\u53ea\u53e3\u5934\u7b54\u5e94\u3002\n\u7528\u6237\u8bf4\u300c\u5f00\u59cb\u540c\u4f20\u300d\u300c\u4e2d\u8bd1\u82f1\u300d\u300c\u82f1\u8bd1\u4e2d\u300d\u6216\u63d0\u5230\u6e90/\u76ee\u6807\u8bed\u79cd\u65f6\uff0c\u5fc5\u987b\u7acb\u523b\u8c03\u7528 start_translation\uff0c\u5e76\u628a\u8bed\u79cd\u586b\u8fdb source_hint / target_hint\u3002\n\u5176\u4ed6\u4e0e\u4e0a\u8ff0\u6280\u80fd\u65e0\u5173\u7684\u95ee\u9898\uff08\u5982\u95f2\u804a\u3001\u5929\u6c14\u3001\u77e5\u8bc6\u95ee\u7b54\uff09\u6b63\u5e38\u76f4\u63a5\u56de\u7b54\uff0c\u4e0d\u8981\u8c03\u7528\u5de5\u5177\u3002";
                    }
                    return str2;
                }
            case 5:
                return $owner.toggleStore.state.getValue();
            case 6:
                return $owner.textStore.state.getValue();
            case 7:
                return $owner.statusText.getValue();
            case 8:
                return $owner.connectionStore.state.getValue();
            case 9:
                return $owner.uiState.getValue().status;
            case 10:
                {
                    VoiceChatViewModel viewModel = $owner;
                    // Hands SettleChatTask to b4.B_2.s and returns at once. Its result is not
                    // observed here.
                    b4.B_2.s(Y_2.j(viewModel), null, null, new SettleChatTask(viewModel, null), 3);
                    return D3.m_2.a;
                }
            case 11:
                {
                    VoiceChatViewModel viewModel = $owner;
                    b4.B_2.s(Y_2.j(viewModel), null, null, new EnsureBillingTask(viewModel, null), 3);
                    return D3.m_2.a;
                }
            case 12:
                // Returns the same values as ids 7 and 8. Id 13 is also passed to ReminderManager
                // below.
                return $owner.statusText.getValue();
            case 13:
                return $owner.connectionStore.state.getValue();
            case 14:
                return $owner.tts.getValue().engine;
            case 15:
                {
                    VoiceChatViewModel viewModel = $owner;
                    // Ids 13 and 14 are passed as lambdas, so ReminderManager reads connection
                    // state and the engine each time it calls them, not once at creation.
                    return new ReminderManager(viewModel.toolRegistry, Y_2.j(viewModel), new ViewModelLambda(viewModel, 13),
                            new OrchestratorCallback(viewModel, 0), new OrchestratorCallback(viewModel, 1),
                            new ViewModelLambda(viewModel, 14));
                }
            case 16:
                {
                    VoiceChatViewModel viewModel = $owner;
                    // busy is cleared before restart, so restart always runs with busy already
                    // false.
                    viewModel.busy.set(false);
                    viewModel.restart();
                    return D3.m_2.a;
                }
            case 17:
                {
                    var audio = $owner.audio;
                    boolean active;
                    // Input counts as active only when input is not suspended, a recorder exists
                    // and it is running. A null recorder means inactive.
                    if (!audio.inputSuspended) {
                        var recorder = audio.recorder;
                        if (recorder != null) {
                            boolean get = recorder.running.get();
                            active = true;
                            if (!get) {
                                active = false;
                            }
                        } else {
                            active = false;
                        }
                    } else {
                        active = false;
                    }
                    return active;
                }
            case 18:
                {
                    var audio = $owner.audio;
                    boolean active;
                    // Output counts as active if outputBusy is set, or if a player exists with
                    // pendingCount above 0 or playing set. For example, pendingCount 0 with
                    // playing false gives false, and pendingCount 2 gives true.
                    if (!audio.outputBusy) {
                        var player = audio.player;
                        if (player == null || player.pendingCount.get() <= 0 && !player.playing) {
                            active = false;
                        } else {
                            active = true;
                        }
                    } else {
                        active = true;
                    }
                    return active;
                }
            case 19:
                return $owner.textStore.state.getValue();
            default:
                {
                    // Builds a TtsState using id 17 as the input-activity probe, id 18 as the
                    // output-activity probe, and id 19 as the TextProvider's text source.
                    VoiceChatViewModel viewModel = $owner;
                    Application it = viewModel.getApplication();
                    ViewModelLambda inputActive = new ViewModelLambda(viewModel, 17);
                    ViewModelLambda outputActive = new ViewModelLambda(viewModel, 18);
                    Application application = viewModel.getApplication();
                    ViewModelLambda textSource = new ViewModelLambda(viewModel, 19);
                    TextProvider textProvider = new TextProvider(application, textSource);
                    var ttsConfig = viewModel.ttsConfig;
                    return new TtsState(it, ttsConfig, inputActive, outputActive, textProvider);
                }
        }
    }
}
