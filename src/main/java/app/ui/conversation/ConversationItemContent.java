package app.ui.conversation;

import app.device2.AppUtils;

import app.flow.ButtonComponent;

import app.graphics.ColorValues;

import app.runtime.ComposerImpl;
import app.runtime.MutableBooleanState;

import app.ui.ChatContentLambda;

import com.pd.earbuds2.data.ConversationSession;

import composable.ComposableLambdaFactory;

import functions.ActionHandler;
import functions.ComposeFunction4;

import internal.ComposableLambda;

import java.util.List;

import lang.Unit;

import lazy.LazyItemScope;

import shape.CornerShapes;

import ui.Modifier;
import ui.ModifierBuilder;

import worker.CoroutineUtils;

/**
 * Row body for a lazy list: the index argument picks the session to draw. Constructor argument
 * order sets kind: (list, state, handler) gives 0, a card-style button; (list, handler, state)
 * gives 1, drawn by sessionItem.
 */
public final class ConversationItemContent extends ComposableLambda implements ComposeFunction4 {
    public final int kind;
    public final ActionHandler onClick;
    public final List sessions;
    public final MutableBooleanState state;

    public ConversationItemContent(List list, MutableBooleanState mutableBooleanState, ActionHandler actionHandler) {
        super(4);
        this.kind = 0;
        this.sessions = list;
        this.state = mutableBooleanState;
        this.onClick = actionHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                int scopeBit;
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                int flags = ((Number) p4).intValue();
                // If the caller left the scope bits unset, changed() decides between 4 (changed)
                // and 2 (unchanged).
                if ((flags & 14) == 0) {
                    if (((ComposerImpl) p3).changed(lazyItemScope)) {
                        scopeBit = 4;
                    } else {
                        scopeBit = 2;
                    }
                    flags |= scopeBit;
                }
                // Index bits: 32 when changed, 16 when unchanged. For example, flags 0 with both
                // scope and index unchanged becomes 2 | 16 = 18.
                if ((flags & 112) == 0) {
                    flags |= ((ComposerImpl) p3).changed(index) ? 32 : 16;
                }
                // Skip recomposition when the inputs are unchanged
                if ((flags & 731) != 146 || !((ComposerImpl) p3).isSkipping()) {
                    // The index must lie within sessions, otherwise get throws. The list builder
                    // sets the item count from this same list's size.
                    ConversationSession conversationSession = (ConversationSession) this.sessions.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) p3;
                    composerImpl.startReplaceGroup(1399232133);
                    ModifierBuilder modifierBuilder = ModifierBuilder.INSTANCE;
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.e(modifierBuilder, 1.0f);
                    float f = 16;
                    Modifier padded = androidx.compose.foundation.layout.b_2.i(fillWidth, f, 0.0f, 2);
                    // The row gets both a selection action and a click action of kind 0, which
                    // passes the session id rather than the session.
                    Modifier clickable = androidx.compose.foundation.a_2.g(AppUtils.withBackground(padded, CornerShapes.rounded(f)), new SelectSessionAction(conversationSession, this.state, 0), new ConversationClickAction(this.onClick, conversationSession, 0));
                    ButtonComponent.button(clickable, CornerShapes.rounded(f), ButtonComponent.buttonColors(ColorValues.defaultColors, composerImpl), ButtonComponent.buttonElevation(1, composerImpl, 62), null, ComposableLambdaFactory.create(composerImpl, -262214455, new ChatContentLambda(conversationSession, 3)), composerImpl, 196608);
                    composerImpl.endGroup(false);
                } else {
                    ((ComposerImpl) p3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int scopeBit;
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                int flags = ((Number) p4).intValue();
                if ((flags & 14) == 0) {
                    if (((ComposerImpl) p3).changed(lazyItemScope)) {
                        scopeBit = 4;
                    } else {
                        scopeBit = 2;
                    }
                    flags |= scopeBit;
                }
                if ((flags & 112) == 0) {
                    flags |= ((ComposerImpl) p3).changed(index) ? 32 : 16;
                }
                // Same change bookkeeping and skip mask as kind 0.
                if ((flags & 731) != 146 || !((ComposerImpl) p3).isSkipping()) {
                    ConversationSession conversationSession = (ConversationSession) this.sessions.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) p3;
                    composerImpl.startReplaceGroup(2125044824);
                    // Kind 1 also passes the id on click (click action kind 1) and sets the
                    // selected session in state.
                    CoroutineUtils.sessionItem(conversationSession, new ConversationClickAction(this.onClick, conversationSession, 1), new SelectSessionAction(conversationSession, this.state, 1), composerImpl, ConversationSession.$stable);
                    composerImpl.endGroup(false);
                } else {
                    ((ComposerImpl) p3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ConversationItemContent(List list, ActionHandler actionHandler, MutableBooleanState mutableBooleanState) {
        super(4);
        this.kind = 1;
        this.sessions = list;
        this.onClick = actionHandler;
        this.state = mutableBooleanState;
    }
}
