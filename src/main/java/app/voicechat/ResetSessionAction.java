/*
 * Suspend lambda that wipes the LINGCE conversation in one pass without suspending. It resets the
 * live session if the UI is not Idle, puts the prompt back to "default", and clears the LINGCE
 * default messages, session id, creation time and prompt history. It then republishes the UI with
 * its state kept.
 */
package app.voicechat;

import app.duplex.AgentType;
import app.flow.ConversationManager;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ResetSessionAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VoiceChatViewModel session;

    public ResetSessionAction(VoiceChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.session = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets its own instance, tied to its own continuation.
        return new ResetSessionAction(this.session, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetSessionAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(D3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b2.z_2.I(result);
        VoiceChatViewModel viewModel = this.session;
        // Without a running call, the UI is already Idle and resetSession is not called.
        if (((HomeVoiceUi) viewModel.stateFlow.getValue()).state != AgentStatus.Idle) {
            viewModel.resetSession();
        }
        app.flow2.S_2 promptFlow = viewModel.promptFlow;
        promptFlow.getClass();
        promptFlow.h(null, "default");
        ConversationManager conversationManager = viewModel.conversation;
        conversationManager.getClass();
        // Only the list under the "default" key is cleared; LINGCE lists under other keys stay as
        // they are.
        conversationManager.messagesFor(AgentType.LINGCE, "default").clear();
        conversationManager.lingceSessionId = null;
        conversationManager.lingceCreatedAt = null;
        ((ArrayList) conversationManager.promptHistory).clear();
        app.flow2.S_2 stateFlow = viewModel.stateFlow;
        HomeVoiceUi homeVoiceUi = (HomeVoiceUi) stateFlow.getValue();
        java.util.List emptyList = E3.w_2.b;
        stateFlow.getClass();
        // Mask 1 keeps the state, takes E3.w_2.b as the messages and drops any error, since bit 4
        // is not set.
        stateFlow.h(null, HomeVoiceUi.copy$default(homeVoiceUi, null, emptyList, 1));
        return D3.m_2.a;
    }
}
