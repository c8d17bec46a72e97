package app.voicechat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.duplex.AppConfig;
import app.ui.conversation.ContentLambda;
import app.ui.ActionsLambda;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * The voice chat screen, moved out of VoiceAudioFocus (an R8 class merge) so that the focus and
 * service code builds on its own.
 */
public abstract class VoiceChatScreenContent {

  /**
   * Composable entry point. The content lambda is remembered under a fixed key, so recomposition
   * reuses it instead of rebuilding it. Drawn in the app's page frame (s4.d_2.e), whose back
   * button runs modifier.
   */
  public static final void VoiceChatScreen(VoiceChatViewModel model, Function0 modifier, Composer composer, int changed) {
    composer.startRestartGroup(1923494549);
    n3.a_2 scope = n3.c_2.b(composer);
    State state = t3.a_2.r(model.getDuplexVoice(), composer);
    ArrayList entries = AppConfig.VOICES_NON_EN;
    s4.d_2.e(k2.v_2.A(composer, 2131755283), modifier, null,
            T.f_2.b(composer, -697066850, new ContentLambda(entries, state, model, scope)), composer,
            changed & 0x70 | 0xc00, 4);
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      // Lets the runtime restart this function on recomposition.
      restartScope.updateScope(new ActionsLambda(model, modifier, changed, 19));
    }
  }
}
