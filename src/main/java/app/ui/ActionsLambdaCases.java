/*
 * Redraws one composable call when Compose restarts it: invoke receives a Composer and an int of
 * changed bits, and classId selects one of ten calls in the switch. Each call gets two captured
 * objects, the Composer, and the captured flags passed through ComposeHelpers.updateChangedFlags.
 * Two constructors fill the fields. The general one stores its arguments in call order, and the
 * other one fixes classId 4 and stores the list in reversed fields. Any classId not handled in the
 * switch returns Unit without drawing anything.
 */
package app.ui;

import app.device2.AppUtils;
import app.duplex.AgentType;
import app.flow.TextComponent;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocalMap;
import app.ui.compose.MathUtils;
import app.util.AppUtilsKt;
import app.util.PageBinder;
import app.voicechat.VoiceAudioFocus;
import app.voicechat.VoiceChatScreenContent;
import app.voicechat.VoiceChatViewModel;
import kotlin.Unit;
import focus.FocusModifier;
import functions.ActionHandler;
import functions.ActionHandlerFunction;
import functions.ComposeFunction2;
import gestures.GestureHelper;
import graphics.DrawHelper;
import graphics.DrawState;
import items.ItemList;
import lang.Lambda;
import layout.AlignmentKey;
import modifier.Modifier;
import render.RenderTask;
import render.ShowableTarget;
import text.TextField;

import com.pd.earbuds2.data.UserPreferences;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The restarts of the merged ActionsLambda whose composables are in no built class (1, 4, 7, 8, 14, 15, 17,
 * 18, 20 and 21), moved out of ActionsLambda.java, which keeps the others.
 * One class serves 23 composable restarts: classId picks the call, and $messages and
 * $onMessageClick hold its two arguments. Their runtime types must match what that case casts to,
 * or invoke throws ClassCastException.
 */
public final class ActionsLambdaCases extends Lambda implements ComposeFunction2 {
    /**
     * The changed bits from the first call. They are reused unchanged on every restart, because
     * the changed value passed to invoke is ignored.
     */
    public final int $changedFlags;
    /**
     * This field holds the first argument of the drawn call in every case except 4, where it holds
     * the second one (the Collection).
     */
    public final Object $messages;
    /**
     * This field holds the second argument in every case except 4, where it holds the first one
     * (the ItemList).
     */
    public final Object $onMessageClick;
    /**
     * Only the values 1, 4, 7, 8, 14, 15, 17, 18, 20 and 21 draw anything. Any other value skips
     * the switch and returns Unit.
     */
    public final int classId;

    /**
     * The result is always Unit.INSTANCE, whether a case ran or not.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case casts both fields to the parameter types of its call, so the pairing chosen at
        // construction decides whether the casts succeed.
        switch (this.classId) {
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // The incoming changed argument is only unboxed and then dropped. The captured
                // flags are used instead, with bit 0 set; for example, flags 6 become 7 and flags
                // 7 stay 7.
                int changed = this.$changedFlags | 1;
                // Case 1 draws a text field with a focus modifier, taking the field from $messages
                // and the modifier from $onMessageClick.
                TextComponent.renderTextField((TextField) this.$messages, (FocusModifier) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            // Cases 0, 2, 3, 5, 6, 9 to 13, 16 and 19 are in ActionsLambda.
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                // The argument order is reversed here: the ItemList comes from $onMessageClick and
                // the Collection from $messages. This matches how the classId 4 constructor stores
                // them.
                MathUtils.renderItems((ItemList) this.$onMessageClick, (Collection) this.$messages, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                AppUtilsKt.MessageList((ShowableTarget) this.$messages, (List) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                AppUtils.SectionTitle((String) this.$messages, (FocusModifier) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                AppUtils.LoadingIcon((Modifier) this.$messages, (AlignmentKey) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                // The view model and the user preferences are both captured when the lambda is
                // built, so a restart draws with those same objects.
                AppUtilsKt.PreferencesSection((VoiceChatViewModel) this.$messages, (UserPreferences) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                PageBinder.bindPage((String) this.$messages, (ActionHandlerFunction) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                GestureHelper.handleGesture((AgentType) this.$messages, (FocusModifier) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                PageBinder.bindModifier((Modifier) this.$messages, (ActionHandler) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = this.$changedFlags | 1;
                // The second captured value is itself a two-argument composable function, passed
                // on as the content of drawState.
                DrawHelper.drawState((DrawState) this.$messages, (ComposeFunction2) this.$onMessageClick, composer, ComposeHelpers.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            // The default (the lazy layout item's restart) is in ActionsLambda.
        }
        // This line is reached only when classId matches none of the cases above.
        return Unit.INSTANCE;
    }

    /**
     * This constructor takes its parameters in renderItems order and always sets classId to 4. A
     * caller passing them to the general constructor in the same order would swap the fields.
     */
    public ActionsLambdaCases(ItemList itemList, Collection collection, int changedFlags) {
        // The arity of 2 matches invoke's two parameters, the Composer and the changed value.
        super(2);
        this.classId = 4;
        this.$onMessageClick = itemList;
        this.$messages = collection;
        this.$changedFlags = changedFlags;
    }

    /**
     * Stores first in $messages and second in $onMessageClick. The caller must give a classId
     * whose case casts these two values to their actual runtime types.
     */
    public ActionsLambdaCases(Object first, Object second, int changedFlags, int classId) {
        super(2);
        this.classId = classId;
        this.$messages = first;
        this.$onMessageClick = second;
        this.$changedFlags = changedFlags;
    }
}
