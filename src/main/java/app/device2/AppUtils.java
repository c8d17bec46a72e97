package app.device2;

import app.dispatch.SwitchingLambda;
import app.navigation.ArgumentSpec;
import app.navigation.DeepLinkSpec;
import app.navigation.GraphBuilder;
import app.navigation.NamedArgument;
import app.navigation.NavClasses;
import app.navigation.NavigatorRegistry;
import app.navigation.screen.ScreenDestinationBuilder;
import app.navigation.screen.ScreenNavigator;
import app.density.DensityFlags;
import app.density.LinearScaleConverter;
import app.density.ScaleDensity;
import app.fontscale.ScaleConverter;
import app.fontscale.ScaleConverters;

import app.textlayout.TextLayoutState;

import app.shared.SharedCalls;

import app.shape.CornerShapes;
import app.shape.RoundedShape;

import app.ui.RecordingDetailsCallback;
import app.ui.ClickLambda;
import app.ui.ColumnLambda;


import app.collections.EmptyContent;
import app.collections.ListFactory;
import app.collections.CollectionSizes;

import app.font.FontWeight;

import app.flow.TextComponent;
import app.flow.IconButtonComponent;
import app.flow.IconRowLambda;

import app.runtime.ComposableSetter;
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



import app.outline.OutlinePath;

import app.section.SectionLambda;

import app.functions.NoArgFunction;
import app.functions.OneArgFunction;

import app.intrinsics.Checks;

import app.lambda.ContentLambda;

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


import app.scale.ScaleModifiers;

import app.text.TextChecks;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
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

import androidx.compose.foundation.BorderModifierNodeElements;
import androidx.compose.foundation.layout.HorizontalAlignElement;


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

import androidx.compose.foundation.Indication;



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

import app.platform.Inspection;


import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.semantics.Role;
import app.semantics.Semantics;

import androidx.compose.ui.state.ToggleableState;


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


import app.assistant.AssistantState;
import app.assistant.DeviceActionLambda;
import app.assistant.AssistantDevice;

/**
 * Small device, layout, resource and animation helpers used throughout the UI.
 */
public abstract class AppUtils
{
    public static ImageVector tintedIcon;
    /**
     * Cache for getStopIcon; this field and the two below are filled by their getters on first
     * call and returned from then on. There is no locking, so two threads racing on first use may
     * each build a vector and the last write wins, which is harmless because both vectors are
     * equal.
     */
    public static ImageVector stopIcon;
    public static ImageVector searchIcon;
    public static ImageVector notificationsIcon;
    public static ImageVector workspacePremiumIcon;
    /**
     * Null means the probe in isAndroidManifestAvailable has not run yet; after the first call it
     * holds TRUE or FALSE for the life of the process.
     */
    public static Boolean manifestPresent;
    /**
     * Starts true and is cleared the first time the call below API 29 throws NoSuchMethodError, so
     * suppressLayout stops trying on such devices from then on.
     */
    public static boolean suppressLayoutSupported = true;

    /** Modifier.clip(shape), as T3.a_2.s (the conversation card row's, ConversationItemContentCases; a shape alone: a guess) */
    public static X.o_2 withBackground(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return T3.a_2.s(modifier, shape);
    }

    /**
     * Reaches android.text.EmojiConsistency by reflection, so the code also runs on platform
     * versions that lack the class. Any failure on the way (class or method missing, invocation
     * error, wrong return type) yields an empty set instead of an exception. On success the
     * platform's own set object is returned, not a copy.
     */
    public static Set getEmojiConsistencySet() {
        try {
            // invoke(null) works because getEmojiConsistencySet is static; a non-static method
            // would make this throw and land in the catch below.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            // One entry that is not an int[] code-point array makes the whole set count as
            // unusable; a partly valid set is never returned.
            for (Object entry : set) {
                // every entry must be a code point sequence
                if (!(entry instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    /**
     * Builds the outlined notifications vector from three closed subpaths on a 24-unit grid and
     * caches it in notificationsIcon. Later calls return the cached instance, so callers share one
     * ImageVector and must not rely on getting a fresh object.
     */
    public static final ImageVector getNotificationsIcon() {
        ImageVector icon = notificationsIcon;
        if (icon != null) {
            return icon;
        }
        // Every coordinate written below lies between 0 and 24, which is the range these four 24
        // values set for size and viewport.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        int defaultFill = VectorDefaults.DEFAULT_FILL;
        SolidColorPainter fill = new SolidColorPainter(ColorValues.BLACK);
        PathBuilder path = new PathBuilder(1);
        path.moveTo(12.0F, 22.0F);
        // Relative commands are offsets from the current point; here the curve starts at (12,22)
        // and ends at (14,20).
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.horizontalLineToRelative(-4.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.close();
        path.moveTo(18.0F, 16.0F);
        path.verticalLineToRelative(-5.0F);
        path.curveToRelative(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
        path.lineTo(13.5F, 4.0F);
        path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
        // A reflective curve mirrors the previous curve's second control point about the current
        // point, so the two halves of the rounded top join without a corner.
        path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
        path.verticalLineToRelative(0.68F);
        path.curveTo(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
        path.verticalLineToRelative(5.0F);
        path.lineToRelative(-2.0F, 2.0F);
        path.verticalLineToRelative(1.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineToRelative(-1.0F);
        path.lineToRelative(-2.0F, -2.0F);
        path.close();
        // A new moveTo after close starts a separate subpath; this third outline lies inside the
        // second one.
        path.moveTo(16.0F, 17.0F);
        path.lineTo(8.0F, 17.0F);
        path.verticalLineToRelative(-6.0F);
        path.curveToRelative(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
        path.reflectiveCurveToRelative(4.0F, 2.02F, 4.0F, 4.5F);
        path.verticalLineToRelative(6.0F);
        path.close();
        // All nodes go in as a single path with one solid black fill.
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        // The assignment both caches the built vector and returns it.
        return notificationsIcon = builder.build();
    }

    /**
     * Asks the platform first, which reads the manifest's parentActivityName; only when that
     * yields null is the support meta-data consulted through getParentActivityName. Returns null
     * when no parent is declared at all.
     */
    public static Intent getParentActivityIntent(Activity activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentName;
        try {
            // Looking up the calling activity's own component can only fail if the manifest does
            // not describe it, so that failure is rethrown unchecked rather than treated as no
            // parent.
            parentName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (parentName == null) {
            return null;
        }
        ComponentName target = new ComponentName(activity, parentName);
        try {
            // If the parent itself declares no parent, it is treated as a root and opened with
            // Intent.makeMainActivity (ACTION_MAIN plus CATEGORY_LAUNCHER); otherwise a plain
            // component intent is used.
            return getParentActivityName(activity, target) == null ? Intent.makeMainActivity(target)
                    : new Intent().setComponent(target);
        } catch (PackageManager.NameNotFoundException e) {
            // A parent name that does not resolve to a declared activity is logged and answered
            // with null, unlike the failure for the activity itself above.
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
            return null;
        }
    }

    /**
     * Same resolution as getParentActivityIntent for any component, without the platform shortcut
     * and letting NameNotFoundException reach the caller. The parent component is built in the
     * package of name, while the dot expansion in getParentActivityName uses the context's
     * package; e.g. context package a.b, meta-data ".Main" gives a.b.Main in name's package.
     */
    public static Intent getParentIntentFor(Context context, ComponentName name)
            throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(context, name);
        if (parentName == null) {
            return null;
        }
        ComponentName target = new ComponentName(name.getPackageName(), parentName);
        return getParentActivityName(context, target) == null ? Intent.makeMainActivity(target)
                : new Intent().setComponent(target);
    }

    /**
     * Returns the manifest parentActivityName when set, else the "android.support.PARENT_ACTIVITY"
     * meta-data value, else null. The lookup flags differ at API 29 and above; the returned
     * ActivityInfo is needed with its metaData filled for the fallback to work.
     */
    public static String getParentActivityName(Context context, ComponentName name)
            throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager()
                .getActivityInfo(name, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        // Activities without any meta-data bundle have no fallback value, so null means no parent.
        if (metaData == null) {
            return null;
        }
        String value = metaData.getString("android.support.PARENT_ACTIVITY");
        if (value == null) {
            return null;
        }
        // A value starting with a dot is relative to the context's package: package a.b and
        // ".Main" give a.b.Main, while a full name such as x.y.Main is returned unchanged.
        return value.charAt(0) == '.' ? context.getPackageName() + value : value;
    }

    /** The stop icon as the minified ImageVector (h0.f_2) the icon composables take. */
    // stringResource(id) on the given composer, as the minutes' playback labels and buttons call it.
    public static String stringResource(androidx.compose.runtime.Composer composer, int id) {
        return app.res.StringResources.stringResource(composer, id);
    }

    /**
     * Creates a new wrapper on every call, but the vector it wraps comes from the cached
     * getStopIcon result, so the path is built only once.
     */
    public static h0.f_2 createStopIcon() {
        return new h0.f_2(getStopIcon().real);
    }

    /**
     * Cached in stopIcon like the other icons, but the path is assembled from node objects in a
     * list instead of through PathBuilder.
     */
    public static final ImageVector getStopIcon() {
        ImageVector icon = stopIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = VectorDefaults.DEFAULT_FILL;
        SolidColorPainter fill = new SolidColorPainter(ColorValues.BLACK);
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveToNode(6.0F, 6.0F));
        nodes.add(new LineToNode(12.0F));
        nodes.add(new RelativeLineNode(12.0F));
        nodes.add(new VerticalLineNode(6.0F));
        // The shared CLOSE constant ends the single subpath.
        nodes.add(PathNodeConstants.CLOSE);
        ImageVectorBuilder.addPath(builder, nodes, fill);
        return stopIcon = builder.build();
    }

    /**
     * Creates an empty file in the cache directory and returns it, or null when there is no cache
     * directory or every candidate name is taken. Names join process id and thread id, so
     * concurrent threads and processes never try the same names; e.g. pid 1234, tid 1240 tries
     * ".font1234-1240-0" up to ".font1234-1240-99".
     */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile creates the file and returns true only if no file of that name
                // existed, so an existing file from an earlier run is never reused or overwritten.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
        }
        return null;
    }

    /**
     * Empty text skips the line checks and uses the paragraph direction at offset. Otherwise the
     * bidi run direction is used when the character before or after offset lies on the same line,
     * and the paragraph direction only when neither neighbour does.
     */
    public static final TextSelection resolveTextDirection(TextLayoutState layout, int offset) {
        if (layout.input.text.length() != 0) {
            int line = layout.lineForOffset(offset);
            // inside a line use the direction of the bidi run, at line edges the paragraph's
            if (offset != 0 && line == layout.lineForOffset(offset - 1)
                    || offset != layout.input.text.raw.length() && line == layout.lineForOffset(offset + 1)) {
                return layout.bidiRunDirection(offset);
            }
        }
        return layout.paragraphDirection(offset);
    }

    /**
     * Builds the outlined workspace-premium vector from four closed subpaths on the same 24-unit
     * grid and caches it in workspacePremiumIcon.
     */
    public static final ImageVector getWorkspacePremiumIcon() {
        ImageVector icon = workspacePremiumIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.WorkspacePremium", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                0, false, 96);
        int defaultFill = VectorDefaults.DEFAULT_FILL;
        SolidColorPainter fill = new SolidColorPainter(ColorValues.BLACK);
        PathBuilder path = new PathBuilder(1);
        path.moveTo(9.68F, 13.69F);
        path.lineTo(12.0F, 11.93F);
        path.lineToRelative(2.31F, 1.76F);
        path.lineToRelative(-0.88F, -2.85F);
        path.lineTo(15.75F, 9.0F);
        path.horizontalLineToRelative(-2.84F);
        path.lineTo(12.0F, 6.19F);
        path.lineTo(11.09F, 9.0F);
        // An absolute horizontal line keeps the current y and moves x to 8.25.
        path.horizontalLineTo(8.25F);
        path.lineToRelative(2.31F, 1.84F);
        path.lineTo(9.68F, 13.69F);
        path.close();
        path.moveTo(20.0F, 10.0F);
        path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
        path.reflectiveCurveToRelative(-8.0F, 3.58F, -8.0F, 8.0F);
        path.curveToRelative(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
        // An absolute vertical line keeps x and moves y to 23, the lowest point of the ribbon.
        path.verticalLineTo(23.0F);
        path.lineToRelative(6.0F, -2.0F);
        path.lineToRelative(6.0F, 2.0F);
        path.verticalLineToRelative(-7.72F);
        path.curveTo(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
        path.close();
        path.moveTo(12.0F, 4.0F);
        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
        path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
        path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
        path.reflectiveCurveTo(8.69F, 4.0F, 12.0F, 4.0F);
        path.close();
        path.moveTo(12.0F, 19.0F);
        path.lineToRelative(-4.0F, 1.02F);
        path.verticalLineToRelative(-3.1F);
        path.curveTo(9.18F, 17.6F, 10.54F, 18.0F, 12.0F, 18.0F);
        path.reflectiveCurveToRelative(2.82F, -0.4F, 4.0F, -1.08F);
        path.verticalLineToRelative(3.1F);
        path.lineTo(12.0F, 19.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        return workspacePremiumIcon = builder.build();
    }

    /**
     * Returns the keys an agent can be stored under, always starting with getAgentKey's result. A
     * blank or "default" id gives one key; a custom id gives two keys only for AgentType.LINGCE,
     * the second being "agent_" plus the id, e.g. id "42" adds "agent_42".
     */
    public static List getAgentKeys(AgentType kind, String agentId) {
        Checks.checkParameter(kind, "kind");
        Checks.checkParameter(agentId, "agentId");
        String key = getAgentKey(kind, agentId);
        if (!isCustomAgent(agentId)) {
            return MathUtils.listOfOne(key);
        }
        // custom Lingce agents also match the plain agent key
        return kind == AgentType.LINGCE ? ListFactory.listOf(new String[]{key, "agent_".concat(agentId)})
                : MathUtils.listOfOne(key);
    }

    /**
     * Probes once by loading android.Manifest and caches the answer; Exception covers
     * ClassNotFoundException, while an Error thrown by class loading is not caught and leaves the
     * cache null.
     */
    public static boolean isAndroidManifestAvailable() {
        if (manifestPresent == null) {
            try {
                Class.forName("android.Manifest");
                manifestPresent = Boolean.TRUE;
            } catch (Exception e) {
                manifestPresent = Boolean.FALSE;
            }
        }
        return manifestPresent;
    }

    /**
     * Maps the whole content behind uri read-only into memory; null means the resolver gave no
     * descriptor or an IOException occurred, including the FileNotFoundException that
     * openFileDescriptor throws for missing content.
     */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // Try-with-resources closes the descriptor and stream after mapping; the MappedByteBuffer
        // stays usable after its channel is closed, so returning it from inside the block is fine.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                // Mapping from 0 to the channel size covers the full file; an empty file gives a
                // zero-length buffer.
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the locale list into the record file that readLocales parses, as a "locales" element
     * with an "application_locales" attribute. An empty string deletes the file instead, so
     * reading afterwards returns "". Errors are logged and never thrown.
     */
    public static void persistLocales(Context context, String locales) {
        if (locales.equals("")) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return;
        }
        FileOutputStream stream;
        try {
            // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier record rather than
            // appending to it.
            stream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file",
                    0);
        } catch (FileNotFoundException e) {
            Log.w("AppLocalesStorageHelper",
                    "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
            return;
        }
        XmlSerializer serializer = Xml.newSerializer();
        try {
            serializer.setOutput(stream, null);
            // The standalone flag is TRUE; the encoding given here must match the "UTF-8"
            // readLocales passes to its parser.
            serializer.startDocument("UTF-8", Boolean.TRUE);
            serializer.startTag(null, "locales");
            serializer.attribute(null, "application_locales", locales);
            serializer.endTag(null, "locales");
            serializer.endDocument();
            Log.d("AppLocalesStorageHelper",
                    "Storing App Locales : app-locales: " + locales + " persisted successfully.");
        } catch (Exception e) {
            // A failure midway can leave a partly written file; readLocales then fails to parse
            // it, returns "" and deletes it.
            Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: ".concat(locales), e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Builds the storage key for an agent: the prefix is "lingxi" for AgentType.LINGXI and
     * "lingce" for every other kind. Ids that isCustomAgent accepts get "_agent_" and the id
     * joined to the prefix; blank or "default" ids return the bare prefix.
     */
    public static String getAgentKey(AgentType kind, String agentId) {
        Checks.checkParameter(kind, "kind");
        Checks.checkParameter(agentId, "agentId");
        boolean custom = isCustomAgent(agentId);
        String key = "lingce";
        if (custom) {
            if (kind == AgentType.LINGXI) {
                key = "lingxi";
            }
            key = SharedCalls.concat(key, "_agent_", agentId);
        } else if (kind == AgentType.LINGXI) {
            key = "lingxi";
        }
        return key;
    }

    /**
     * Returns the locale string stored by persistLocales, or "" when the file is missing, cannot
     * be parsed or has no "locales" element. A read that ends with "" deletes the record file, so
     * a broken or empty record is not parsed again on the next start.
     */
    public static String readLocales(Context context) {
        String appLocales = "";
        FileInputStream stream;
        try {
            stream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } catch (FileNotFoundException e) {
            Log.w("AppLocalesStorageHelper",
                    "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return "";
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, "UTF-8");
            // The depth before the first event is the starting level; the loop below ends at
            // document end or at an end tag that closes back to that level.
            int depth = parser.getDepth();
            while (true) {
                int type = parser.next();
                if (type == XmlPullParser.END_DOCUMENT
                        || type == XmlPullParser.END_TAG && parser.getDepth() <= depth) {
                    break;
                }
                // Text, end tags and start tags with another name are skipped; the first "locales"
                // start tag supplies the value and ends the loop.
                if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT
                        || !parser.getName().equals("locales")) {
                    continue;
                }
                appLocales = parser.getAttributeValue(null, "application_locales");
                break;
            }
        } catch (XmlPullParserException | IOException e) {
            Log.w("AppLocalesStorageHelper",
                    "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (!appLocales.isEmpty()) {
            Log.d("AppLocalesStorageHelper",
                    "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: "
                    .concat(appLocales));
        } else {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        return appLocales;
    }

    /**
     * Recomputes the tint of the button's icon from the combined state of the text layout and the
     * button, so a stateful tint list can react to states of either view. Nothing changes when the
     * button has no drawable or the tint is null or not stateful.
     */
    public static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton button,
            ColorStateList tint) {
        Drawable drawable = button.getDrawable();
        if (button.getDrawable() != null && tint != null && tint.isStateful()) {
            int[] layoutState = layout.getDrawableState();
            int[] buttonState = button.getDrawableState();
            int length = layoutState.length;
            // The merged array holds the layout's states first and the button's after them; e.g.
            // lengths 2 and 1 give an array of 3 with the button state at index 2.
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
            // The tint list is resolved to the one color matching the merged states, falling back
            // to its default color when none matches.
            int colorForState = tint.getColorForState(mergedState, tint.getDefaultColor());
            // mutate() gives this drawable its own state, so the tint does not also change other
            // drawables loaded from the same resource.
            Drawable mutated = drawable.mutate();
            DrawableTint.setTintList(mutated, ColorStateList.valueOf(colorForState));
            button.setImageDrawable(mutated);
        }
    }

    /**
     * Rejects NaN and otherwise uses Math.round, which rounds halves up and clamps out-of-range
     * values: 2.5 gives 3, -2.5 gives -2, and positive infinity gives Integer.MAX_VALUE.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Derives the button's interaction flags from its listeners: it is focusable if it has a click
     * listener or listener is non-null, clickable and pressable only with a click listener, and
     * long-clickable only when listener is non-null.
     */
    public static void setIconClickable(CheckableImageButton button, View.OnLongClickListener listener) {
        WeakHashMap viewStates = ViewStateCompat.tags;
        boolean hasOnClickListeners = button.hasOnClickListeners();
        boolean focusable = false;
        int important = 1;
        boolean hasLongClickListener;
        if (listener != null) {
            hasLongClickListener = true;
        } else {
            hasLongClickListener = false;
        }
        if (hasOnClickListeners || hasLongClickListener) {
            focusable = true;
        }
        button.setFocusable(focusable);
        button.setClickable(hasOnClickListeners);
        button.setPressable(hasOnClickListeners);
        button.setLongClickable(hasLongClickListener);
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so a button with no listener
        // at all is hidden from accessibility services.
        button.setImportantForAccessibility(!focusable ? 2 : important);
    }

    /**
     * On API 29 and above suppressLayout is public and called directly. Below that the same call
     * is tried once and, if the method is absent, the static flag turns every later call into a
     * no-op.
     */
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        } else if (suppressLayoutSupported) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * The resulting modifier chain starts from UiModifierCompanion.INSTANCE, not from a modifier
     * passed in, so callers have to chain the result onto their own modifier.
     */
    public static final UiModifier triStateToggleable(ToggleableState state, MutableInteractionSource interactionSource,
            Indication indication, boolean enabled, Role role, NoArgFunction onClick) {
        UiModifierCompanion modifier;
        return Inspection.inspectable(modifier = UiModifierCompanion.INSTANCE,
                Semantics.semantics(androidx.compose.foundation.a_2.e(modifier, interactionSource, indication, enabled,
                        role, onClick, 8), false, new SwitchingLambda(state, 0)));
    }

    /**
     * True for any non-blank id other than the exact string "default"; the comparison is
     * case-sensitive, so "Default" counts as custom while "" or "  " do not.
     */
    public static boolean isCustomAgent(String agentId) {
        Checks.checkParameter(agentId, "agentId");
        return !TextChecks.isBlank(agentId) && !agentId.equals("default");
    }

    /**
     * Card row for one device: a rounded white card holds a clickable row with a 40-unit icon box
     * showing LogoImage, the device name and subtitle, and a status text, followed by an optional
     * unbind text. onClick drives the row and onUnbind, when non-null, the unbind text.
     */
    public static final void DeviceRow(DeviceUiItem device, NoArgFunction onClick, NoArgFunction onUnbind,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1717315933);
        int dirty;
        // Bits 1-3 of changed describe device, bits 4-6 onClick and bits 7-9 onUnbind; when a
        // group is 0 the composer is asked, and 4, 32 or 256 marks a change while 2, 16 or 128
        // marks none.
        if ((changed & 0xe) == 0) {
            dirty = (impl.changed(device) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        // 146 is 2|16|128, so the body is skipped only when all three parameters are reported
        // unchanged and the composer is currently allowed to skip.
        if ((((changed & 0x380) == 0 ? dirty | (impl.changedInstance(onUnbind) ? 256 : 128) : dirty) & 0x2db) == 146
                && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            AppColors colors = Theme.colors(impl);
            UiModifierCompanion modifier = UiModifierCompanion.INSTANCE;
            // CornerShapes.roundedPercent(16) rounds the card's corners relative to its size, so
            // the curve scales with the card.
            UiModifier card = clip(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                    CornerShapes.roundedPercent(16));
            long white = ColorValues.WHITE;
            RectangleOutline rectangle = ColorUtils.RECTANGLE;
            UiModifier cardBackground = androidx.compose.foundation.a_2.b(card, white, rectangle);
            float spacing = 12;
            UiModifier cardPadding = androidx.compose.foundation.layout.b_2.h(cardBackground, 14, spacing);
            impl.startReplaceableGroup(-483455358);
            LayoutArrangement top = Arrangements.TOP;
            HorizontalAlign start = Alignments.START;
            LayoutPolicy outerPolicy = ColumnMeasure.columnPolicy(top, start, impl);
            impl.startReplaceableGroup(-1323940314);
            int outerHash = impl.compoundKeyHash;
            ComposeApplier outerLocals = impl.currentLocals();
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ContentLambda outerContent = Layouts.materializer(cardPadding);
            // The applier must be an ApplyNode for this layout node; otherwise invalidApplier
            // reports the error and the throw ends the method. The same check, create-or-reuse and
            // property steps repeat for each nested layout below.
            boolean validApplier = impl.applier instanceof ApplyNode;
            if (!validApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // While inserting, a new node is built; on recomposition the existing node at this
            // position is reused instead.
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.setNodeValue(impl, setPolicy, outerPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeHelpers.setNodeValue(impl, setLocals, outerLocals);
            NodeSetter setHash = NodeSetters.SET_HASH;
            // The compound key hash is written only for a new node or when the remembered hash
            // differs, which avoids a redundant write on every recomposition.
            if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), outerHash)) {
                androidx.fragment.app.W_2.t(outerHash, impl, outerHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, outerContent, new ComposableSetter(impl), impl, 2058660585);
            UiModifier rowModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), false, onClick, 7);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            impl.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowMeasure.rowPolicy(Arrangements.START, centerVertically, impl);
            impl.startReplaceableGroup(-1323940314);
            int rowHash = impl.compoundKeyHash;
            ComposeApplier rowLocals = impl.currentLocals();
            ContentLambda rowContent = Layouts.materializer(rowModifier);
            if (!validApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeValue(impl, setPolicy, rowPolicy);
            ComposeHelpers.setNodeValue(impl, setLocals, rowLocals);
            if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), rowHash)) {
                androidx.fragment.app.W_2.t(rowHash, impl, rowHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, rowContent, new ComposableSetter(impl), impl, 2058660585);
            UiModifier iconBox = androidx.compose.foundation.a_2.b(clip(androidx.compose.foundation.layout.c_2.m(modifier, 40),
                    CornerShapes.rounded(spacing)), colors.iconBackground, rectangle);
            BoxAlignment center = Alignments.CENTER;
            impl.startReplaceableGroup(733328855);
            LayoutPolicy boxPolicy = BoxMeasure.boxPolicy(center, false, impl);
            impl.startReplaceableGroup(-1323940314);
            int boxHash = impl.compoundKeyHash;
            ComposeApplier boxLocals = impl.currentLocals();
            ContentLambda boxContent = Layouts.materializer(iconBox);
            if (!validApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeValue(impl, setPolicy, boxPolicy);
            ComposeHelpers.setNodeValue(impl, setLocals, boxLocals);
            if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), boxHash)) {
                androidx.fragment.app.W_2.t(boxHash, impl, boxHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, boxContent, new ComposableSetter(impl), impl, 2058660585);
            // The logo is 34 units inside the 40-unit box, and the box policy centers it, leaving
            // 3 on each side.
            LogoImage(androidx.compose.foundation.layout.c_2.m(modifier, 34), null, impl, 6);
            androidx.fragment.app.W_2.w(impl, false, true, false, false);
            AudioRouterKt.spacer(impl, androidx.compose.foundation.layout.c_2.p(modifier, spacing));
            UiModifier textWeight = ColumnScope.weight(1.0F);
            impl.startReplaceableGroup(-483455358);
            LayoutPolicy textPolicy = ColumnMeasure.columnPolicy(top, start, impl);
            impl.startReplaceableGroup(-1323940314);
            int textHash = impl.compoundKeyHash;
            ComposeApplier textLocals = impl.currentLocals();
            ContentLambda textContent = Layouts.materializer(textWeight);
            if (!validApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeValue(impl, setPolicy, textPolicy);
            ComposeHelpers.setNodeValue(impl, setLocals, textLocals);
            if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), textHash)) {
                androidx.fragment.app.W_2.t(textHash, impl, textHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, textContent, new ComposableSetter(impl), impl, 2058660585);
            String name = device.name;
            // UiHelpers.sp(14) produces a packed text size; the subtitle and status use 12.
            long nameSize = UiHelpers.sp(14);
            FontWeight semiBold = FontWeight.SEMI_BOLD;
            TextComponent.text(name, null, Palette.TEXT_TITLE, nameSize, null, semiBold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, impl, 199680, 0, 131026);
            long subtitleSize = UiHelpers.sp(12);
            long hint = Palette.TEXT_HINT;
            float gap = 2;
            UiModifier subtitlePadding = androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
            TextComponent.text(device.subtitle, subtitlePadding, hint, subtitleSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, impl, 3120, 0, 131056);
            androidx.fragment.app.W_2.w(impl, false, true, false, false);
            // connected chooses both the status string and its color: colors.primary when
            // connected, colors.inactive otherwise.
            boolean connected = device.connected;
            int statusKey;
            int statusText;
            if (connected) {
                statusKey = 292989617;
                statusText = 2131755110;
            } else {
                statusKey = 293079827;
                statusText = 2131755117;
            }
            String status = androidx.fragment.app.W_2.n(impl, statusKey, statusText, impl, false);
            long statusSize = UiHelpers.sp(12);
            TextComponent.text(status, null, connected ? colors.primary : colors.inactive, statusSize, null, semiBold,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 199680, 0, 131026);
            androidx.fragment.app.W_2.w(impl, false, true, false, false);
            // The group is opened before the null check, so the slot layout around the unbind text
            // has the same shape whether or not the text is shown.
            impl.startReplaceableGroup(1534223744);
            if (onUnbind != null) {
                String unbindLabel = PageBinder.string(impl, 2131755170);
                long unbindColor = ColorUtils.color(4292617766L);
                long unbindSize = UiHelpers.sp(12);
                FontWeight medium = FontWeight.MEDIUM;
                UiModifier unbindPadding = androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 8, 0.0F, 0.0F, 13);
                HorizontalAlign end = Alignments.END;
                UiModifier unbindAligned = unbindPadding.then(new HorizontalAlignElement(end));
                float unbindSpacing = 4;
                // The unbind text is clipped to small rounded corners before the click modifier,
                // so the press feedback follows the rounded outline.
                TextComponent.text(unbindLabel, androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.f(clip(unbindAligned, CornerShapes.rounded(unbindSpacing)),
                                false, onUnbind, 7), unbindSpacing, gap), unbindColor, unbindSize, null, medium, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 200064, 0, 131024);
            }
            androidx.fragment.app.W_2.w(impl, false, false, true, false);
            impl.endGroup(false);
        }
        // endRestartGroup gives a scope only when this composition read state it depends on; the
        // stored lambda keeps device, callbacks and changed so the row can be run again on its
        // own.
        ComposeScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecordingDetailsCallback(device, onClick, onUnbind, changed, 14);
        }
    }

    /** The scan and pairing screen (DeviceScanScreen) under the name ActionsLambda 13 restarts it by. */
    public static final void PairingScreen(DevicesViewModel viewModel, OneArgFunction onResolved,
            androidx.compose.runtime.Composer composer, int changed) {
        DeviceScanScreen.DeviceScanScreen(viewModel, onResolved, ComposerImpl.wrap(composer), changed);
    }

    /**
     * One-shot selection: the first call sets selected to true, stops scanning and passes kind to
     * onResolved; later calls return at once while selected stays true. Resetting selected to
     * false is the caller's job.
     */
    public static final void selectAssistant(DevicesViewModel viewModel, OneArgFunction onResolved,
            MutableBooleanState selected, AgentType kind) {
        if ((Boolean) selected.getValue()) {
            return;
        }
        selected.setValue(Boolean.TRUE);
        viewModel.getClass();
        DevicesViewModel.stopScan();
        onResolved.invoke(kind);
    }

    /**
     * Tries to work out the assistant kind from a known device and, on success, runs
     * selectAssistant and returns true. The cmei is chosen by DeviceModeSyncRules.preferredCmei
     * from the value stored for the MAC, the device's own cmei and the repository's bound cmei.
     * false means nothing was changed, so the caller can fall back.
     */
    public static boolean tryResolveFromDevice(DevicesViewModel viewModel, OneArgFunction onResolved,
            MutableBooleanState selected, DeviceModel device) {
        DeviceModeSyncRules rules = DeviceModeSyncRules.INSTANCE;
        Context context = BluetoothBridge.appContext;
        String mac = device.macAddress;
        String storedCmei = BluetoothBridge.storedCmei(mac);
        String boundCmei = DeviceBindRepository.INSTANCE.cmeiForMac(mac);
        // A MAC with no bound cmei passes "" rather than null to preferredCmei.
        String fallbackCmei = boundCmei == null ? "" : boundCmei;
        String cmei = rules.preferredCmei(storedCmei, device.cmei, fallbackCmei);
        Checks.checkParameter(cmei, "cmei");
        String model = device.model;
        Checks.checkParameter(model, "model");
        String deviceName = device.name;
        Checks.checkParameter(deviceName, "deviceName");
        ModeResolveRules resolveRules = ModeResolveRules.INSTANCE;
        AgentType kind;
        // resolveAssistantKind is consulted only when canResolve accepts the inputs; a null kind
        // from either step ends in false.
        if (!resolveRules.canResolve(cmei, model, deviceName)) {
            kind = null;
        } else {
            kind = resolveRules.resolveAssistantKind(model, cmei, deviceName);
        }
        boolean resolved;
        if (kind == null) {
            resolved = false;
        } else {
            selectAssistant(viewModel, onResolved, selected, kind);
            resolved = true;
        }
        return resolved;
    }

    /**
     * Section with a title and one DeviceRow per device, each followed by a spacer of 8. Bit 8 of
     * defaults means onUnbind was left out, which turns unbind off for every row. There is no skip
     * check here, so the body always runs when the section is composed.
     */
    public static final void DeviceSection(String title, List devices, OneArgFunction onClick,
            OneArgFunction onUnbind, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(234883782);
        OneArgFunction unbindAction;
        if ((defaults & 8) != 0) {
            unbindAction = null;
        } else {
            unbindAction = onUnbind;
        }
        UiModifierCompanion modifier = UiModifierCompanion.INSTANCE;
        UiModifier sectionPadding = androidx.compose.foundation.layout.b_2.j(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 0.0F, 20, 0.0F, 0.0F, 13);
        impl.startReplaceableGroup(-483455358);
        LayoutPolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.TOP, Alignments.START, impl);
        impl.startReplaceableGroup(-1323940314);
        int hash = impl.compoundKeyHash;
        ComposeApplier locals = impl.currentLocals();
        NodeFactory.COMPANION.getClass();
        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
        ContentLambda content = Layouts.materializer(sectionPadding);
        if (!(impl.applier instanceof ApplyNode)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        impl.startReusableNode();
        if (impl.inserting) {
            impl.createNode(constructor);
        } else {
            impl.useNode();
        }
        ComposeHelpers.setNodeValue(impl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
        ComposeHelpers.setNodeValue(impl, NodeSetters.SET_LOCALS, locals);
        NodeSetter setHash = NodeSetters.SET_HASH;
        if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), hash)) {
            androidx.fragment.app.W_2.t(hash, impl, hash, setHash);
        }
        androidx.fragment.app.W_2.u(0, content, new ComposableSetter(impl), impl, 2058660585);
        long titleSize = UiHelpers.sp(13);
        FontWeight semiBold = FontWeight.SEMI_BOLD;
        TextComponent.text(title, null, Palette.TEXT_SECONDARY, titleSize, null, semiBold, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, impl, changed & 0xe | 0x30c00, 0, 131026);
        float gap = 8;
        AudioRouterKt.spacer(impl, androidx.compose.foundation.layout.c_2.g(modifier, gap));
        impl.startReplaceableGroup(2009364278);
        // Rows are emitted in the list's iteration order; an empty list shows just the title and
        // first spacer.
        Iterator iterator = ((Iterable) devices).iterator();
        while (iterator.hasNext()) {
            boolean clickChanged = true;
            DeviceUiItem device = (DeviceUiItem) iterator.next();
            impl.startReplaceableGroup(-1389247);
            // clickChanged ends up false only when the caller's bits for onClick rule out a
            // change, or leave it open and the composer sees the same onClick; it then joins
            // impl.changed(device) to decide whether the click lambda is rebuilt.
            if (((changed & 0x380 ^ 0x180) <= 256 || !impl.changed(onClick)) && (changed & 0x180) != 256) {
                clickChanged = false;
            }
            boolean keysChanged = impl.changed(device) | clickChanged;
            Object clickValue = impl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The remembered lambda is rebuilt when its inputs changed or on first composition,
            // when the slot still holds the EMPTY marker; otherwise the same instance is reused,
            // so DeviceRow sees an unchanged onClick.
            if (keysChanged || clickValue == empty) {
                clickValue = new DeviceActionLambda(onClick, device, 0);
                impl.updateRememberedValue(clickValue);
            }
            NoArgFunction clickAction = (NoArgFunction) clickValue;
            impl.endGroup(false);
            impl.startReplaceableGroup(2009369202);
            NoArgFunction unbindClick;
            if (unbindAction == null) {
                unbindClick = null;
            } else {
                // The unbind lambda lives in its own nested group, so its remembered slot is
                // present only when unbindAction is non-null.
                impl.startReplaceableGroup(1886329310);
                boolean unbindChanged = impl.changed(unbindAction) | impl.changed(device);
                Object unbindValue = impl.rememberedValue();
                if (unbindChanged || unbindValue == empty) {
                    unbindValue = new DeviceActionLambda(unbindAction, device, 1);
                    impl.updateRememberedValue(unbindValue);
                }
                unbindClick = (NoArgFunction) unbindValue;
                impl.endGroup(false);
            }
            impl.endGroup(false);
            // Passing 0 for changed makes DeviceRow ask the composer about every parameter itself.
            DeviceRow(device, clickAction, unbindClick, impl, 0);
            AudioRouterKt.spacer(impl, androidx.compose.foundation.layout.c_2.g(modifier, gap));
        }
        androidx.fragment.app.W_2.w(impl, false, false, true, false);
        impl.endGroup(false);
        ComposeScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps unbindAction, which is null when the defaults bit was set,
            // together with the original defaults.
            scope.updateBlock = new SectionLambda(title, devices, onClick, unbindAction, changed, defaults, 2);
        }
    }

    /**
     * Clickable settings row with a 20-unit icon tinted TEXT_SECONDARY, a spacer and a weighted
     * label at 14 sp; onClick is attached to a rounded clip of the row.
     */
    public static final void SettingsRow(ImageVector icon, String label, String value, NoArgFunction onClick,
            Composer composer, int changed) {
        Checks.checkParameter(label, "label");
        Checks.checkParameter(onClick, "onClick");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(308076431);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (impl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The third slot, for value, is forced to 0x180 instead of being checked with the
        // composer.
        int withLabel = ((changed & 0x70) == 0 ? dirty | (impl.changed(label) ? 32 : 16) : dirty) | 0x180;
        int withClick = (changed & 0x1c00) == 0 ? withLabel | (impl.changedInstance(onClick) ? 2048 : 1024)
                : withLabel;
        String restartValue;
        // 1170 is 2|16|128|1024 and 0x16db masks the four parameter slots; the forced value slot
        // always contributes 128, so skipping depends on icon, label and onClick being unchanged.
        if ((withClick & 0x16db) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            restartValue = value;
        } else {
            Theme.colors(impl);
            UiModifierCompanion modifier = UiModifierCompanion.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            float spacing = 12;
            UiModifier rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.f(
                    clip(fullWidth, CornerShapes.rounded(spacing)), false, onClick, 7), spacing, spacing);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            impl.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowMeasure.rowPolicy(Arrangements.START, centerVertically, impl);
            impl.startReplaceableGroup(-1323940314);
            int hash = impl.compoundKeyHash;
            ComposeApplier locals = impl.currentLocals();
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ContentLambda content = Layouts.materializer(rowModifier);
            if (!(impl.applier instanceof ApplyNode)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeValue(impl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeHelpers.setNodeValue(impl, NodeSetters.SET_LOCALS, locals);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), hash)) {
                androidx.fragment.app.W_2.t(hash, impl, hash, setHash);
            }
            androidx.fragment.app.W_2.u(0, content, new ComposableSetter(impl), impl, 2058660585);
            long iconTint = Palette.TEXT_SECONDARY;
            IconButtonComponent.icon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 20), iconTint, impl,
                    withClick & 0xe | 0x1b0, 0);
            AudioRouterKt.spacer(impl, androidx.compose.foundation.layout.c_2.p(modifier, spacing));
            long labelColor = Palette.TEXT_BODY;
            long labelSize = UiHelpers.sp(14);
            // 0xe & withClick >> 3 moves the label's bits from the second slot into the first slot
            // position that the text call reads.
            TextComponent.text(label, ColumnScope.weight(1.0F), labelColor, labelSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, impl, 0xe & withClick >> 3 | 0xc00, 0, 131056);
            impl.startReplaceableGroup(-1465449370);
            impl.endGroup(false);
            impl.endGroup(false);
            impl.endGroup(true);
            impl.endGroup(false);
            impl.endGroup(false);
            restartValue = null;
        }
        ComposeScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconRowLambda(icon, label, restartValue, onClick, changed);
        }
    }

    /**
     * Section header followed by a column that runs content. The header is the title upper-cased
     * with Locale.ROOT at 11 sp bold in TEXT_HINT.
     */
    public static final void SettingsSection(String title, ContentLambda content, Composer composer, int changed) {
        Checks.checkParameter(title, "title");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1217954620);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (impl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int withContent = (changed & 0x70) == 0 ? dirty | (impl.changedInstance(content) ? 32 : 16) : dirty;
        // 18 is 2|16: title and content both unchanged, under the two-slot mask 0x5b, lets the
        // section skip.
        if ((withContent & 0x5b) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Locale.ROOT keeps the result independent of the device language; a Turkish default
            // locale would otherwise turn "i" into a dotted capital İ.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            Checks.checkExpression(upperTitle, "toUpperCase(...)");
            long titleSize = UiHelpers.sp(11);
            FontWeight bold = FontWeight.BOLD;
            long hint = Palette.TEXT_HINT;
            UiModifierCompanion modifier = UiModifierCompanion.INSTANCE;
            TextComponent.text(upperTitle, androidx.compose.foundation.layout.b_2.h(modifier, 4, 8), hint, titleSize,
                    null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 199728, 0, 131024);
            impl.startReplaceableGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.TOP, Alignments.START, impl);
            impl.startReplaceableGroup(-1323940314);
            int hash = impl.compoundKeyHash;
            ComposeApplier locals = impl.currentLocals();
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ContentLambda columnContent = Layouts.materializer(modifier);
            if (!(impl.applier instanceof ApplyNode)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeValue(impl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            ComposeHelpers.setNodeValue(impl, NodeSetters.SET_LOCALS, locals);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), hash)) {
                androidx.fragment.app.W_2.t(hash, impl, hash, setHash);
            }
            androidx.fragment.app.W_2.u(0, columnContent, new ComposableSetter(impl), impl, 2058660585);
            // The content's change bits are moved from its second-slot position to the first
            // before the content lambda runs inside the column.
            SharedCalls.invokeContent(withContent >> 3 & 0xe, content, impl, false, true);
            impl.endGroup(false);
            impl.endGroup(false);
        }
        ComposeScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClickLambda(title, content, changed, 8);
        }
    }

    /**
     * Draws the drawable resource through PainterResource with ImageScales.FIT; the restart lambda
     * captures that FIT value too. The second slot is marked with 0x30 instead of being checked,
     * so only modifier changes can stop a skip.
     */
    public static final void LogoImage(UiModifier modifier, ImageScale contentScale, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1438901882);
        int dirty = ((changed & 0xe) == 0 ? (impl.changed(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if ((dirty & 0x5b) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            contentScale = ImageScales.FIT;
            // The mask shifts the modifier bits into the slot the image call reads for its
            // modifier and places fixed bits for the other arguments.
            ImageComposable.image(PainterResource.painter(impl, 2131165343), modifier, null, contentScale, 0.0F, null,
                    impl, dirty << 6 & 0x380 | 0x38 | dirty << 9 & 0xe000, 104);
        }
        ComposeScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClickLambda(modifier, contentScale, changed, 14);
        }
    }

    /**
     * Converts an offset and a size into edge coordinates: left and top come from the offset,
     * right and bottom add width and height, e.g. offset (10,20) and size 30x40 give
     * (10,20,40,60).
     */
    public static final Bounds toRect(long offset, long size) {
        float left = Offsets.x(offset);
        float top = Offsets.y(offset);
        float x = Offsets.x(offset);
        float right = Sizes.width(size) + x;
        float y = Offsets.y(offset);
        float bottom = Sizes.height(size) + y;
        return new Bounds(left, top, right, bottom);
    }

    /**
     * Radar pulse: three rings grow from the center on one infinite transition, and a 92-unit
     * white circle with LogoImage sits on top. The rings are emitted before the inner circle, so
     * the circle draws over them.
     */
    public static final void RadarAnimation(UiModifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-455334403);
        if ((((changed & 0xe) == 0 ? (impl.changed(modifier) ? 4 : 2) | changed : changed) & 0xb) == 2
                && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            AppColors colors = Theme.colors(impl);
            // One transition drives all three rings, so their animations stay in step with each
            // other.
            InfiniteTransitionState transition = Animations.rememberTransition("radar", impl, 0);
            BoxAlignment center = Alignments.CENTER;
            impl.startReplaceableGroup(733328855);
            LayoutPolicy outerPolicy = BoxMeasure.boxPolicy(center, false, impl);
            impl.startReplaceableGroup(-1323940314);
            int outerHash = impl.compoundKeyHash;
            ComposeApplier outerLocals = impl.currentLocals();
            NodeFactory.COMPANION.getClass();
            NodeConstructor outerConstructor = NodeSetters.CONSTRUCTOR;
            ContentLambda outerContent = Layouts.materializer(modifier);
            boolean validApplier = impl.applier instanceof ApplyNode;
            if (!validApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(outerConstructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeValue(impl, NodeSetters.SET_MEASURE_POLICY, outerPolicy);
            ComposeHelpers.setNodeValue(impl, NodeSetters.SET_LOCALS, outerLocals);
            NodeSetter outerSetHash = NodeSetters.SET_HASH;
            if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), outerHash)) {
                androidx.fragment.app.W_2.t(outerHash, impl, outerHash, outerSetHash);
            }
            androidx.fragment.app.W_2.u(0, outerContent, new ComposableSetter(impl), impl, 2058660585);
            impl.startReplaceableGroup(-137823960);
            // three expanding rings, each with its own start offset
            for (Number number : (List<Number>) ListFactory.listOf(new Integer[]{0, 450, 900})) {
                int delay = number.intValue();
                RepeatableSpec tween = Animations.tween(1800, 0, Easings.LINEAR, 2);
                // Each ring's scale goes from 0.32 to 1.0 with a linear 1800 ms tween, repeating;
                // the delay is passed negated into the repeat spec.
                AnimatedFloatState ringScale = Animations.animateFloat(transition, 0.32F, 1.0F,
                        new InfiniteRepeatSpec(tween, 1, delay * -1), androidx.fragment.app.W_2.m(delay, "ring"), impl,
                        4536, 0);
                // Alpha falls as the ring grows, clamped to 0.06-0.4: scale 0.32 gives 1.0,
                // clamped to 0.4; scale 0.9 gives about 0.15; scale 1.0 gives 0, raised to 0.06.
                // Alpha stays at 0.4 until the scale passes about 0.73.
                float alpha = MathUtils.coerceIn(
                        1.0F - (((Number) ringScale.state.getValue()).floatValue() - 0.32F) / 0.68F, 0.06F, 0.4F);
                UiModifier scaled = ScaleModifiers.scale(androidx.compose.foundation.layout.c_2.c,
                        ((Number) ringScale.state.getValue()).floatValue());
                RoundedShape circle = CornerShapes.CIRCLE;
                UiModifier clipped = clip(scaled, circle);
                long ringColor = ColorValues.withAlpha(alpha, colors.primary);
                SolidColorPainter ringBrush = new SolidColorPainter(ringColor);
                // Each ring is an empty box clipped to a circle with a 1.5-wide border in the
                // faded primary color; without the clip and border it would draw nothing.
                BoxMeasure.emptyBox(clipped.then(BorderModifierNodeElements.create((float) 1.5, ringBrush.real, circle)), impl,
                        0);
            }
            impl.endGroup(false);
            UiModifierCompanion companion = UiModifierCompanion.INSTANCE;
            UiModifier innerCircle = androidx.compose.foundation.a_2.b(clip(androidx.compose.foundation.layout.c_2.m(
                    companion, 92), CornerShapes.CIRCLE), ColorValues.WHITE, ColorUtils.RECTANGLE);
            impl.startReplaceableGroup(733328855);
            LayoutPolicy innerPolicy = BoxMeasure.boxPolicy(center, false, impl);
            impl.startReplaceableGroup(-1323940314);
            int innerHash = impl.compoundKeyHash;
            ComposeApplier innerLocals = impl.currentLocals();
            NodeFactory.COMPANION.getClass();
            NodeConstructor innerConstructor = NodeSetters.CONSTRUCTOR;
            ContentLambda innerContent = Layouts.materializer(innerCircle);
            if (!validApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(innerConstructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeValue(impl, NodeSetters.SET_MEASURE_POLICY, innerPolicy);
            ComposeHelpers.setNodeValue(impl, NodeSetters.SET_LOCALS, innerLocals);
            NodeSetter innerSetHash = NodeSetters.SET_HASH;
            if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), innerHash)) {
                androidx.fragment.app.W_2.t(innerHash, impl, innerHash, innerSetHash);
            }
            androidx.fragment.app.W_2.u(0, innerContent, new ComposableSetter(impl), impl, 2058660585);
            // The logo is inset by 8 inside the 92-unit white circle.
            LogoImage(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.e(companion, 1.0F),
                    8), null, impl, 6);
            androidx.fragment.app.W_2.w(impl, false, true, false, false);
            androidx.fragment.app.W_2.w(impl, false, true, false, false);
        }
        ComposeScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ColumnLambda(modifier, changed, 2);
        }
    }

    /**
     * Handles a tap on a device in the list: clears message, stops scanning and looks up a known
     * device whose MAC matches item.mac. If that device resolves through tryResolveFromDevice, the
     * flow ends there. Otherwise a second attempt uses the repository cmei, the known device's
     * model (or "") and item.name; if that also fails, the MAC is stored as pending, phase moves
     * to Connecting and a connection starts unless item is already connected.
     */
    public static final void onDeviceSelected(DevicesViewModel viewModel, MutableBooleanState message,
            OneArgFunction onResolved, MutableBooleanState selected, MutableBooleanState pendingMac,
            MutableBooleanState phase, DeviceUiItem item) {
        String model = "";
        message.setValue("");
        DevicesViewModel.stopScan();
        Context context = BluetoothBridge.appContext;
        Iterator iterator = ((Iterable) BluetoothBridge.knownDevices()).iterator();
        AgentType kind = null;
        Object match = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // The first match ends the search; with duplicate MACs the earlier known device wins.
            if (TextChecks.matches(((DeviceModel) candidate).macAddress, item.mac)) {
                match = candidate;
                break;
            }
        }
        DeviceModel device = (DeviceModel) match;
        if (device == null || !tryResolveFromDevice(viewModel, onResolved, selected, device)) {
            String cmei = DeviceBindRepository.INSTANCE.cmeiForMac(item.mac);
            if (cmei == null) {
                cmei = "";
            }
            String deviceModel;
            if (device != null) {
                deviceModel = device.model;
            } else {
                deviceModel = null;
            }
            if (deviceModel != null) {
                model = deviceModel;
            }
            String deviceName = item.name;
            Checks.checkParameter(deviceName, "deviceName");
            ModeResolveRules rules = ModeResolveRules.INSTANCE;
            // Unlike tryResolveFromDevice, this attempt uses only the repository's cmei and the
            // list item's name, so it can still succeed for a device that is not among the known
            // devices.
            if (rules.canResolve(cmei, model, deviceName)) {
                kind = rules.resolveAssistantKind(model, cmei, deviceName);
            }
            if (kind != null) {
                selectAssistant(viewModel, onResolved, selected, kind);
            } else {
                pendingMac.setValue(item.mac);
                phase.setValue(AssistantState.Connecting);
                if (!item.connected) {
                    viewModel.connect(item);
                }
            }
        }
    }

    /**
     * Maps each DeviceModel, in order, to an AssistantDevice: connected means connectionStatus ==
     * 1, and cmei comes from the Bluetooth device info for the MAC or "" when none exists. The
     * list is presized from the input's size when known.
     */
    public static final ArrayList toAssistantDevices(List devices) {
        Iterable iterable = (Iterable) devices;
        ArrayList result = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
        for (DeviceModel device : (Iterable<DeviceModel>) iterable) {
            String mac = device.macAddress;
            BluetoothManager.DeviceInfo info = BluetoothBridge.deviceInfo(mac);
            String cmei = info != null ? info.getCmei() : null;
            AssistantDevice assistantDevice = new AssistantDevice(mac, device.connectionStatus == 1,
                    cmei == null ? "" : cmei, device.model, device.name);
            result.add(assistantDevice);
        }
        return result;
    }

    /**
     * Attaches exception to target as suppressed. Adding a throwable to itself is skipped, since
     * Throwable.addSuppressed rejects that with IllegalArgumentException. Below API 19 the
     * reflective method is used when available and nothing happens when it is not; a null
     * sdkVersion goes to the direct call.
     */
    public static void addSuppressed(Throwable target, Throwable exception) {
        Checks.checkParameter(target, "<this>");
        Checks.checkParameter(exception, "exception");
        if (target != exception) {
            Integer sdkVersion = ApiLevel.sdkVersion;
            if (sdkVersion != null && sdkVersion.intValue() < 19) {
                Method addSuppressedMethod = SuppressedAccess.addSuppressedMethod;
                if (addSuppressedMethod != null) {
                    try {
                        addSuppressedMethod.invoke(target, exception);
                    } catch (Throwable e) {
                        // A failure inside the reflective call is rethrown as is, checked or not,
                        // instead of being wrapped.
                        throw sneakyThrow(e);
                    }
                }
            } else {
                target.addSuppressed(exception);
            }
        }
    }

    /**
     * Applies tint and mode to the button's icon. A stateful tint is resolved to one color from
     * the layout's and button's merged drawable states, as in refreshIconDrawableState; any other
     * tint, including null, is set as given.
     */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tint,
            PorterDuff.Mode mode) {
        Drawable drawable = button.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            if (tint != null && tint.isStateful()) {
                int[] layoutState = layout.getDrawableState();
                int[] buttonState = button.getDrawableState();
                int length = layoutState.length;
                int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
                DrawableTint.setTintList(drawable,
                        ColorStateList.valueOf(tint.getColorForState(mergedState, tint.getDefaultColor())));
            } else {
                DrawableTint.setTintList(drawable, tint);
            }
            if (mode != null) {
                DrawableTint.setTintMode(drawable, mode);
            }
        }
        // mutate() may hand back a different object; only then is the image reset on the button,
        // so the usual case avoids an extra image update.
        if (button.getDrawable() != drawable) {
            button.setImageDrawable(drawable);
        }
    }

    /**
     * Clips modifier to shape through the graphics-layer call, with clipping turned on.
     */
    public static final UiModifier clip(UiModifier modifier, ClipShape shape) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, shape, true, 124927);
    }

    /**
     * Same call as clip, but with a null shape and its own final argument.
     */
    public static final UiModifier clipToBounds(UiModifier modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, null, true, 126975);
    }

    /**
     * Null is ignored and an IOException from close is swallowed; runtime exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Null-safe comparison in which null sorts before everything: compareValues(null, 3) is -1 and
     * compareValues(3, null) is 1. The same reference, including two nulls, gives 0 without
     * calling compareTo.
     */
    public static int compareValues(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * There is no case 4, so 4 falls to the default and returns CENTER, like any other unknown
     * code such as 7 or -1.
     */
    public static ImageView.ScaleType toScaleType(int type) {
        switch (type) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Copies a raw resource into file; the stream is closed in finally whether the copy succeeds,
     * fails or throws. A missing resource id surfaces as Resources.NotFoundException from
     * openRawResource.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream stream = null;
        try {
            stream = resources.openRawResource(id);
            return copyStreamToFile(stream, file);
        } finally {
            closeQuietly(stream);
        }
    }

    /**
     * Overwrites file with the rest of stream in 1 KB chunks and reports success as a boolean.
     * Disk writes are allowed under StrictMode for the call and the previous thread policy is
     * restored in finally. The input stream is left open for the caller to close.
     */
    public static boolean copyStreamToFile(InputStream stream, File file) {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // A stream that is already at its end still returns true, leaving file empty.
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(output);
            StrictMode.setThreadPolicy(policy);
        }
    }

    public abstract void appendToPath(OutlinePath path, float first, float second);

    public abstract void onRetrievalFailed(int reason);

    public abstract void onTypefaceRetrieved(Typeface typeface, boolean synchronous);

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throw passes any Throwable on without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the branch
        // visibly ends.
        throw (T) thrown;
    }

    /**
     * Builds the density for context from display density and font scale. The linear-only flag
     * forces a LinearScaleConverter; otherwise the lookup is tried first, with a linear converter
     * for font scales it has no entry for.
     */
    public static final ScaleDensity createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        ScaleConverter converter;
        if ((Boolean) DensityFlags.linearScalingOnly.getValue()) {
            converter = new LinearScaleConverter(fontScale);
        } else {
            converter = ScaleConverters.lookup(fontScale);
            if (converter == null) {
                converter = new LinearScaleConverter(fontScale);
            }
        }
        return new ScaleDensity(context.getResources().getDisplayMetrics().density, fontScale, converter);
    }

    /**
     * Registers a screen destination for route on the builder's ScreenNavigator. Bit 2 of defaults
     * replaces arguments with the empty list. Deep links are always the empty list here, so the
     * loop below never runs; all four transitions are set to null before the destination is added.
     */
    public static void addComposableDestination(GraphBuilder builder, String route, List arguments,
            ContentLambda content, int defaults) {
        Iterable deepLinks = EmptyContent.EMPTY;
        List argumentList = (defaults & 2) != 0 ? (List) deepLinks : arguments;
        NavigatorRegistry provider = builder.provider;
        provider.getClass();
        ScreenNavigator navigator = (ScreenNavigator) provider.getNavigator(NavClasses.classOf(ScreenNavigator.class));
        ScreenDestinationBuilder destination = new ScreenDestinationBuilder(navigator, content);
        destination.setRoute(route);
        for (NamedArgument argument : (List<NamedArgument>) argumentList) {
            String argumentName = argument.name;
            // Each argument's name and spec must be non-null; a name used twice is stored again
            // through put under the same key.
            Checks.checkParameter(argumentName, "argumentName");
            ArgumentSpec spec = argument.argument;
            Checks.checkParameter(spec, "argument");
            destination.arguments.put(argumentName, spec);
        }
        for (DeepLinkSpec deepLink : (Iterable<DeepLinkSpec>) deepLinks) {
            destination.addDeepLink(deepLink);
        }
        destination.enterTransition = null;
        destination.exitTransition = null;
        destination.popEnterTransition = null;
        destination.popExitTransition = null;
        builder.destinations.add(destination);
    }
}
