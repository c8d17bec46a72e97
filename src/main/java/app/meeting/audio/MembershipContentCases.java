/*
 * Renders one of two button bodies picked by caseIndex over eight captured slots. The
 * minutes-player constructor sets index 0, whose body wraps its slots in a ScreenBodyContent
 * handed to ButtonComponent.buttonContent with RecordState.playButtonLambda as content. The
 * update-data constructor sets index 3, and any index other than 0 takes the default branch, which
 * builds a ScreenBodyContent from the update data, scope, context and states and uses
 * OtaLambdas.content. Both bodies first test the change flags and may skip, then pass the same
 * trailing values to buttonContent.
 */
package app.meeting.audio;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.fragment.app.W_2;

import app.audio.ApplicationScope;
import app.minutes.MinutesViewModel;
import app.minutes.PlaybackController;
import app.ota.OtaLambdas;
import app.scope.CoroutineScope;
import app.theme.MembershipPalette;
import app.theme.MembershipTheme;
import app.ui.StateAction;
import app.ui.ScreenTaskDispatcher;
import app.ui.TaskDispatcher;
import app.util.PageBinder;

import collections.ListFactory;

import com.pd.earbuds2.membership.BillingPeriod;
import com.pd.earbuds2.membership.CatalogBillingRule;
import com.pd.earbuds2.membership.MembershipCatalog;
import com.pd.earbuds2.membership.MembershipModelsKt;
import com.pd.earbuds2.membership.MembershipPlan;
import com.pd.earbuds2.membership.MembershipRepository;
import com.pd.earbuds2.membership.MembershipState;
import com.pd.earbuds2.membership.MembershipStatus;
import com.pd.earbuds2.membership.PointsBalance;
import com.pd.earbuds2.membership.PointsRecord;
import com.pd.earbuds2.ota.OtaUpdateData;

import composables.ComposableBlock;

import kotlin.Unit;
import core.UnmatchedResultException;

import draw.ClipModifiers;

import format.TextJoiner;

import functions.ActionHandlerFunction;
import functions.ComposeFunction2;

import geometry.GradientEndpoints;

import app.graphics.ColorValues;
import graphics.GradientBrush;
import graphics.Shapes;

import java.util.Iterator;
import java.util.List;

import lambdas.BaseLambda;
import lambdas.Intrinsics;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnWeights;
import layout.InnerPadding;
import layout.RowLayouts;
import layout.RowWeights;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import material.ButtonColors;
import app.flow.ButtonComponent;
import material.ButtonStyleDefaults;
import app.flow.TextComponent;

import measure.BoxFactory;
import measure.MeasurePolicy;

import membership.ui.ComposableLambdaCache;
import membership.ui.MembershipScreensKt;
import membership.ui.MembershipViewModel;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;

import outline.Shape;

import app.runtime.ApplyNode;
import app.runtime.ComposableSetter;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.EmptyValueKey;
import runtime.LocalValueMap;
import androidx.compose.runtime.MutableIntState;
import runtime.MutableValueState;
import runtime.ValueState;

import shape.RoundedShape;
import shape.RoundedShapes;

import strings.StringUtils;

import text.FontWeights;

import ui.Alignments;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;

import app.ui.compose.UiHelpers;

import widgets.ScrollModifiers;
import widgets.Spacers;

/**
 * MembershipContent's cases 0 and 3, moved out of MembershipContent.java; its cases 1 (the plan picker)
 * and 2 (the points page) are there. They wait on README's left-out list.
 *
 * Two-argument composable lambda taking the composer and its change flags. Its eight slots are
 * shared by four unrelated bodies, and each slot's meaning and runtime type depend on which
 * constructor set caseIndex. Every cast in invoke must therefore match the storage order of that
 * constructor, or it fails with ClassCastException.
 */
public final class MembershipContentCases extends BaseLambda implements ComposeFunction2 {
    // Selects which of the four composable bodies this lambda renders.
    public final int caseIndex;
    /**
     * Holds OtaUpdateData for index 3 and the MinutesViewModel for index 0.
     */
    public final Object dataArg;
    public final MutableValueState selectionState;
    /**
     * Holds the ApplicationScope for index 3 and the PlaybackController for index 0.
     */
    public final Object planArg;
    /**
     * A MutableValueState under both constructors.
     */
    public final Object callbackArg;
    public final ValueState balanceState;
    /**
     * Holds a Context for index 3 and the MediaPlayer for index 0.
     */
    public final Object contextArg;
    public final ValueState statusState;
    /**
     * A MutableValueState for index 3 but a MutableIntState for index 0, which the case-0 body
     * casts it back to.
     */
    public final ValueState listState;

    /**
     * Stores its arguments in parameter order and fixes caseIndex 3; the default branch reads them
     * back in this same order.
     */
    public MembershipContentCases(OtaUpdateData data, MutableValueState selectionState, ApplicationScope scope, MutableValueState callbackState, MutableValueState balanceState, Context context, MutableValueState statusState, MutableValueState listState) {
        super(2);
        this.caseIndex = 3;
        this.dataArg = data;
        this.selectionState = selectionState;
        this.planArg = scope;
        this.callbackArg = callbackState;
        this.balanceState = balanceState;
        this.contextArg = context;
        this.statusState = statusState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Every slot is copied to a local once; each branch then casts only those it needs, in its
        // own constructor's types.
        Unit unit = Unit.INSTANCE;
        ValueState statusValue = statusState;
        Object contextValue = this.contextArg;
        ValueState balanceValue = balanceState;
        Object callbackValue = callbackArg;
        Object dataValue = dataArg;
        Object planValue = planArg;
        ValueState listValue = this.listState;
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    // Flags 2 or 6 give 2 after masking with 0xb, and if the composer is skipping
                    // the group is skipped and Unit returned; flags 3 or 7 give 3 and always
                    // render.
                    if ((((Number) changedObj).intValue() & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Here listState is the int state and statusState becomes lastState, the
                    // reverse of the default branch, where listState is lastState.
                    MutableIntState intState = (MutableIntState) listValue;
                    MutableValueState lastState = (MutableValueState) statusValue;
                    MinutesViewModel viewModel = (MinutesViewModel) dataValue;
                    PlaybackController playback = (PlaybackController) planValue;
                    MutableValueState selection = this.selectionState;
                    MediaPlayer player = (MediaPlayer) contextValue;
                    MutableValueState callbackState = (MutableValueState) callbackValue;
                    MutableValueState balance = (MutableValueState) balanceValue;
                    // The ScreenBodyContent arguments follow the index-0 constructor's parameter
                    // order, so it receives exactly the values that constructor was given.
                    ButtonComponent.buttonContent(new ScreenBodyContent(viewModel, playback, selection, player, callbackState, balance, intState, lastState), null, false, null, null, null, null, null,
                            null, RecordState.playButtonLambda, composer, 805306368, 510);
                    return unit;
                }
            // Runs for index 3 and for any index other than 0.
            default:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    MutableValueState lastState = (MutableValueState) listValue;
                    // planValue must pass both the CoroutineScope and the ApplicationScope cast;
                    // an object lacking either throws ClassCastException.
                    ApplicationScope scope = (ApplicationScope) (CoroutineScope) planValue;
                    OtaUpdateData data = (OtaUpdateData) dataValue;
                    MutableValueState selection = this.selectionState;
                    MutableValueState callbackState = (MutableValueState) callbackValue;
                    MutableValueState balance = (MutableValueState) balanceValue;
                    Context context = (Context) contextValue;
                    MutableValueState status = (MutableValueState) statusValue;
                    // Arguments follow the index-3 constructor's parameter order, with listState
                    // last as lastState.
                    ButtonComponent.buttonContent(new ScreenBodyContent(data, selection, scope, callbackState, balance, context, status, lastState), null, false, null, null, null, null,
                            null, null, OtaLambdas.content, composer, 805306368, 510);
                    return unit;
                }
        }
    }

    /**
     * Assigns planArg before selectionState and listState before statusState; only these slot
     * types suit the casts in case 0.
     */
    public MembershipContentCases(MinutesViewModel viewModel, PlaybackController playback, MutableValueState selectionState, MediaPlayer player, MutableValueState callbackState, MutableValueState balanceState, MutableIntState listState, MutableValueState statusState) {
        super(2);
        this.caseIndex = 0;
        this.dataArg = viewModel;
        this.planArg = playback;
        this.selectionState = selectionState;
        this.contextArg = player;
        this.callbackArg = callbackState;
        this.balanceState = balanceState;
        this.listState = listState;
        this.statusState = statusState;
    }


}
