/*
 * Content lambda for the notes screen's record buttons, drawing a label from the captured
 * NotesUiState and choosing between two layouts by variant. Variant 0 shows one of two string
 * resources depending on whether the phase is Recording. Every other variant keys off Idle
 * instead: when Idle it first draws the stop icon and a layout node inside a replaceable group,
 * then a label sized with packInt(14).
 */
package app.notes;

import androidx.compose.foundation.layout.c_2;
import androidx.fragment.app.W_2;
import app.audio.AudioRouterKt;
import app.flow.IconButtonComponent;
import app.flow.TextComponent;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.ui.compose.MathUtils;
import app.ui.compose.UiHelpers;
import app.vector.ImageVector;
import app.ui.layout.ColumnScope;
import app.ui.modifier.ModifierBuilder;
import app.ui.text.TextStyleDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordButtonContent extends Lambda implements Function3 {
    public final NotesUiState uiState;
    public final int variant;

    public RecordButtonContent(NotesUiState notesUiState, int variant) {
        super(3);
        this.variant = variant;
        this.uiState = notesUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                ComposerImpl skippingComposer;
                // When the changed bits masked by 81 equal 16 and the composer reports it is
                // skipping, the previous output is reused and nothing is redrawn.
                if ((changed & 81) == 16 && (skippingComposer = (ComposerImpl) composer).isSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    String text;
                    // Only Recording picks the first label; Idle and every other phase get the
                    // second.
                    if (this.uiState.phase == RecordingStatus.Recording) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        text = W_2.n(composerImpl, 991717331, 2131755356, composerImpl, false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        text = W_2.n(composerImpl, 991829458, 2131755359, composerImpl, false);
                    }
                    // Passes 0L in the size slot, unlike the other variant, together with the
                    // default text style.
                    TextComponent.renderText(text, null, 0L, 0L, null, TextStyleDefaults.Default, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                }
                break;
            }
            default: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                ComposerImpl skippingComposer;
                // Same skip test as variant 0.
                if ((changed2 & 81) == 16 && (skippingComposer = (ComposerImpl) composer2).isSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // The icon block sits in a replaceable group that is ended whether or not the
                    // block ran, so composition can add or drop it as the phase enters or leaves
                    // Idle.
                    composerImpl.startReplaceGroup(1556034332);
                    NotesUiState notesUiState = this.uiState;
                    RecordingStatus recordingStatus = notesUiState.phase;
                    RecordingStatus idle = RecordingStatus.Idle;
                    // The idle state shows an icon and a small gap before the label.
                    if (recordingStatus == idle) {
                        ImageVector icon = MathUtils.getStopIcon();
                        ModifierBuilder modifier = ModifierBuilder.EMPTY;
                        IconButtonComponent.render(icon, null, c_2.m(modifier, 18), 0L, composerImpl, 432, 8);
                        AudioRouterKt.ComposeLayoutNode(composerImpl, c_2.m(modifier, 6));
                    }
                    composerImpl.endReplaceGroup(false);
                    // Reads phase from the same captured snapshot as the icon check, so icon and
                    // label always match.
                    String text = notesUiState.phase == idle ? W_2.n(composerImpl, 992717019, 2131755360, composerImpl, false)
                            : W_2.n(composerImpl, 992821117, 2131755349, composerImpl, false);
                    TextStyleDefaults style = TextStyleDefaults.Default;
                    // packInt(14) goes in the size slot that variant 0 leaves as 0L.
                    TextComponent.renderText(text, null, 0L, UiHelpers.packInt(14), null, style, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131030);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
