/*
 * Content for two record-style buttons, chosen by id. Id 0 reads a TranslateUiState from this
 * package and picks its icon or H1_2 call and its label from the translating and recording flags.
 * Any other id reads an app.translate TranslateUiState and switches icon and label on its running
 * flag only. Both first null-check the receiver, may end early on the change-flag test, then pass
 * a string with size packInt(14) and weight k_2.g.
 */
package app.notes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import L.Y0_2;
import J.H1_2;
import J.I2;
import J.N0_2;
import app.audio.AudioRouterKt;
import app.device2.AppUtils;
import app.ui.compose.UiHelpers;
import app.ui.compose.MathUtils;
import app.util.PageBinder;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateButtonContent extends Lambda implements Function3 {
    public final int id;
    /**
     * Declared as Y0_2 but built from an L.a0_2. Each branch casts the held value, so the holder
     * must carry the TranslateUiState type that its id's branch expects, or the cast fails.
     */
    public final Y0_2 state;

    public TranslateButtonContent(L.a0_2 state, int i) {
        super(3);
        this.id = i;
        this.state = state;
    }

    @Override // Q3.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0: {
                w.M_2 scope = (w.M_2) obj;
                L.m_2 composer = (L.m_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                L.r_2 skipComposer;
                // Flags masked with 81 equal to 16, together with G() returning true, lead to U()
                // and nothing else for this call.
                if ((intValue & 81) == 16 && (skipComposer = (L.r_2) composer).G()) {
                    skipComposer.U();
                    break;
                }
                L.r_2 composerImpl = (L.r_2) composer;
                X.l_2 modifier = X.l_2.b;
                Y0_2 composeStateHolder = this.state;
                // translating is checked before recording, so while translating the H1_2 branch
                // runs whatever recording holds. Each branch wraps its calls between Z with its
                // own key and t(false).
                if (!((TranslateUiState) composeStateHolder.getValue()).translating) {
                    composerImpl.Z(186613114);
                    h0.f_2 iconContent = ((TranslateUiState) composeStateHolder.getValue()).recording ? AppUtils.createStopIcon() : UiHelpers.getMicIcon();
                    N0_2.a(iconContent, null, androidx.compose.foundation.layout.c_2.m(modifier, 18), 0L, composerImpl, 432, 8);
                    AudioRouterKt.ComposeLayoutNode(composerImpl, androidx.compose.foundation.layout.c_2.m(modifier, 8));
                    composerImpl.t(false);
                } else {
                    composerImpl.Z(186405569);
                    H1_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 18), d0.s_2.c, 2, 0L, 0, composerImpl, 438, 24);
                    AudioRouterKt.ComposeLayoutNode(composerImpl, androidx.compose.foundation.layout.c_2.m(modifier, 8));
                    composerImpl.t(false);
                }
                // The label follows the same order: translating picks 2131755377, otherwise
                // recording picks 2131755375, otherwise 2131755374, each through W_2.n with its
                // own key.
                String string = ((TranslateUiState) composeStateHolder.getValue()).translating
                        ? androidx.fragment.app.W_2.n(composerImpl, -1933629137, 2131755377, composerImpl, false)
                        : ((TranslateUiState) composeStateHolder.getValue()).recording
                        ? androidx.fragment.app.W_2.n(composerImpl, -1933626008, 2131755375, composerImpl, false)
                        : androidx.fragment.app.W_2.n(composerImpl, -1933623351, 2131755374, composerImpl, false);

                F0.k_2 fontWeight = F0.k_2.g;
                I2.b(string, null, 0L, UiHelpers.packInt(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                break;
            }
            default: {
                w.M_2 scope2 = (w.M_2) obj;
                L.m_2 composer2 = (L.m_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$Button");
                L.r_2 skipComposer2;
                if ((intValue2 & 81) == 16 && (skipComposer2 = (L.r_2) composer2).G()) {
                    skipComposer2.U();
                    break;
                }
                Y0_2 composeStateHolder2 = this.state;
                // Reads the app.translate TranslateUiState rather than this package's class. A
                // true running flag gives the stop icon and resource 2131755273; false gives the
                // mic icon and 2131755272.
                h0.f_2 iconStop = ((app.translate.TranslateUiState) composeStateHolder2.getValue()).running ? AppUtils.createStopIcon() : MathUtils.getMicIcon();
                X.l_2 modifier2 = X.l_2.b;
                // Passes icon size 20 here versus 18 in case 0, and the following
                // ComposeLayoutNode call uses c_2.p rather than c_2.m.
                N0_2.a(iconStop, null, androidx.compose.foundation.layout.c_2.m(modifier2, 20), 0L, composer2, 432, 8);
                AudioRouterKt.ComposeLayoutNode(composer2, androidx.compose.foundation.layout.c_2.p(modifier2, 8));
                String text = PageBinder.stringResource(composer2, ((app.translate.TranslateUiState) composeStateHolder2.getValue()).running ? 2131755273 : 2131755272);

                F0.k_2 fontWeight2 = F0.k_2.g;
                I2.b(text, null, 0L, UiHelpers.packInt(14), null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                break;
            }
        }
        return D3.m_2.a;
    }
}
