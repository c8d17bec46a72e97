/*
 * Emits one settings section as a restartable composable: the method opens a restart group on the
 * composer, skips its body when the composer allows skipping and onOpenProfile is reported
 * unchanged, and otherwise hands AppUtils.SettingsSection a title read from a string resource and
 * a content lambda that carries onOpenProfile. After the group closes, the returned scope, if
 * there is one, gets an update block holding the same callback and change bits. The calls must
 * stay in order: start the group, run or skip the body, end the group, then store the update
 * block.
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
 * The profile settings section (moved out of AppUtils).
 */
public final class ProfileSection
{
    /**
     * onOpenProfile is the only parameter whose change state is tracked, so together with the
     * composer's skipping flag it alone decides whether the body runs.
     */
    public static final void ProfileSection(NoArgFunction onOpenProfile, Composer composer, int changed) {
        // The check runs before the restart group opens, so if it fails, no group is left started
        // without its matching end.
        Checks.checkParameter(onOpenProfile, "onOpenProfile");
        // The group, change and skip calls below are all made on ComposerImpl, so any other
        // Composer implementation fails here with a ClassCastException.
        ComposerImpl impl = (ComposerImpl) composer;
        // Both branches below fall through to endRestartGroup, which keeps this start paired with
        // exactly one end on every path.
        impl.startRestartGroup(1688850236);
        // This is the single-slot form. The mask 0xb keeps bits 0, 1 and 3, and the result equals
        // 2 only when onOpenProfile is reported unchanged.
        if ((((changed & 0xe) == 0 ? (impl.changedInstance(onOpenProfile) ? 4 : 2) | changed : changed) & 0xb) == 2
                && impl.getSkipping()) {
            // Traced through the test above: with changed 0 and an unchanged instance the bits
            // become 2, and 2 & 0xb is 2, so the body is skipped while the composer is skipping. A
            // changed instance gives 4, and 4 & 0xb is 0, so the body runs. With changed 1 the
            // bits become 2 | 1 = 3, and 3 & 0xb is 3, so the body runs even though the instance
            // is unchanged.
            impl.skipToGroupEnd();
        } else {
            // The title is read through the composer, and the content lambda is created under its
            // own group key and captures onOpenProfile, so the profile content receives the
            // callback. The flags 48 are passed as they are, whatever this call's change bits
            // were.
            AppUtils.SettingsSection(PageBinder.string(impl, 2131755141),
                    ContentLambdas.create(impl, 350723412, new ProfileContent(onOpenProfile, 0)), impl, 48);
        }
        // The scope returned here may be null, as the check below allows, and only a non-null
        // scope gets an update block.
        ComposeScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The block holds the caller's original changed value, not the bits computed for the
            // skip test, along with the same callback.
            scope.updateBlock = new ProfileUpdate(onOpenProfile, changed, 0);
        }
    }
}
