/*
 * Holds two helpers: a composable that ties a back-press callback to the nearest
 * OnBackPressedDispatcher, and a finisher for a HashSetBuilder. BackPressHandler remembers one
 * BackCallback per call site and keeps its latest onBack in a remembered state. It refreshes the
 * callback through a keyed updater, finds a dispatcher owner from a composition local, the view
 * tree or the context chain, and registers the callback in a disposable effect keyed on the
 * lifecycle owner and dispatcher. buildSet finishes the builder's backing map and returns a shared
 * empty instance when the result is empty.
 */
package app.device2;

import app.dispatch.SwitchingLambda;

import app.textlayout.TextLayoutState;

import app.shared.SharedCalls;

import app.shape.CornerShapes;
import app.shape.RoundedShape;

import app.ui.RecordingDetailsCallback;
import app.ui.BackPressedEffect;
import app.ui.ClickLambda;
import app.ui.ColumnLambda;


import app.collections.ListFactory;
import app.collections.EmptyContent;
import app.collections.CollectionSizes;

import app.font.FontWeight;

import app.flow.TextComponent;
import app.flow.IconButtonComponent;
import app.flow.IconRowLambda;

import app.runtime.ComposableSetter;
import app.runtime.ProvidableKey;
import app.runtime.PathBuilder;
import app.runtime.MutableBooleanState;
import app.runtime.ComposeApplier;
import app.runtime.Composer;
import app.runtime.ComposeScopeUpdate;
import app.runtime.ComposerImpl;
import app.runtime.ComposeHelpers;
import app.runtime.ComposerDefaults;
import app.runtime.ApplyNode;

import app.textstyle.TextSelection;

import app.density.ScaleDensity;
import app.density.DensityFlags;
import app.density.LinearScaleConverter;

import app.fontscale.ScaleConverter;
import app.fontscale.ScaleConverters;

import app.outline.OutlinePath;

import app.section.SectionLambda;

import app.functions.NoArgFunction;
import app.functions.OneArgFunction;

import app.intrinsics.Checks;

import app.lambda.ContentLambda;
import app.lambda.ContentLambdas;

import app.layout.ColumnScope;
import app.layout.ColumnMeasure;
import app.layout.LayoutArrangement;
import app.layout.Arrangements;
import app.layout.RowMeasure;
import app.layout.BoxMeasure;

import app.modifier.UiModifier;
import app.modifier.UiModifierCompanion;
import app.modifier.Alignments;
import app.modifier.HorizontalAlign;
import app.modifier.VerticalAlign;
import app.modifier.BoxAlignment;

import app.rect.RectangleOutline;

import app.sequences.SequenceUtils;

import app.scale.ScaleModifiers;

import app.text.TextChecks;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.lifecycle.LifecycleOwner;

import app.backhandler.BackHandlerCallback;
import app.backhandler.BackHandlerUpdate;
import app.backhandler.BackCallback;
import app.backhandler.BackLocals;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pd.earbuds2.bluetooth.BluetoothManager;
import com.pd.earbuds2.device.DeviceBindRepository;
import com.pd.earbuds2.device.DeviceModeSyncRules;
import com.pd.earbuds2.device.ModeResolveRules;

import app.graphics.ColorUtils;
import app.graphics.SolidColorPainter;
import app.graphics.ColorValues;
import app.graphics.ClipShape;

import app.drawable.DrawableTint;


import app.vector.VectorDefaults;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVector;
import app.vector.PathNodeConstants;
import app.vector.VerticalLineNode;
import app.vector.MoveToNode;
import app.vector.LineToNode;
import app.vector.RelativeLineNode;

import app.indication.IndicationSpec;


import app.navigation.GraphBuilder;
import app.navigation.NavigatorRegistry;
import app.navigation.NavClasses;
import app.navigation.NamedArgument;
import app.navigation.ArgumentSpec;
import app.navigation.DeepLinkSpec;
import app.navigation.screen.ScreenNavigator;
import app.navigation.screen.ScreenDestinationBuilder;

import app.reflect.SuppressedAccess;

import app.platforminfo.ApiLevel;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import app.util.PageBinder;

import app.audio.PainterResource;
import app.audio.AudioRouterKt;
import app.audio.ImageComposable;

import app.viewcompat.ViewStateCompat;

import app.theme.AppColors;
import app.theme.Theme;
import app.theme.Palette;

import app.measure.LayoutPolicy;
import app.measure.Layouts;
import app.measure.ImageScale;
import app.measure.ImageScales;

import app.node.NodeFactory;
import app.node.NodeConstructor;
import app.node.NodeSetters;
import app.node.NodeSetter;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import app.state.AnimatedFloatState;
import app.state.RepeatableSpec;
import app.state.InfiniteTransitionState;
import app.state.Animations;
import app.state.Easings;
import app.state.InfiniteRepeatSpec;

import app.platform.DrawHelper;
import app.platform.Inspection;


import app.interaction.InteractionTracker;

import app.semantics.SemanticRole;
import app.semantics.Semantics;

import app.toggle.ToggleState;

import app.builders.HashSetBuilder;
import app.builders.HashMapBuilder;

import app.ui.compose.UiHelpers;
import app.ui.compose.MathUtils;

import app.devices.DeviceUiItem;
import app.devices.DevicesViewModel;

import app.device.DeviceModel;
import app.device.BluetoothBridge;

import app.duplex.AgentType;

import app.geometry.Bounds;
import app.geometry.Offsets;
import app.geometry.Sizes;

import app.profile.ProfileContent;
import app.profile.ProfileUpdate;

import app.assistant.AssistantState;
import app.assistant.DeviceActionLambda;
import app.assistant.AssistantDevice;

/**
 * Library copies R8 merged into AppUtils (moved out of AppUtils): activity-compose BackHandler, kotlin SetBuilder.build (the font-scaled Density, createDensity, and navigation-compose's composable(), addComposableDestination, went back).
 */
public final class LibraryCopies
{
    /**
     * Bit 1 of defaults means enabled was not passed and is treated as true. Each start call below
     * has a matching endGroup in the same nesting; moving one breaks the pairing the composer
     * relies on.
     */
    public static final void BackPressHandler(boolean enabled, NoArgFunction onBack, Composer composer, int changed,
            int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-361453782);
        int enabledDefault = defaults & 1;
        int dirty;
        // A defaulted enabled ORs 6 into the bits. Otherwise, if changed carries no enabled bits
        // (mask 0xe), the composer is asked and adds 4 when the value changed or 2 when it did
        // not.
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (impl.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onBack adds 32 or 16 the same way when bits 0x70 are clear, and skipping needs the
        // masked value to equal 18. With changed 0, enabled defaulted and onBack the same, 6|16 =
        // 22 and 22 & 0x5b = 18, so it skips. If onBack changed, 6|32 = 38 gives 2 and the body
        // runs. With enabled passed and changed, 4|16 = 20 gives 16 and it also runs.
        if ((((changed & 0x70) == 0 ? dirty | (impl.changed(onBack) ? 32 : 16) : dirty) & 0x5b) == 18
                && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The default is restored only on the running path; the skip path keeps the raw
            // argument, and the update block also receives defaults.
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The latest onBack is held in a state updated on each composition and handed to the
            // callback, which is created only once.
            MutableBooleanState currentOnBack = ComposeHelpers.rememberUpdated(onBack, impl);
            impl.startReplaceableGroup(-3687241);
            Object callbackValue = impl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // EMPTY marks a slot never written, so the BackCallback is built on first composition
            // with the enabled value of that moment and reused afterwards.
            if (callbackValue == empty) {
                callbackValue = new BackCallback(enabled, currentOnBack);
                impl.updateRememberedValue(callbackValue);
            }
            impl.endGroup(false);
            BackCallback callback = (BackCallback) callbackValue;
            Boolean enabledKey = enabled;
            impl.startReplaceableGroup(-3686552);
            boolean callbackChanged = impl.changed(callback);
            boolean keysChanged = impl.changed(enabledKey) | callbackChanged;
            Object updateValue = impl.rememberedValue();
            // The updater is rebuilt on first run or when enabled or the callback identity
            // changes, and is then handed to ComposeHelpers.sideEffect.
            if (keysChanged || updateValue == empty) {
                updateValue = new BackHandlerCallback(callback, enabled);
                impl.updateRememberedValue(updateValue);
            }
            impl.endGroup(false);
            ComposeHelpers.sideEffect((NoArgFunction) updateValue, impl);
            ProvidableKey ownerLocal = BackLocals.LOCAL_OWNER;
            impl.startReplaceableGroup(-2068013981);
            OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) impl.consume(BackLocals.LOCAL_OWNER);
            impl.startReplaceableGroup(1680121597);
            // Without a provided owner, the view from LOCAL_VIEW seeds a sequence generated with
            // androidx.activity.I_2.d and mapped through I_2.e, and the first non-null result is
            // taken.
            if (owner == null) {
                View view = (View) impl.consume(DrawHelper.LOCAL_VIEW);
                Checks.checkParameter(view, "<this>");
                owner = (OnBackPressedDispatcherOwner) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(
                        SequenceUtils.generate(view, androidx.activity.I_2.d), androidx.activity.I_2.e));
            }
            impl.endGroup(false);
            if (owner == null) {
                // walk the context wrappers until one owns a dispatcher
                Context context = (Context) impl.consume(DrawHelper.LOCAL_CONTEXT);
                // Unwraps ContextWrapper instances until one is itself an owner. A context that is
                // not a ContextWrapper yields null even if it implements the owner interface, so
                // only wrappers can match.
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof OnBackPressedDispatcherOwner)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    owner = (OnBackPressedDispatcherOwner) context;
                    break;
                }
            }
            impl.endGroup(false);
            // If none of the three sources gives an owner, composition fails here with an
            // IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException(
                        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            OnBackPressedDispatcher onBackPressedDispatcher = owner.getOnBackPressedDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) impl.consume(DrawHelper.LOCAL_LIFECYCLE_OWNER);
            // The lifecycle owner and dispatcher are the keys, so a change to either replaces the
            // effect with a new BackPressedEffect around the same remembered callback.
            ComposeHelpers.disposableEffectWithKeys(lifecycleOwner, onBackPressedDispatcher,
                    new BackPressedEffect(onBackPressedDispatcher, lifecycleOwner, callback, 10), impl);
        }
        ComposeScopeUpdate scope = impl.endRestartGroup();
        // A null scope gets no update block. Otherwise the block stores enabled as it stands after
        // defaulting, along with changed and defaults.
        if (scope != null) {
            scope.updateBlock = new BackHandlerUpdate(enabled, onBack, changed, defaults);
        }
    }

    /**
     * backing.build() runs first. A backing size of zero or less then returns the shared
     * HashSetBuilder.EMPTY instead of the argument; a builder with three entries is returned as
     * itself.
     */
    public static HashSetBuilder buildSet(HashSetBuilder builder) {
        HashMapBuilder backing = builder.backing;
        backing.build();
        return backing.size <= 0 ? HashSetBuilder.EMPTY : builder;
    }
}
