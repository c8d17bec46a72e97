package app.ui;

import android.util.Log;

import app.audio.AudioRouterKt;
import app.collections.EmptyMap;
import app.compose.FocusModifier;
import app.editor.MagnifierDefaults;
import app.editor.SelectionManager;
import app.editor.SizeChangeLambda;
import app.flow.IconButtonComponent;
import app.flow.TextComponent;
import app.font.FontFamily;
import app.font.FontResolver;
import app.font.FontResolverImpl;
import app.font.FontStyle;
import app.font.FontSynthesis;
import app.font.TextWeight;
import app.foundation.ButtonScope;
import app.foundation.ColumnMeasure;
import app.foundation.FillLayout;
import app.foundation.InsetsPaddingModifier;
import app.foundation.LayoutAlignments;
import app.foundation.WindowInsetsSource;
import app.functions.ActionHandler;
import app.functions.TextSpanStyle;
import app.icons.PlaybackIcons;
import app.internal.ComposableLambda;
import app.internal.Intrinsics;
import app.lang.Unit;
import app.lang.UnmatchedResultException;
import app.layout.BoxFactory;
import app.layout.Measurable;
import app.layout.MeasurePolicy;
import app.layout.MeasureScope;
import app.layout.Placeable;
import app.minutes.RecordingPhase;
import app.modifier.AlignmentCompanion;
import app.modifier.ComposedModifier;
import app.modifier.Modifier;
import app.modifier.ModifierBuilder;
import app.node.ComposeNode;
import app.node.ComposeNodeHost;
import app.node.NodeFactory;
import app.node.NodeUpdater;
import app.platform.CompositionLocals;
import app.proactive.Failure;
import app.proactive.MigrationRegistry;
import app.proactive.ReminderManager;
import app.runtime.ApplyNode;
import app.runtime.ComposableSetter;
import app.runtime.ComposeHelpers;
import app.runtime.ComposeStateHolder;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.EmptyValueKey;
import app.runtime.MutableBooleanState;
import app.runtime.PositionValue;
import app.speech.SpeechState;
import app.state.AnimationSpec;
import app.strings.StringTrimmer;
import app.strings.StringUtils;
import app.text.SpanStyle;
import app.text.TextField;
import app.textstyle.KeyDispatcher;
import app.theme.AppColors;
import app.ui.compose.MathUtils;
import app.ui.compose.TextUnits;
import app.ui4.PlacementCallback;
import app.unit.Constraints;
import app.unit.Density;
import app.unit.LayoutDirection;
import app.unit.PackedSize;
import app.voicechat.VoiceChatViewModel;

import com.google.gson.JsonObject;
import com.pd.earbuds2.R;
import com.pd.earbuds2.data.ConversationSession;
import com.pd.earbuds2.ui.voice.ChatMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * The kind of ChatContentLambda that cannot compile (7), moved out of it; called with its arguments.
 * Several unrelated three-argument bodies share this class. caseIndex picks which one runs, and
 * captured is cast to a different type in each case. A case index and the type of its captured
 * value must always be paired as the switch below expects, or the cast fails.
 */
final class ChatContentLambdaCases {
    private ChatContentLambdaCases() {}

    static Object invoke(ChatContentLambda self, Object arg1, Object arg2, Object arg3) {
        ModifierBuilder modifierBuilder = ModifierBuilder.INSTANCE;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        int synthesis = 1;
        EmptyValueKey emptyValueKey = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        Object capturedValue = self.captured;
        switch (self.caseIndex) {
            // Kinds 0, 1 (the text field minimum size) and 2 (the magnifier) are in ChatContentLambda.
            // Kind 3 (the conversation card body) and 4 (the recording button's content) are in ChatContentLambda.
            // Kind 5 (the answer to a tool call with no registered skill) is in ChatContentLambda.
            // Kind 6 (the modifier materializer body) is in ChatContentLambda.
            // Measures the child with the incoming constraints unchanged and reports the child's
            // own size. Placement is left to PlacementCallback, which is given the captured speech
            // state.
            case 7:
                MeasureScope measureScope7 = (MeasureScope) arg1;
                Placeable placeable7 = ((Measurable) arg2).measure(((Constraints) arg3).value);
                int width = placeable7.width;
                int height = placeable7.height;
                SpeechState speechState = (SpeechState) capturedValue;
                return measureScope7.layout(width, height, emptyMap, new PlacementCallback(5, placeable7, speechState));
            // Kinds 0, 1, 6 and the default (the window insets padding) are in ChatContentLambda.
            default:
                return unit;
        }
    }
}
