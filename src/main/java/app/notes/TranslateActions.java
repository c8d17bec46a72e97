/*
 * Zero-argument actions on a TranslateViewModel, with the composer field choosing the action. 0
 * swaps the two language codes, 1 plays the recorded chunks, and 2 or any other value toggles
 * recording.
 */
package app.notes;

import android.app.Application;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.util.AudioPlayerHolder;

public final class TranslateActions extends Lambda implements Function0 {
    public final int composer;
    public final TranslateViewModel owner;

    public TranslateActions(TranslateViewModel translateViewModel, int i) {
        super(0);
        this.composer = i;
        this.owner = translateViewModel;
    }

    @Override // Q3.Function0
    public final Object invoke() {
        switch (this.composer) {
            case 0:
                app.flow2.S_2 uiState = this.owner.uiState;
                // Mask 124 (binary 1111100) keeps recording, translating, recognized, translated
                // and error. The two cleared low bits take the passed codes, so source A with
                // target B becomes source B with target A.
                TranslateUiState value = (TranslateUiState) uiState.getValue();

                // swap source and target languages
                uiState.h(null, TranslateUiState.copy(value, value.targetCode, value.sourceCode, false, false, null, null, 124));
                break;
            case 1:
                TranslateViewModel viewModel = this.owner;

                // With an empty chunk list nothing is played; otherwise the application and the
                // chunk list go to uiHandler.play.
                if (!viewModel.chunks.isEmpty()) {
                    Application application = viewModel.getApplication();
                    List list = viewModel.chunks;

                    AudioPlayerHolder player = viewModel.uiHandler;

                    player.getClass();

                    Intrinsics.checkNotNullParameter(list, "chunks");
                    player.play(application, list);
                }
                break;
            case 2:
                this.owner.toggleRecording();
                break;
            default:
                this.owner.toggleRecording();
                break;
        }
        return Unit.INSTANCE;
    }
}
