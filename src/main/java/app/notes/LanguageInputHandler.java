/*
 * Handles a chosen language string: the composer field decides whether it sets the source code (0)
 * or the target code (any other value) in the view model's uiState. The string is normalized with
 * LanguageCodes.normalizeCode and written only when it differs from the current code. The boolean
 * state is then set to false whether or not anything was written.
 */
package app.notes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.velsavan.LanguageCodes;

public final class LanguageInputHandler extends Lambda implements Function1 {
    public final int composer;
    public final L.a0_2 state;
    public final TranslateViewModel viewModel;

    public LanguageInputHandler(TranslateViewModel viewModel2, L.a0_2 booleanState, int i) {
        super(1);
        this.composer = i;
        this.viewModel = viewModel2;
        this.state = booleanState;
    }

    @Override // Q3.Function1
    public final Object invoke(Object obj) {
        switch (this.composer) {
            case 0: {
                String string = (String) obj;
                Intrinsics.checkNotNullParameter(string, "it");
                TranslateViewModel model = this.viewModel;
                model.getClass();
                String code = LanguageCodes.normalizeCode(string);
                app.flow2.S_2 uiState = model.uiState;
                TranslateUiState value = (TranslateUiState) uiState.getValue();
                // Copy mask 62 (binary 111110) keeps every field except sourceCode and error, so
                // the new code replaces the source and error becomes null. When the code is
                // unchanged nothing is written, and any existing error stays.
                if (!code.equals(value.sourceCode)) {
                    uiState.h(null, TranslateUiState.copy(value, code, null, false, false, null, null, 62));
                }
                state.setValue(Boolean.FALSE);
                break;
            }
            default: {
                String string2 = (String) obj;
                Intrinsics.checkNotNullParameter(string2, "it");
                TranslateViewModel model2 = this.viewModel;
                model2.getClass();
                String code2 = LanguageCodes.normalizeCode(string2);
                app.flow2.S_2 uiState2 = model2.uiState;
                TranslateUiState value2 = (TranslateUiState) uiState2.getValue();
                // Mask 61 (binary 111101) mirrors this for targetCode: it keeps sourceCode and
                // again clears error; the null passed for sourceCode is replaced by the kept
                // value.
                if (!code2.equals(value2.targetCode)) {
                    uiState2.h(null, TranslateUiState.copy(value2, null, code2, false, false, null, null, 61));
                }
                state.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
