/*
 * Draws one conversation card for a list slot, where p1 is the lazy item scope, p2 the index into
 * self.sessions, p3 the composer and p4 the caller's change flags. The flags gain a changed-or-not
 * bit for the scope and for the index. Unless the composer may skip, the session at that index
 * becomes a padded, rounded, clickable button whose body is a ChatContentLambda of kind 3.
 */
package app.ui.conversation;

import app.device2.AppUtils;

import app.flow.ButtonComponent;

import app.graphics.ColorValues;

import app.runtime.ComposerImpl;

import app.ui.ChatContentLambda;

import com.pd.earbuds2.data.ConversationSession;

import composable.ComposableLambdaFactory;

import java.util.List;

import kotlin.Unit;

import app.shape.CornerShapes;


/**
 * Kind 0 of ConversationItemContent (a card-style button row), moved out of it: it draws through
 * app.ui.ChatContentLambda (kind 3, the card body). Called with ConversationItemContent's arguments.
 */
final class ConversationItemContentCases {
    private ConversationItemContentCases() {}

    static Object invoke(ConversationItemContent self, Object p1, Object p2, Object p3, Object p4) {
        switch (0) {
            case 0: {
                int scopeBit;
                x.b_2 lazyItemScope = (x.b_2) p1;
                int index = ((Number) p2).intValue();
                int flags = ((Number) p4).intValue();
                // The scope's bits sit under mask 14, and changed() fills them only when the
                // caller left them 0: 4 if the scope changed, 2 if not.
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
                // Skip recomposition when the inputs are unchanged
                if ((flags & 731) != 146 || !((ComposerImpl) p3).isSkipping()) {
                    ConversationSession conversationSession = (ConversationSession) self.sessions.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) p3;
                    composerImpl.startReplaceGroup(1399232133);
                    X.l_2 modifierBuilder = X.l_2.b;
                    X.o_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifierBuilder, 1.0f);
                    // f is both the padding passed to b_2.i and the radius of both rounded shapes,
                    // so changing it moves all three together.
                    float f = 16;
                    X.o_2 padded = androidx.compose.foundation.layout.b_2.i(fillWidth, f, 0.0f, 2);
                    X.o_2 clickable = androidx.compose.foundation.a_2.g(AppUtils.withBackground(padded, CornerShapes.rounded(f)), new SelectSessionAction(conversationSession, self.state, 0), new ConversationClickAction(self.onClick, conversationSession, 0));
                    ButtonComponent.button(clickable, CornerShapes.rounded(f), ButtonComponent.buttonColors(ColorValues.defaultColors, composerImpl), ButtonComponent.buttonElevation(1, composerImpl, 62), null, ComposableLambdaFactory.create(composerImpl, -262214455, new ChatContentLambda(conversationSession, 3)), composerImpl, 196608);
                    // This must pair with startReplaceGroup above; the skipping branch opens no
                    // group, so it ends none.
                    composerImpl.endGroup(false);
                } else {
                    ((ComposerImpl) p3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
