/*
 * Draws one of two screens as a two-argument composer call, chosen by the branch value each
 * constructor fixes. Branch 0 is a padded column with a caption, a first labeled toggle, and a
 * time-range row shown only while that toggle's Boolean state is true. It ends with a second
 * labeled toggle. Branch 1 is a padded column holding a clickable card with an avatar, title,
 * subtitle and arrow. Below the card come a skip section gated by allowSkip and an info row. The
 * Object-typed fields mean different things per branch, so each branch casts them to the types its
 * own constructor stored.
 */
package app.ui4;

import J.I2;
import J.N0_2;
import J.X0_2;

import L.D0_2;
import L.Y0_2;
import L.a0_2;
import L.m0_2;
import L.r_2;
import L.s_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.W_2;

import com.pd.earbuds2.data.UserPreferences;

import app.graphics.E_2;

import app.nav.graph.NavigationActionLambda;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.audio.v_2;
import app.audio.x_2;

import q0.G;
import q0.T_2;

import theme.AppColors;
import theme.ColorPalette;

import w.L_2;
import w.M_2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateScreenContent extends R3.k_2 implements Q3.e_2 {
    /**
     * Set to 1 by the NavigationActionLambda constructor and to 0 by the ToggleHandler
     * constructor; invoke treats every value other than 0 as branch 1.
     */
    public final int branch;
    public final kotlin.Function onAction;
    public final boolean allowSkip;
    public final kotlin.Function onCancel;
    /**
     * Branch 0 holds an a0_2 read as the lower int bound of the time row; branch 1 holds the click
     * action of the skip section's second row.
     */
    public final Object minProgress;
    /**
     * Branch 0 holds an a0_2 read as the upper int bound; branch 1 holds the info row's click
     * action.
     */
    public final Object maxProgress;
    /**
     * Branch 0 holds the second toggle's Boolean state; branch 1 holds the ColorPalette whose
     * gradient colors fill the avatar circle.
     */
    public final Object isWaiting;
    /**
     * Branch 0 holds the g4.e_2 scope handed to X0_2; branch 1 holds the avatar file path string.
     */
    public final Object repository;
    /**
     * Read as a Boolean in branch 0, where it both checks the first toggle and gates the time row.
     * Read as a Number in branch 1, where it is a key for the avatar file and bitmap caches.
     */
    public final Y0_2 selectedIndex;
    /**
     * Branch 0 holds the UserPreferences; branch 1 holds the title text, taken from the
     * constructor argument named subtitleOrContext.
     */
    public final Object titleOrPrefs;
    /**
     * Branch 0 holds the Context; branch 1 holds the subtitle text, taken from the constructor
     * argument named context.
     */
    public final Object subtitleOrContext;

    /**
     * Builds branch 1. The seventh argument becomes the avatar path, the ninth the title and the
     * tenth the subtitle. The three other NavigationActionLambda arguments become the click
     * actions of the skip and info rows.
     */
    public UpdateScreenContent(NavigationActionLambda onAction, boolean allowSkip, NavigationActionLambda onCancel,
                                NavigationActionLambda minProgress, NavigationActionLambda maxProgress, ColorPalette isWaiting,
                                String titleOrPrefs, a0_2 selectedIndex, String subtitleOrContext,
                                String context) {
        super(2);
        this.branch = 1;
        this.onAction = onAction;
        this.allowSkip = allowSkip;
        this.onCancel = onCancel;
        this.minProgress = minProgress;
        this.maxProgress = maxProgress;
        this.isWaiting = isWaiting;
        this.repository = titleOrPrefs;
        this.selectedIndex = selectedIndex;
        this.titleOrPrefs = subtitleOrContext;
        this.subtitleOrContext = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to L.m_2 here and to r_2 wherever composer members are read, so the passed
        // object must be both.
        L.m_2 composer = (L.m_2) p1;
        int flags = ((Number) p2).intValue();
        Object unit = D3.m_2.a;
        switch (this.branch) {
            case 0: {
                // Same early return as in the other branch: masked flags equal to 2 and G() true
                // means U() is called and nothing is drawn.
                if ((flags & 11) == 2) {
                    r_2 composerToUse = (r_2) composer;
                    if (composerToUse.G()) {
                        composerToUse.U();
                        return unit;
                    }
                }

                X.l_2 baseModifier = X.l_2.b;
                // The same 16 pads the outer column and is passed to W_2.o when building the first
                // toggle's first argument.
                float padding = 16;
                X.o_2 fillModifier = v_2.y(
                    androidx.compose.foundation.layout.b_2.g(baseModifier, padding), v_2.s(composer));

                r_2 composerToUse = (r_2) composer;
                // Each layout node follows one sequence. A measure policy is made and composer.O
                // decides between creating the node through factory and o0(). measurePolicy and
                // applier are written with s_2.T. The hash setter runs only when O is true or P()
                // differs from currentCompositeKeyHash.
                composerToUse.Z(-483455358);
                G measurePolicy = w.p_2.a(w.i.c, X.b_2.l, composerToUse);
                composerToUse.Z(-1323940314);
                int currentCompositeKeyHash = composerToUse.P;
                m0_2 applier = composerToUse.p();
                s0.j.i0.getClass();
                s0.n_2 factory = s0.i.b;
                T.a_2 nodeContent = T_2.h(fillModifier);
                // If composer.a is not an L.d_2, s_2.H() is called and the throw null that follows
                // raises a NullPointerException should it return, so no node work runs with
                // another type.
                if (!(composerToUse.a instanceof L.d_2)) {
                    s_2.H();
                    throw null;
                }
                composerToUse.c0();
                if (composerToUse.O) {
                    composerToUse.o(factory);
                } else {
                    composerToUse.o0();
                }
                s_2.T(composerToUse, s0.i.e, measurePolicy);
                s_2.T(composerToUse, s0.i.d, applier);
                s0.h_2 setter = s0.i.f;
                if (composerToUse.O || !Intrinsics.areEqual(composerToUse.P(), currentCompositeKeyHash)) {
                    W_2.t(currentCompositeKeyHash, composerToUse, currentCompositeKeyHash, setter);
                }
                W_2.u(0, nodeContent, new D0_2(composerToUse), composerToUse, 2058660585);

                long texColor = s4.d_2.H(20);
                I2.b(k2.v_2.A(composerToUse, 2131755214), null, ColorPalette.textSecondary,
                    s4.d_2.H(13), null, null, null, 0L, null, null, texColor, 0,
                    false, 0, 0, null, null, composerToUse, 3072, 6, 130034);

                // The first toggle shows selectedIndex and sends changes to onAction, which in
                // this branch is the ToggleHandler given to the constructor.
                SettingsScreens.LabeledField(
                    W_2.o(baseModifier, padding, composerToUse, 2131755218, composerToUse),
                    k2.v_2.A(composerToUse, 2131755219),
                    (Boolean) this.selectedIndex.getValue(),
                    (Q3.c_2) this.onAction, composerToUse, 0);

                // The time row sits in its own Z(...)/t(false) pair, entered on every call whether
                // or not the row is drawn.
                composerToUse.Z(2061931136);
                boolean selected = (Boolean) this.selectedIndex.getValue();
                if (selected) {
                    // Both bounds are read as ints on each call. The X0_2 action is built from the
                    // scope, preferences and context together with the constant 9.
                    int minVal = ((Number) ((Y0_2) this.minProgress).getValue()).intValue();
                    int maxVal = ((Number) ((Y0_2) this.maxProgress).getValue()).intValue();
                    X0_2 action = new X0_2(
                        (g4.e_2) this.repository,
                        (UserPreferences) this.titleOrPrefs,
                        (Context) this.subtitleOrContext, 9);
                    // Here allowSkip is only passed through to the row; it gates no content in
                    // this branch.
                    SettingsScreens.TimePickerRow(minVal, maxVal, this.allowSkip, action, composerToUse, 0);
                }
                composerToUse.t(false);

                // The second toggle reads isWaiting as a Boolean and sends changes to onCancel.
                // That object, stored as an E.e_2, must also implement Q3.c_2 or this cast throws
                // ClassCastException.
                SettingsScreens.LabeledField(k2.v_2.A(composerToUse, 2131755216),
                    k2.v_2.A(composerToUse, 2131755217),
                    (Boolean) ((Y0_2) this.isWaiting).getValue(),
                    (Q3.c_2) this.onCancel, composerToUse, 0);
                // Closes the single column opened at the top of this branch.
                W_2.w(composerToUse, false, true, false, false);
                return unit;
            }
            default: {
                if ((flags & 11) == 2) {
                    r_2 composerToUse = (r_2) composer;
                    if (composerToUse.G()) {
                        composerToUse.U();
                        return unit;
                    }
                }

                // Branch 1 builds its outer column with the same padding of 16 and the same column
                // arrangement and alignment, which are reused for the title column below.
                X.l_2 baseModifier = X.l_2.b;
                X.o_2 fillModifier = v_2.y(
                    androidx.compose.foundation.layout.b_2.g(baseModifier, 16), v_2.s(composer));

                r_2 composerToUse2 = (r_2) composer;
                composerToUse2.Z(-483455358);
                w.b_2 columnArrangement = w.i.c;
                X.e_2 columnAlignment = X.b_2.l;
                G measurePolicy = w.p_2.a(columnArrangement, columnAlignment, composerToUse2);
                composerToUse2.Z(-1323940314);
                int currentCompositeKeyHash = composerToUse2.P;
                m0_2 applier = composerToUse2.p();
                s0.j.i0.getClass();
                s0.n_2 factory = s0.i.b;
                T.a_2 nodeContent = T_2.h(fillModifier);
                if (!(composerToUse2.a instanceof L.d_2)) {
                    s_2.H();
                    throw null;
                }
                composerToUse2.c0();
                if (composerToUse2.O) {
                    composerToUse2.o(factory);
                } else {
                    composerToUse2.o0();
                }
                s_2.T(composerToUse2, s0.i.e, measurePolicy);
                s_2.T(composerToUse2, s0.i.d, applier);
                s0.h_2 setter2 = s0.i.f;
                if (composerToUse2.O || !Intrinsics.areEqual(composerToUse2.P(), currentCompositeKeyHash)) {
                    W_2.t(currentCompositeKeyHash, composerToUse2, currentCompositeKeyHash, setter2);
                }
                W_2.u(0, nodeContent, new D0_2(composerToUse2), composerToUse2, 2058660585);

                // Clickable profile row with rounded background
                X.o_2 rowFillMod = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f);
                // onAction sits in the row's own modifier chain, so the click belongs to the card
                // row rather than to one of its children.
                X.o_2 rowPadded = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.a_2.b(
                            T3.a_2.s(rowFillMod, B.e_2.a(24)),
                            d0.s_2.c, E_2.a),
                        false, (Q3.a_2) this.onAction, 7), 20);
                X.f_2 rowAlignment = X.b_2.j;
                // Same node sequence as the outer column, with a row measure policy and the
                // factory looked up above.
                composerToUse2.Z(693286680);
                G rowMeasure = L_2.a(w.i.a, rowAlignment, composerToUse2);
                composerToUse2.Z(-1323940314);
                int currentCompositeKeyHash2 = composerToUse2.P;
                m0_2 applier3 = composerToUse2.p();
                T.a_2 nodeContent2 = T_2.h(rowPadded);
                if (!(composerToUse2.a instanceof L.d_2)) {
                    s_2.H();
                    throw null;
                }
                composerToUse2.c0();
                if (composerToUse2.O) {
                    composerToUse2.o(factory);
                } else {
                    composerToUse2.o0();
                }
                s_2.T(composerToUse2, s0.i.e, rowMeasure);
                s_2.T(composerToUse2, s0.i.d, applier3);
                if (composerToUse2.O || !Intrinsics.areEqual(composerToUse2.P(), currentCompositeKeyHash2)) {
                    W_2.t(currentCompositeKeyHash2, composerToUse2, currentCompositeKeyHash2, setter2);
                }
                W_2.u(0, nodeContent2, new D0_2(composerToUse2), composerToUse2, 2058660585);

                // Circular avatar box with a gradient background
                X.o_2 boxSized = androidx.compose.foundation.layout.c_2.m(baseModifier, 56);
                // The two gradient colors come from the ColorPalette held in isWaiting in this
                // branch.
                X.o_2 circleMod = T3.a_2.s(boxSized, B.e_2.a);
                d0.s_2[] gradientColors = new d0.s_2[]{
                    new d0.s_2(((ColorPalette) this.isWaiting).gradientStart),
                    new d0.s_2(((ColorPalette) this.isWaiting).gradientEnd)
                };
                List colorsList = E3.o_2.i0(gradientColors);
                long startOff = c0.c_2.b;
                long endOff = c0.c_2.c;
                X.o_2 gradientMod = androidx.compose.foundation.a_2.a(circleMod,
                    new d0.z_2(colorsList, startOff, endOff, 0));

                X.g_2 align = X.b_2.f;
                composerToUse2.Z(733328855);
                // Box node for the avatar, built with the same sequence as the other nodes.
                G measurePolicy2 = w.m_2.c(align, false, composerToUse2);
                composerToUse2.Z(-1323940314);
                int currentCompositeKeyHash3 = composerToUse2.P;
                m0_2 applier5 = composerToUse2.p();
                T.a_2 nodeContent3 = T_2.h(gradientMod);
                if (!(composerToUse2.a instanceof L.d_2)) {
                    s_2.H();
                    throw null;
                }
                composerToUse2.c0();
                if (composerToUse2.O) {
                    composerToUse2.o(factory);
                } else {
                    composerToUse2.o0();
                }
                s_2.T(composerToUse2, s0.i.e, measurePolicy2);
                s_2.T(composerToUse2, s0.i.d, applier5);
                if (composerToUse2.O || !Intrinsics.areEqual(composerToUse2.P(), currentCompositeKeyHash3)) {
                    W_2.t(currentCompositeKeyHash3, composerToUse2, currentCompositeKeyHash3, setter2);
                }
                W_2.u(0, nodeContent3, new D0_2(composerToUse2), composerToUse2, 2058660585);

                // Avatar file from the stored path; an empty path means no file
                int sel = ((Number) this.selectedIndex.getValue()).intValue();
                // The value is kept under keys repo and sel; while neither changes, the stored
                // File or null is reused without touching the file system. Example: repo "" gives
                // null, and repo "a.png" gives new File("a.png").
                composerToUse2.Z(2052879401);
                String repo = (String) this.repository;
                // The plain | operator makes both g(repo) and e(sel) run on every call, never
                // skipping the second.
                boolean changed = composerToUse2.g(repo) | composerToUse2.e(sel);
                Object iconRepoFile = composerToUse2.P();
                Object empty = L.l_2.a;
                if (changed || iconRepoFile == empty) {
                    iconRepoFile = repo;
                    if (((String) iconRepoFile).length() <= 0) {
                        iconRepoFile = null;
                    }
                    if (iconRepoFile != null) {
                        iconRepoFile = new File((String) iconRepoFile);
                    } else {
                        iconRepoFile = null;
                    }
                    composerToUse2.l0(iconRepoFile);
                }
                File iconFile = (File) iconRepoFile;
                composerToUse2.t(false);

                // Decoded avatar bitmap; missing files and decode failures give null
                int sel2 = ((Number) this.selectedIndex.getValue()).intValue();
                // Keyed on the File and the selection number, so a change in selectedIndex alone
                // decodes the same path again and picks up a file rewritten in place.
                composerToUse2.Z(2052885408);
                boolean changedIconFile = composerToUse2.g(iconFile);
                boolean changedSelection = composerToUse2.e(sel2);
                Object iconBitmapObj = composerToUse2.P();
                if (changedIconFile | changedSelection || iconBitmapObj == empty) {
                    Bitmap iconBitmap;
                    if (iconFile != null) {
                        // A missing file skips decoding. A file that exists but cannot be decoded
                        // gives null from BitmapFactory.decodeFile itself.
                        File existingFile = iconFile.exists() ? iconFile : null;
                        if (existingFile != null) {
                            Object result;
                            try {
                                result = BitmapFactory.decodeFile(existingFile.getAbsolutePath());
                            } catch (Throwable error) {
                                // A Throwable from decoding is wrapped by b2.z_2.r. A
                                // kotlin.Result.Failure is turned into null before the Bitmap
                                // cast, so that cast does not fail on this path.
                                result = b2.z_2.r(error);
                            }
                            iconBitmap = (Bitmap) (result instanceof kotlin.Result.Failure ? null : result);
                        } else {
                            iconBitmap = null;
                        }
                    } else {
                        iconBitmap = null;
                    }
                    composerToUse2.l0(iconBitmap);
                    iconBitmapObj = iconBitmap;
                }
                Bitmap sourceBitmap = (Bitmap) iconBitmapObj;
                composerToUse2.t(false);

                // A non-null bitmap is wrapped in d0.e_2 and drawn. Null from any cause shows the
                // fallback vector tinted with AppColors.IconTint; the causes are an empty path, a
                // missing file or a decode failure. Each outcome has its own group key.
                if (sourceBitmap != null) {
                    composerToUse2.Z(-784750581);
                    d0.e_2 imageBitmap = new d0.e_2(sourceBitmap);
                    k4.n_2.b(imageBitmap,
                        androidx.compose.foundation.layout.c_2.c, composerToUse2);
                    composerToUse2.t(false);
                } else {
                    composerToUse2.Z(-784374489);
                    N0_2.a(a.a_2.G(), null, null, AppColors.IconTint, composerToUse2, 48, 4);
                    composerToUse2.t(false);
                }
                // Ends the avatar box; the spacer and the title column that follow are still
                // children of the card row.
                W_2.w(composerToUse2, false, true, false, false);

                X.o_2 spacer = androidx.compose.foundation.layout.c_2.p(baseModifier, 14);
                x_2.d(composerToUse2, spacer);

                // The title column reuses the column alignment from the outer column and looks up
                // the node factory again before the same node sequence.
                X.o_2 col2Mod = M_2.a(1.0f);
                composerToUse2.Z(-483455358);
                G measurePolicy3 = w.p_2.a(w.i.c, columnAlignment, composerToUse2);
                composerToUse2.Z(-1323940314);
                int currentCompositeKeyHash4 = composerToUse2.P;
                m0_2 applier7 = composerToUse2.p();
                s0.j.i0.getClass();
                s0.n_2 factory2 = s0.i.b;
                T.a_2 nodeContent4 = T_2.h(col2Mod);
                if (!(composerToUse2.a instanceof L.d_2)) {
                    s_2.H();
                    throw null;
                }
                composerToUse2.c0();
                if (composerToUse2.O) {
                    composerToUse2.o(factory2);
                } else {
                    composerToUse2.o0();
                }
                s_2.T(composerToUse2, s0.i.e, measurePolicy3);
                s_2.T(composerToUse2, s0.i.d, applier7);
                s0.h_2 setter3 = s0.i.f;
                if (composerToUse2.O || !Intrinsics.areEqual(composerToUse2.P(), currentCompositeKeyHash4)) {
                    W_2.t(currentCompositeKeyHash4, composerToUse2, currentCompositeKeyHash4, setter3);
                }
                W_2.u(0, nodeContent4, new D0_2(composerToUse2), composerToUse2, 2058660585);

                F0.k_2 titleWeight = F0.k_2.g;
                long titleFs = s4.d_2.H(18);
                // Title and subtitle are cast from Object to String on each call, so this branch
                // needs Strings in both fields.
                I2.b((String) this.titleOrPrefs, null, ColorPalette.textPrimary, titleFs,
                    null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerToUse2, 199680, 0, 131026);

                long subtitleFs = s4.d_2.H(12);
                I2.b((String) this.subtitleOrContext, null, ColorPalette.textSecondary, subtitleFs,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerToUse2, 3072, 0, 131058);

                // Closes the title column.
                W_2.w(composerToUse2, false, true, false, false);

                long accent = AppColors.accent;
                // The accent color read here is reused for both uppercase section labels below.
                I2.b(">", null, accent, s4.d_2.H(18), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerToUse2, 3078, 0, 131058);

                // Closes the card row; the rest goes straight into the outer column.
                W_2.w(composerToUse2, false, true, false, false);

                composerToUse2.Z(-1256819709);
                // The skip label and its two rows appear only when allowSkip is true. Their clicks
                // go to onCancel and minProgress, each cast to Q3.a_2.
                if (this.allowSkip) {
                    // Locale.ROOT keeps upper-casing independent of the device language, so for
                    // example an i does not become the Turkish dotted capital.
                    String skipLabel = k2.v_2.A(composerToUse2, 2131755233)
                        .toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(skipLabel, "toUpperCase(...)");
                    long labelFs = s4.d_2.H(11);
                    I2.b(skipLabel, androidx.compose.foundation.layout.b_2.j(baseModifier, 4, 20, 0.0f, 8, 4),
                        accent, labelFs, null,
                        titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerToUse2, 199680, 0, 131024);

                    SettingsScreens.IconTextRow(b2.z_2.y(), k2.v_2.A(composerToUse2, 2131755242),
                        k2.v_2.A(composerToUse2, 2131755241), false, null,
                        (Q3.a_2) this.onCancel, composerToUse2, 0, 24);

                    SettingsScreens.IconTextRow(s4.l_2.H(), k2.v_2.A(composerToUse2, 2131755228), null, false, null,
                        (Q3.a_2) this.minProgress, composerToUse2, 0, 28);
                }
                composerToUse2.t(false);

                // The info label is drawn on every call, with the same padding, color and weight
                // as the skip label.
                String infoLabel = k2.v_2.A(composerToUse2, 2131755232)
                    .toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(infoLabel, "toUpperCase(...)");
                long infoFs = s4.d_2.H(11);
                I2.b(infoLabel, androidx.compose.foundation.layout.b_2.j(baseModifier, 4, 20, 0.0f, 8, 4),
                    accent, infoFs, null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerToUse2, 199680, 0, 131024);

                // "Outlined.Info" vector icon, built once and cached
                h0.f_2 infoIcon = l0.c_2.c;
                // The icon is kept in the static field l0.c_2.c, so it is built on the first call
                // that reaches here and reused after. The path coordinates lie in the 24 by 24
                // viewport given to the builder.
                if (infoIcon == null) {
                    h0.e_2 builder = new h0.e_2("Outlined.Info", 24.0f, 24.0f, 24.0f,
                        24.0f, 0L, 0, false, 96);
                    int clr = h0.G.a;
                    app.graphics.L_2 blackBrush = new app.graphics.L_2(d0.s_2.b);
                    L.X0_2 pathBuilder = new L.X0_2(1);
                    pathBuilder.l(11.0f, 7.0f);
                    pathBuilder.i(2.0f);
                    pathBuilder.r(2.0f);
                    pathBuilder.i(-2.0f);
                    pathBuilder.e();
                    pathBuilder.l(11.0f, 11.0f);
                    pathBuilder.i(2.0f);
                    pathBuilder.r(6.0f);
                    pathBuilder.i(-2.0f);
                    pathBuilder.e();
                    pathBuilder.l(12.0f, 2.0f);
                    pathBuilder.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pathBuilder.n(4.48f, 10.0f, 10.0f, 10.0f);
                    pathBuilder.n(10.0f, -4.48f, 10.0f, -10.0f);
                    pathBuilder.m(17.52f, 2.0f, 12.0f, 2.0f);
                    pathBuilder.e();
                    pathBuilder.l(12.0f, 20.0f);
                    pathBuilder.g(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                    pathBuilder.n(3.59f, -8.0f, 8.0f, -8.0f);
                    pathBuilder.n(8.0f, 3.59f, 8.0f, 8.0f);
                    pathBuilder.n(-3.59f, 8.0f, -8.0f, 8.0f);
                    pathBuilder.e();
                    // The finished path is added with blackBrush, and builder.b() produces the
                    // icon that is stored for later calls.
                    h0.e_2.a(builder, pathBuilder.b, blackBrush);
                    infoIcon = builder.b();
                    l0.c_2.c = infoIcon;
                }
                String infoTitle = k2.v_2.A(composerToUse2, 2131755222);
                // The info row's click goes to maxProgress, cast to Q3.a_2.
                SettingsScreens.IconTextRow(infoIcon, infoTitle, null, false, null,
                    (Q3.a_2) this.maxProgress, composerToUse2, 0, 28);

                // Closes the outer column opened at the top of this branch.
                W_2.w(composerToUse2, false, true, false, false);
                return unit;
            }
        }
    }

    /**
     * Builds branch 0. The scope, preferences and context go into repository, titleOrPrefs and
     * subtitleOrContext. isWaiting receives the second toggle's state and onCancel that toggle's
     * change handler.
     */
    public UpdateScreenContent(ToggleHandler onAction, boolean allowSkip, E.e_2 onCancel, a0_2 selectedIndex,
                                a0_2 minProgress, a0_2 maxProgress, g4.e_2 scope, UserPreferences preferences,
                                Context context, a0_2 isWaiting) {
        super(2);
        this.branch = 0;
        this.onAction = onAction;
        this.allowSkip = allowSkip;
        this.onCancel = onCancel;
        this.selectedIndex = selectedIndex;
        this.minProgress = minProgress;
        this.maxProgress = maxProgress;
        this.repository = scope;
        this.titleOrPrefs = preferences;
        this.subtitleOrContext = context;
        this.isWaiting = isWaiting;
    }
}
