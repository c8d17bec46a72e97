/*
 * Zero-argument callback bound to one VoiceChatViewModel, where $id picks what invoke does:
 * forward a user action, read the current value of a state holder, launch a task, or build a
 * collaborator. Action ids return the shared D3.m_2.a value, and read ids return the value itself.
 * Id 15 and the default case build ReminderManager and TtsState and hand them new ViewModelLambda
 * instances with other ids, so those objects pull live values from the view model each time they
 * call them.
 */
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

public final class ViewModelLambda extends R3.k_2 implements Q3.a_2 {
    /**
     * Selects the branch in invoke; every id outside 0 through 19 falls to the default TtsState
     * factory.
     */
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
                    // True for any status except Idle, including a null status, since the test is
                    // a plain reference comparison.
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
                // The tool-usage rules (moved to ReminderManager.rulesPrompt).
                return $owner.getToolRules();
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
                    // Builds a SettleChatTask for this view model and passes it to b4.B_2.s
                    // together with Y_2.j(viewModel); id 11 does the same with EnsureBillingTask.
                    b4.B_2.s(Y_2.j(viewModel), null, null, new SettleChatTask(viewModel, null), 3);
                    return D3.m_2.a;
                }
            case 11:
                {
                    VoiceChatViewModel viewModel = $owner;
                    b4.B_2.s(Y_2.j(viewModel), null, null, new EnsureBillingTask(viewModel, null), 3);
                    return D3.m_2.a;
                }
            // Ids 12, 13 and 19 read the same values as 7, 8 and 6; 13 and 19 are the ids handed
            // to ReminderManager and TextProvider below.
            case 12:
                return $owner.statusText.getValue();
            case 13:
                return $owner.connectionStore.state.getValue();
            case 14:
                return $owner.tts.getValue().engine;
            case 15:
                {
                    VoiceChatViewModel viewModel = $owner;
                    // The ReminderManager gets the tool registry plus suppliers built here: id 13
                    // for the connection state and id 14 for the TTS engine, alongside two
                    // OrchestratorCallback instances with ids 0 and 1.
                    return new ReminderManager(viewModel.toolRegistry, Y_2.j(viewModel), new ViewModelLambda(viewModel, 13),
                            new OrchestratorCallback(viewModel, 0), new OrchestratorCallback(viewModel, 1),
                            new ViewModelLambda(viewModel, 14));
                }
            case 16:
                {
                    VoiceChatViewModel viewModel = $owner;
                    // busy is cleared before restart(), so restart runs with the flag already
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
                    // and its running flag is true; for example inputSuspended false with a null
                    // recorder gives false.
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
                    if (!audio.outputBusy) {
                        var player = audio.player;
                        // Output counts as active when outputBusy is set, or when a player exists
                        // and either has pendingCount above zero or is playing; a player with
                        // pendingCount 0 and playing false gives false.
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
                    VoiceChatViewModel viewModel = $owner;
                    Application it = viewModel.getApplication();
                    // Ids 17 and 18 give TtsState the input and output activity checks, and id 19
                    // lets TextProvider read the textStore state on demand.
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
