/*
 * Re-runs a composable with two stored arguments when Compose restarts its scope. For example,
 * renderActions stores an instance with classId 0 as its restart block, and invoke later casts the
 * stored arguments back and calls renderActions again with the composer it is given. The numbered
 * cases set bit 0 of the stored flags, either before or after ComposeHelpers.updateChangedFlags,
 * and pass the result on. The default case may skip rendering, and otherwise hands its stored
 * flags to RenderTask.render.
 */
package app.ui;

import android.net.Uri;

import app.audio.UriLauncher;
import app.device2.AppUtils;
import app.devices.DevicesViewModel;
import app.nav.graph.NavigationActionHandler;
import app.notes.NotesViewModel;
import app.notes.TranslateViewModel;
import app.runtime.ComposeHelpers;
import app.runtime.CompositionLocalMap;
import app.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import app.ui.compose.UiHelpers;
import app.util.AppUtilsKt;
import app.voicechat.VoiceChatScreenContent;
import app.action.Function2Slot;
import focus.FocusModifier;
import functions.ActionHandler;
import functions.ActionHandlerFunction;
import app.screens.KeyDispatcher;
import membership.ui.MembershipScreensKt;
import render.RenderTask;
import app.voicechat.VoiceChatViewModel;
import text.AnnotatedText;

import com.pd.earbuds2.membership.CheckInResult;
import com.pd.earbuds2.membership.PointsRecord;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.functions.ComposeFunction2;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves 23 composable restarts: classId picks the call, and $messages and
 * $onMessageClick hold its two arguments. Their runtime types must match what that case casts to,
 * or invoke throws ClassCastException. This file keeps cases 0 (ActionsRenderer), 2 and 3 (runtime's CompositionLocalProvider), 5, 6 (the search field), 9 (the notes page),
 * 10 (the push-to-talk page), 11 and 12 (membership's check-in dialog and points row), 13 (the scan and pairing screen), 16 (UriLauncher), 19 (the voice screen)
 * and the default (a lazy layout item); the others are in ActionsLambdaCases.java, which waits on README's left-out list,
 * and do nothing here.
 */
public final class ActionsLambda extends Lambda implements ComposeFunction2 {
    /**
     * Flags recorded when the instance was made. The numbered cases build their flags from this
     * value and discard the changed value passed to invoke; the default case tests that passed
     * value only to decide whether to skip.
     */
    public final int $changedFlags;
    /**
     * First argument of the selected call. Its runtime type differs per case, for example
     * AnnotatedText for case 0 and RenderTask for the default branch.
     */
    public final Object $messages;
    /**
     * Second argument of the selected call, cast per case in the same way as $messages.
     */
    public final Object $onMessageClick;
    /**
     * Selects the branch in invoke. Values with no explicit case, such as the 22 set by the first
     * constructor, run the default branch.
     */
    public final int classId;

    /**
     * Builds an instance for the default branch. The render task goes into $messages and the
     * target into $onMessageClick, which reverses the parameter order, so that invoke can cast
     * $messages to RenderTask.
     */
    public ActionsLambda(int changedFlags, Object target, RenderTask renderTask) {
        super(2);
        this.classId = 22;
        this.$messages = renderTask;
        this.$changedFlags = changedFlags;
        this.$onMessageClick = target;
    }

    /**
     * Compose calls this with the composer and the new changed bits. Each numbered case unboxes
     * the second argument but discards its value, then re-enters its composable with the stored
     * pair; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                // renderActions registers this case as its own restart block, so each
                // recomposition through here creates the next restart lambda with the same text,
                // ranges and flags.
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                ActionsRenderer.renderActions((AnnotatedText) this.$messages, (List) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                Object values = this.$messages;
                int length = ((Object[]) values).length;
                // Arrays.copyOf keeps the runtime array class of $messages. The cast below
                // therefore succeeds only when the stored array was created as a
                // CompositionLocalMap array; a plain Object[] would throw ClassCastException.
                Object[] copyOf = Arrays.copyOf((Object[]) values, length);
                int changed = this.$changedFlags | 1;
                ComposeHelpers.provideCompositionLocals((CompositionLocalMap[]) copyOf, (ComposeFunction2) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                ComposeHelpers.provideLocal((CompositionLocalMap) this.$messages, (ComposeFunction2) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 5: {
                // Here the 1 is ORed onto the output of updateChangedFlags rather than onto the
                // stored flags, and the pair goes to FocusModifier.invoke instead of a static
                // call.
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                ((FocusModifier) this.$messages).invoke(this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(this.$changedFlags) | 1);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                UiHelpers.renderSearchField((String) this.$messages, (ActionHandler) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                AppUtilsKt.MainContent((Function2Slot) this.$messages, (NotesViewModel) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                KeyDispatcher.dispatchTranslate((Function2Slot) this.$messages, (TranslateViewModel) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                MembershipScreensKt.checkInResultDialog((CheckInResult) this.$messages, (ActionHandlerFunction) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                MembershipScreensKt.pointsRecordRow((PointsRecord) this.$messages, (List) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                AppUtils.PairingScreen((DevicesViewModel) this.$messages, (NavigationActionHandler) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                UriLauncher.launch((Uri) this.$messages, (Function2Slot) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                VoiceChatScreenContent.VoiceChatScreen((VoiceChatViewModel) this.$messages, (Function0) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            // The other cases are in ActionsLambdaCases.java, which waits on README's left-out
            // list, and do nothing here.
            case 1: case 4: case 7: case 8: case 14: case 15: case 17: case 18: case 20: case 21:
                return Unit.INSTANCE;
            default: {
                // Serves the first constructor. When it does not skip, it passes $changedFlags and
                // that constructor's target to RenderTask.render together with the fixed value 64.
                Composer composer = (Composer) composerObject;
                // Skip rendering when nothing changed and the composer allows skipping.
                if ((((Number) changedObject).intValue() & 11) == 2) {
                    // The mask 11 keeps bits 0, 1 and 3. Changed values 2 and 6 both give 2, so
                    // they may skip when the composer is skipping, while 3 gives 3 and always
                    // renders. This path also requires the composer to be a ComposerImpl.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ((RenderTask) this.$messages).render(this.$changedFlags, this.$onMessageClick, composer, 64);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor for the restart sites, used for example by renderActions with classId 0.
     * Callers must pair classId with arguments whose types match the casts in that case.
     */
    public ActionsLambda(Object first, Object second, int changedFlags, int classId) {
        super(2);
        this.classId = classId;
        this.$messages = first;
        this.$onMessageClick = second;
        this.$changedFlags = changedFlags;
    }
}
