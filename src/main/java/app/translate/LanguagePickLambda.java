/*
 * Runs one of three callbacks, chosen by variant: 0 returns a new MeetingRecorder for the view
 * model, 1 applies a picked source language, and any other value applies a picked target language.
 * Variants 1 and 2 rewrite TranslateViewModel.uiState in a loop. Each pass reads the current
 * TranslateUiState and builds a replacement, and the loop repeats until the state holder's f
 * returns true for the old and new values. While running is true the replacement is the unchanged
 * state, so picks made during a session change nothing.
 */
package app.translate;

import L.I_2;

import app.ui.MeetingRecorder;

import app.flow2.S_2;

import java.util.ArrayList;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class LanguagePickLambda extends R3.k_2 implements Q3.c_2 {
  public final int $variant;
  public final TranslateViewModel $viewModel;

  public LanguagePickLambda(TranslateViewModel translateViewModel, int variant) {
    super(1);
    this.$variant = variant;
    this.$viewModel = translateViewModel;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (this.$variant) {
      case 0:
        // The argument is only null-checked; variant 0 never reads it.
        Intrinsics.checkNotNullParameter((I_2) p0, "$this$DisposableEffect");
        return new MeetingRecorder(this.$viewModel, 8);
      case 1: {
        // New source language; keeps the target if it is still offered, else falls back to zh/en
        TranslateLanguage language = (TranslateLanguage) p0;
        Intrinsics.checkNotNullParameter(language, "it");
        TranslateViewModel translateViewModel = this.$viewModel;
        // getClass() makes a null view model throw NullPointerException here, before the loop
        // starts.
        translateViewModel.getClass();
        String code = language.code;
        Intrinsics.checkNotNullParameter(code, "code");
        S_2 stateFlow;
        Object value;
        TranslateUiState translateUiState;
        do {
          stateFlow = translateViewModel.uiState;
          value = stateFlow.getValue();
          translateUiState = (TranslateUiState) value;
          if (!translateUiState.running) {
            ArrayList candidates = TranslateLanguageRegistry.getSourceLanguages(code);
            String targetCode = translateUiState.targetCode;
            // Example: picking "fr" while targetCode is "de". If no language from
            // getSourceLanguages("fr") has the code "de", the iterator runs out and the target
            // becomes "zh". Picking "zh" in the same case gives "en", and an empty candidate list
            // takes the same fallback.
            if (!candidates.isEmpty()) {
              Iterator it = candidates.iterator();
              while (true) {
                if (it.hasNext()) {
                  if (Intrinsics.areEqual(((TranslateLanguage) it.next()).code, targetCode)) {
                    break;
                  }
                } else {
                  if (code.equals("zh")) {
                    targetCode = "en";
                    break;
                  }
                  targetCode = "zh";
                  break;
                }
              }
            } else {
              targetCode = code.equals("zh") ? "en" : "zh";
            }
            // Mask 1011 is 0x3F3, so only sourceCode and targetCode take new values; the flags,
            // lines, partials, amplitude and error are all kept.
            translateUiState = TranslateUiState.copy(translateUiState, false, false, code, targetCode, null, null, null, null, 0.0f, 1011);
          }
        } while (!stateFlow.f(value, translateUiState));
        return D3.m_2.a;
      }
      default: {
        // New target language
        TranslateLanguage language = (TranslateLanguage) p0;
        Intrinsics.checkNotNullParameter(language, "it");
        TranslateViewModel translateViewModel2 = this.$viewModel;
        translateViewModel2.getClass();
        String code = language.code;
        Intrinsics.checkNotNullParameter(code, "code");
        S_2 stateFlow2;
        Object value;
        TranslateUiState translateUiState;
        do {
          stateFlow2 = translateViewModel2.uiState;
          value = stateFlow2.getValue();
          translateUiState = (TranslateUiState) value;
          if (!translateUiState.running) {
            // Mask 1015 is 0x3F7, so targetCode is the only field replaced and the source code
            // stays as it was.
            translateUiState = TranslateUiState.copy(translateUiState, false, false, null, code, null, null, null, null, 0.0f, 1015);
          }
        } while (!stateFlow2.f(value, translateUiState));
        return D3.m_2.a;
      }
    }
  }
}
