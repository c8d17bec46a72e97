/*
 * Zero-argument translation control whose caseId picks: 0 starts or stops translation from
 * uiState, 1 does the same but may defer a start through VoiceAudioFocus, 2 swaps the language
 * codes when canSwapLanguages allows it, and any other value resets four fields of the state.
 */
package app.nav.graph;

import app.translate.TranslateUiState;
import app.translate.TranslateViewModel;
import app.voicechat.VoiceAudioFocus;

public final class SyncToggleAction extends R3.k_2 implements Q3.a_2 {
    public final int caseId;
    public final TranslateViewModel viewModel;

    public SyncToggleAction(TranslateViewModel translateViewModel, int i) {
        super(0);
        this.caseId = i;
        this.viewModel = translateViewModel;
    }

    @Override
    public final Object invoke() {
        final TranslateViewModel translateVm = this.viewModel;
        switch (this.caseId) {
            case 0:
                if (((TranslateUiState) translateVm.uiState.getValue()).running) {
                    translateVm.stop();
                } else {
                    translateVm.start();
                }
                return D3.m_2.a;
            case 1:
                // This check reads uiStateView, while the toggle below reads uiState; when the
                // view already reports running, the toggle runs at once without consulting
                // VoiceAudioFocus.
                if (!((TranslateUiState) translateVm.uiStateView.b.getValue()).running) {
                    SyncToggleAction toggle = new SyncToggleAction(translateVm, 0);
                    kotlin.jvm.functions.Function1 resume = VoiceAudioFocus.resumeCallback;
                    // pause is called only when non-null, and deferral also needs a resume
                    // callback; if pause returns false or either callback is missing, the toggle
                    // runs now.
                    kotlin.jvm.functions.Function0 pause = VoiceAudioFocus.pauseCallback;
                    // Hand the toggle over to the audio focus callback when it asks to defer
                    if (pause != null && (Boolean) pause.invoke() && resume != null) {
                        resume.invoke(toggle);
                    } else {
                        toggle.invoke();
                    }
                    return D3.m_2.a;
                }
                if (((TranslateUiState) translateVm.uiState.getValue()).running) {
                    translateVm.stop();
                } else {
                    translateVm.start();
                }
                return D3.m_2.a;
            case 2:
                if (translateVm.canSwapLanguages()) {
                    app.flow2.S_2 mutableUiState = translateVm.uiState;
                    Object value;
                    TranslateUiState translateUiState;
                    // The loop rereads the state and rebuilds the copy each time mutableUiState.f
                    // returns false for the read value and the new copy.
                    do {
                        value = mutableUiState.getValue();
                        // 1011 is binary 1111110011, whose only clear bits, 2 and 3, sit at the
                        // positions of the two codes, which are passed in swapped order.
                        translateUiState = (TranslateUiState) value;
                    } while (!mutableUiState.f(value, TranslateUiState.copy(translateUiState, false, false, translateUiState.targetCode, translateUiState.sourceCode, null, null, null, null, 0.0f, 1011)));
                }
                return D3.m_2.a;
            default:
                app.flow2.S_2 mutableUiState2 = translateVm.uiState;
                Object value2;
                TranslateUiState translateUiState2;
                do {
                    value2 = mutableUiState2.getValue();
                    // 783 is binary 1100001111, whose clear bits 4 to 7 match the positions of the
                    // two E3.w_2.b values and the two empty strings.
                    translateUiState2 = (TranslateUiState) value2;
                } while (!mutableUiState2.f(value2, TranslateUiState.copy(translateUiState2, false, false, null, null, E3.w_2.b, "", E3.w_2.b, "", 0.0f, 783)));
                return D3.m_2.a;
        }
    }
}
