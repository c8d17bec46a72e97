/*
 * Builds the translation screen inside invoke as nested containers. A padded outer column holds a
 * card with the source picker, swap button and target picker, then the start/stop button with an
 * optional wave and connecting notice, then a header row and a transcript card listing source and
 * target text. All session data is read through state.getValue() cast to TranslateUiState. The
 * picker names, however, come from the sourceLanguage and targetLanguage passed to the
 * constructor. User input leaves through LanguagePickLambda variants 1 and 2 for the pickers,
 * SyncToggleAction variants 2 and 3 for the swap box and header button, and onAction for the main
 * button. Each container is set up by the same run of calls on composerImpl2, and a matching W_2.w
 * call follows later, innermost container first.
 */
package app.translate;

import com.pd.earbuds2.R;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import androidx.fragment.app.W_2;

import app.device.ThemeLambda;

import app.nav.graph.SyncToggleAction;

import app.notes.TranslateButtonContent;

import app.theme.ThemeColors;

import app.theme.ThemeDefaults;

import app.ui4.SettingsScreens;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateScreen extends R3.k_2 implements Q3.e_2 {
  public final boolean $isActive;
  public final Q3.a_2 $onAction;
  public final TranslateLanguage $sourceLanguage;
  /**
   * Declared as L.Y0_2, but this final field is set only from the constructor's L.a0_2 parameter,
   * so the later cast back to L.a0_2 cannot fail.
   */
  public final L.Y0_2 $state;
  public final TranslateLanguage $targetLanguage;
  public final ThemeColors $theme;
  public final TranslateViewModel $viewModel;

  public TranslateScreen(ThemeColors theme, Q3.a_2 onAction, boolean isActive, TranslateLanguage sourceLanguage, L.a0_2 state, TranslateViewModel viewModel, TranslateLanguage targetLanguage) {
    super(2);
    this.$theme = theme;
    this.$onAction = onAction;
    this.$isActive = isActive;
    this.$sourceLanguage = sourceLanguage;
    this.$state = state;
    this.$viewModel = viewModel;
    this.$targetLanguage = targetLanguage;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    L.m_2 composer = (L.m_2) p0;
    // Worked check: p1 = 2 gives 2 & 11 = 2 and p1 = 6 gives 6 & 11 = 2, so both reach the G()
    // test. p1 = 3 gives 3, and everything below is emitted without asking G(). When G() is true,
    // U() runs and invoke returns without emitting anything.
    if ((((Number) p1).intValue() & 11) == 2) {
      L.r_2 composerImpl = (L.r_2) composer;
      if (composerImpl.G()) {
        composerImpl.U();
        return D3.m_2.a;
      }
    }
    X.l_2 modifier = X.l_2.b;
    X.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
    // screenPadding pads the outer column and is reused for the main button's buttonShape, so
    // changing it changes both.
    float screenPadding = 16;
    X.o_2 outerModifier = androidx.compose.foundation.layout.b_2.g(fillMaxSize, screenPadding);
    L.r_2 composerImpl2 = (L.r_2) composer;

    // Outer column
    composerImpl2.Z(-483455358);
    w.b_2 columnArrangement = w.i.c;
    X.e_2 startAlignment = X.b_2.l;
    q0.G outerPolicy = w.p_2.a(columnArrangement, startAlignment, composerImpl2);
    composerImpl2.Z(-1323940314);
    // The key is read from field P before p() and c0(). The check after the policy and locals
    // compares it with P(), and W_2.t runs when the two differ or when O is true.
    int outerKeyHash = composerImpl2.P;
    L.m0_2 outerLocals = composerImpl2.p();
    // getClass() is only a null check; it throws NullPointerException if s0.j.i0 is null.
    s0.j.i0.getClass();
    s0.n_2 nodeFactory = s0.i.b;
    T.a_2 outerContent = q0.T_2.h(outerModifier);
    L.d_2 applier = composerImpl2.a;
    // applier is already typed L.d_2, so this test is true unless applier is null. In that case
    // L.s_2.H() runs, and if it returns, throw null raises NullPointerException. The same guard
    // repeats before every container below.
    if (!(applier instanceof L.d_2)) {
      L.s_2.H();
      throw null;
    }
    composerImpl2.c0();
    // O chooses between o(nodeFactory) and o0(); every container below makes the same choice with
    // the same factory.
    if (composerImpl2.O) {
      composerImpl2.o(nodeFactory);
    } else {
      composerImpl2.o0();
    }
    // The three setters captured here, setMeasurePolicy, setLocals and setKeyHash, are reused by
    // every later container, each time with that container's own policy, locals and key.
    s0.h_2 setMeasurePolicy = s0.i.e;
    L.s_2.T(composerImpl2, setMeasurePolicy, outerPolicy);
    s0.h_2 setLocals = s0.i.d;
    L.s_2.T(composerImpl2, setLocals, outerLocals);
    s0.h_2 setKeyHash = s0.i.f;
    if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.P(), Integer.valueOf(outerKeyHash))) {
      W_2.t(outerKeyHash, composerImpl2, outerKeyHash, setKeyHash);
    }
    W_2.u(0, outerContent, new L.D0_2(composerImpl2), composerImpl2, 2058660585);

    // Language picker card
    X.o_2 cardWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
    // cardRadius is shared by this card and by the transcript card built at resultModifier.
    float cardRadius = 24;
    X.o_2 cardClipped = T3.a_2.s(cardWidth, B.e_2.a(cardRadius));
    long surfaceColor = ThemeDefaults.surface;
    androidx.compose.ui.graphics.Shape rectangleShape = app.graphics.E_2.a;
    X.o_2 cardBackground = androidx.compose.foundation.a_2.b(cardClipped, surfaceColor, rectangleShape);
    // cardPadding pads the card's inside. It is also passed to c_2.g in two k4.x_2.d calls, one
    // after the picker row and one after the card.
    float cardPadding = 20;
    X.o_2 cardModifier = androidx.compose.foundation.layout.b_2.g(cardBackground, cardPadding);
    composerImpl2.Z(-483455358);
    q0.G cardPolicy = w.p_2.a(columnArrangement, startAlignment, composerImpl2);
    composerImpl2.Z(-1323940314);
    int cardKeyHash = composerImpl2.P;
    L.m0_2 cardLocals = composerImpl2.p();
    T.a_2 cardContent = q0.T_2.h(cardModifier);
    if (!(applier instanceof L.d_2)) {
      L.s_2.H();
      throw null;
    }
    composerImpl2.c0();
    if (composerImpl2.O) {
      composerImpl2.o(nodeFactory);
    } else {
      composerImpl2.o0();
    }
    L.s_2.T(composerImpl2, setMeasurePolicy, cardPolicy);
    L.s_2.T(composerImpl2, setLocals, cardLocals);
    if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.P(), Integer.valueOf(cardKeyHash))) {
      W_2.t(cardKeyHash, composerImpl2, cardKeyHash, setKeyHash);
    }
    W_2.u(0, cardContent, new L.D0_2(composerImpl2), composerImpl2, 2058660585);

    // Row with source picker, swap button and target picker
    X.o_2 pickerRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
    X.f_2 topAlignment = X.b_2.j;
    composerImpl2.Z(693286680);
    q0.G pickerRowPolicy = w.L_2.a(w.i.a, topAlignment, composerImpl2);
    composerImpl2.Z(-1323940314);
    int pickerRowKeyHash = composerImpl2.P;
    L.m0_2 pickerRowLocals = composerImpl2.p();
    T.a_2 pickerRowContent = q0.T_2.h(pickerRowModifier);
    if (!(applier instanceof L.d_2)) {
      L.s_2.H();
      throw null;
    }
    composerImpl2.c0();
    if (composerImpl2.O) {
      composerImpl2.o(nodeFactory);
    } else {
      composerImpl2.o0();
    }
    L.s_2.T(composerImpl2, setMeasurePolicy, pickerRowPolicy);
    L.s_2.T(composerImpl2, setLocals, pickerRowLocals);
    if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.P(), Integer.valueOf(pickerRowKeyHash))) {
      W_2.t(pickerRowKeyHash, composerImpl2, pickerRowKeyHash, setKeyHash);
    }
    W_2.u(0, pickerRowContent, new L.D0_2(composerImpl2), composerImpl2, 2058660585);

    // Source language column
    X.o_2 sourceColumnModifier = w.M_2.a(1.0f);
    composerImpl2.Z(-483455358);
    q0.G sourceColumnPolicy = w.p_2.a(columnArrangement, startAlignment, composerImpl2);
    composerImpl2.Z(-1323940314);
    int sourceColumnKeyHash = composerImpl2.P;
    L.m0_2 sourceColumnLocals = composerImpl2.p();
    T.a_2 sourceColumnContent = q0.T_2.h(sourceColumnModifier);
    if (!(applier instanceof L.d_2)) {
      L.s_2.H();
      throw null;
    }
    composerImpl2.c0();
    if (composerImpl2.O) {
      composerImpl2.o(nodeFactory);
    } else {
      composerImpl2.o0();
    }
    L.s_2.T(composerImpl2, setMeasurePolicy, sourceColumnPolicy);
    L.s_2.T(composerImpl2, setLocals, sourceColumnLocals);
    if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.P(), Integer.valueOf(sourceColumnKeyHash))) {
      W_2.t(sourceColumnKeyHash, composerImpl2, sourceColumnKeyHash, setKeyHash);
    }
    W_2.u(0, sourceColumnContent, new L.D0_2(composerImpl2), composerImpl2, 2058660585);
    // Label text comes from string resources. The same colour and size literals repeat unchanged
    // for the target label and the connecting notice.
    String sourceLabel = k2.v_2.A(composerImpl2, R.string.translate_source);
    long labelColor = app.graphics.E_2.c(4291548641L);
    long labelSize = s4.d_2.H(11);
    F0.k_2 labelWeight = F0.k_2.f;
    J.I2.b(sourceLabel, null, labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 200064, 0, 131026);
    float labelGap = 6;
    k4.x_2.d(composerImpl2, androidx.compose.foundation.layout.c_2.g(modifier, labelGap));
    TranslateLanguage sourceLanguage = this.$sourceLanguage;
    String sourceName = sourceLanguage.displayName;
    final List list = TranslateLanguageRegistry.languages;
    L.Y0_2 state = this.$state;
    TranslateViewModel viewModel = this.$viewModel;
    // The source picker shows the constructor's sourceLanguage name but lists getTargetLanguages
    // for the state's current targetCode. It receives !running as its third argument and sends
    // picks to LanguagePickLambda variant 1, which also ignores picks while running.
    SettingsScreens.DropdownMenu(sourceName, TranslateLanguageRegistry.getTargetLanguages(((TranslateUiState) state.getValue()).targetCode), !((TranslateUiState) state.getValue()).running, new LanguagePickLambda(viewModel, 1), composerImpl2, 64);
    W_2.w(composerImpl2, false, true, false, false);

    // Swap button
    float iconSize = 18;
    float smallPadding = 8;
    // iconSize is passed here to b_2.j between the two smallPadding values and again to c_2.m for
    // the icon below, so changing it affects both the box and the icon.
    X.o_2 swapModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.b_2.j(modifier, smallPadding, iconSize, smallPadding, 0.0f, 8), 36);
    float mediumGap = 12;
    X.o_2 swapClipped = T3.a_2.s(swapModifier, B.e_2.a(mediumGap));
    long baseColor = d0.s_2.c;
    boolean isActive = this.$isActive;
    // isActive picks the background alpha applied to baseColor through d0.s_2.b, 0.15f when true
    // and 0.06f when false. It is also passed with SyncToggleAction variant 2 to a_2.f.
    X.o_2 swapBoxModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(swapClipped, d0.s_2.b(isActive ? 0.15f : 0.06f, baseColor), rectangleShape), isActive, new SyncToggleAction(viewModel, 2), 6);
    X.g_2 centerAlignment = X.b_2.f;
    composerImpl2.Z(733328855);
    q0.G swapBoxPolicy = w.m_2.c(centerAlignment, false, composerImpl2);
    composerImpl2.Z(-1323940314);
    int swapBoxKeyHash = composerImpl2.P;
    L.m0_2 swapBoxLocals = composerImpl2.p();
    T.a_2 swapBoxContent = q0.T_2.h(swapBoxModifier);
    if (!(applier instanceof L.d_2)) {
      L.s_2.H();
      throw null;
    }
    composerImpl2.c0();
    if (composerImpl2.O) {
      composerImpl2.o(nodeFactory);
    } else {
      composerImpl2.o0();
    }
    L.s_2.T(composerImpl2, setMeasurePolicy, swapBoxPolicy);
    L.s_2.T(composerImpl2, setLocals, swapBoxLocals);
    if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.P(), Integer.valueOf(swapBoxKeyHash))) {
      W_2.t(swapBoxKeyHash, composerImpl2, swapBoxKeyHash, setKeyHash);
    }
    // Unlike the other containers, the swap box invokes its content directly with 0 and then calls
    // Z(2058660585), the key the others pass to W_2.u.
    swapBoxContent.invoke(new L.D0_2(composerImpl2), composerImpl2, Integer.valueOf(0));
    composerImpl2.Z(2058660585);
    h0.f_2 swapIcon = s4.d_2.I();
    final ThemeColors themeColors = this.$theme;
    // The icon tint follows the same isActive flag as the background: the theme accent when true,
    // otherwise a fixed colour.
    long swapTint = isActive ? themeColors.accent : app.graphics.E_2.c(4282865001L);
    J.N0_2.a(swapIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), swapTint, composerImpl2, 432, 0);
    W_2.w(composerImpl2, false, true, false, false);

    // Target language column
    X.o_2 targetColumnModifier = w.M_2.a(1.0f);
    composerImpl2.Z(-483455358);
    q0.G targetColumnPolicy = w.p_2.a(columnArrangement, startAlignment, composerImpl2);
    composerImpl2.Z(-1323940314);
    int targetColumnKeyHash = composerImpl2.P;
    L.m0_2 targetColumnLocals = composerImpl2.p();
    T.a_2 targetColumnContent = q0.T_2.h(targetColumnModifier);
    if (!(applier instanceof L.d_2)) {
      L.s_2.H();
      throw null;
    }
    composerImpl2.c0();
    if (composerImpl2.O) {
      composerImpl2.o(nodeFactory);
    } else {
      composerImpl2.o0();
    }
    L.s_2.T(composerImpl2, setMeasurePolicy, targetColumnPolicy);
    L.s_2.T(composerImpl2, setLocals, targetColumnLocals);
    if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.P(), Integer.valueOf(targetColumnKeyHash))) {
      W_2.t(targetColumnKeyHash, composerImpl2, targetColumnKeyHash, setKeyHash);
    }
    W_2.u(0, targetColumnContent, new L.D0_2(composerImpl2), composerImpl2, 2058660585);
    J.I2.b(k2.v_2.A(composerImpl2, R.string.translate_target), null, app.graphics.E_2.c(4291548641L), s4.d_2.H(11), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 200064, 0, 131026);
    k4.x_2.d(composerImpl2, androidx.compose.foundation.layout.c_2.g(modifier, labelGap));
    TranslateLanguage targetLanguage = this.$targetLanguage;
    // Mirrors the source picker: it shows targetLanguage's name, lists getSourceLanguages for the
    // state's sourceCode, receives !running, and sends picks to LanguagePickLambda variant 2.
    SettingsScreens.DropdownMenu(targetLanguage.displayName, TranslateLanguageRegistry.getSourceLanguages(((TranslateUiState) state.getValue()).sourceCode), !((TranslateUiState) state.getValue()).running, new LanguagePickLambda(viewModel, 2), composerImpl2, 64);
    W_2.w(composerImpl2, false, true, false, false);
    // Pairs with the picker row; the card stays open for the button area below.
    W_2.w(composerImpl2, false, true, false, false);
    k4.x_2.d(composerImpl2, androidx.compose.foundation.layout.c_2.g(modifier, cardPadding));

    // Start/stop button
    J.O_2 buttonColors;
    // Button colours follow running: ThemeDefaults.stopButton over baseColor while running, and
    // the theme accent over surfaceColor otherwise. Each branch is bracketed by its own Z key and
    // t(false).
    if (((TranslateUiState) state.getValue()).running) {
      composerImpl2.Z(73510461);
      w.H buttonDefaults = J.P_2.a;
      buttonColors = J.P_2.a(ThemeDefaults.stopButton, baseColor, 0L, 0L, composerImpl2, 12);
      composerImpl2.t(false);
    } else {
      composerImpl2.Z(73644629);
      w.H buttonDefaults2 = J.P_2.a;
      buttonColors = J.P_2.a(themeColors.accent, surfaceColor, 0L, 0L, composerImpl2, 12);
      composerImpl2.t(false);
    }
    B.d_2 buttonShape = B.e_2.a(screenPadding);
    X.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 52);
    // onAction is the main button's only callback. Its content is TranslateButtonContent variant 1
    // over the same state, wrapped by T.f_2.b under key 740170060.
    T.a_2 buttonContent = T.f_2.b(composerImpl2, 740170060, new TranslateButtonContent((L.a0_2) state, 1));
    J.n0_2.a(this.$onAction, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, buttonContent, composerImpl2, 805306416, 484);
    composerImpl2.Z(-136140874);
    // The wave and the connecting notice are tested separately. A state with both running and
    // connecting true shows both, and a state with neither adds only the empty Z and t brackets.
    boolean isRunning = ((TranslateUiState) state.getValue()).running;
    X.e_2 centerHorizontally = X.b_2.m;
    if (isRunning) {
      k4.x_2.d(composerImpl2, androidx.compose.foundation.layout.c_2.g(modifier, 14));
      // Amplitude is read straight from the state, so the wave follows each new TranslateUiState.
      SettingsScreens.WaveAnimation(((TranslateUiState) state.getValue()).amplitude, new HorizontalAlignElement(centerHorizontally), composerImpl2, 0);
    }
    composerImpl2.t(false);
    composerImpl2.Z(-136131480);
    if (((TranslateUiState) state.getValue()).connecting) {
      J.I2.b(k2.v_2.A(composerImpl2, R.string.translate_connecting), androidx.compose.foundation.layout.b_2.j(new HorizontalAlignElement(centerHorizontally), 0.0f, smallPadding, 0.0f, 0.0f, 13), app.graphics.E_2.c(4291548641L), s4.d_2.H(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 3456, 0, 131056);
    }
    // Counting openings, this call pairs with the picker card. Unlike the others, it passes
    // (false, false, true, false).
    W_2.w(composerImpl2, false, false, true, false);
    composerImpl2.t(false);
    k4.x_2.d(composerImpl2, androidx.compose.foundation.layout.c_2.g(modifier, cardPadding));

    // Header row above the transcript
    X.o_2 headerRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
    // The header row differs from the picker row's setup only in using w.i.g instead of w.i.a.
    w.c_2 spaceBetween = w.i.g;
    composerImpl2.Z(693286680);
    q0.G headerRowPolicy = w.L_2.a(spaceBetween, topAlignment, composerImpl2);
    composerImpl2.Z(-1323940314);
    int headerRowKeyHash = composerImpl2.P;
    L.m0_2 headerRowLocals = composerImpl2.p();
    T.a_2 headerRowContent = q0.T_2.h(headerRowModifier);
    if (!(applier instanceof L.d_2)) {
      L.s_2.H();
      throw null;
    }
    composerImpl2.c0();
    if (composerImpl2.O) {
      composerImpl2.o(nodeFactory);
    } else {
      composerImpl2.o0();
    }
    L.s_2.T(composerImpl2, setMeasurePolicy, headerRowPolicy);
    L.s_2.T(composerImpl2, setLocals, headerRowLocals);
    if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.P(), Integer.valueOf(headerRowKeyHash))) {
      W_2.t(headerRowKeyHash, composerImpl2, headerRowKeyHash, setKeyHash);
    }
    W_2.u(0, headerRowContent, new L.D0_2(composerImpl2), composerImpl2, 2058660585);
    // The title uses surfaceColor at size 14 with F0.k_2.g, not the label style used inside the
    // card.
    J.I2.b(k2.v_2.A(composerImpl2, R.string.translate_viewing), null, surfaceColor, s4.d_2.H(14), null, F0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 199680, 0, 131026);
    // The header button sends SyncToggleAction variant 3 and draws ThemeLambda variant 13 as its
    // content.
    J.n0_2.i(new SyncToggleAction(viewModel, 3), null, false, null, null, null, null, null, null, T.f_2.b(composerImpl2, 7022279, new ThemeLambda(themeColors, 13)), composerImpl2, 805306368, 510);
    W_2.w(composerImpl2, false, true, false, false);
    k4.x_2.d(composerImpl2, androidx.compose.foundation.layout.c_2.g(modifier, mediumGap));

    // Transcript card with source and target text
    X.o_2 resultModifier = androidx.compose.foundation.a_2.b(T3.a_2.s(w.q_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)), B.e_2.a(cardRadius)), baseColor, rectangleShape);
    composerImpl2.Z(-483455358);
    q0.G resultPolicy = w.p_2.a(columnArrangement, startAlignment, composerImpl2);
    composerImpl2.Z(-1323940314);
    int resultKeyHash = composerImpl2.P;
    L.m0_2 resultLocals = composerImpl2.p();
    T.a_2 resultContent = q0.T_2.h(resultModifier);
    if (!(applier instanceof L.d_2)) {
      L.s_2.H();
      throw null;
    }
    composerImpl2.c0();
    if (composerImpl2.O) {
      composerImpl2.o(nodeFactory);
    } else {
      composerImpl2.o0();
    }
    L.s_2.T(composerImpl2, setMeasurePolicy, resultPolicy);
    L.s_2.T(composerImpl2, setLocals, resultLocals);
    if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.P(), Integer.valueOf(resultKeyHash))) {
      W_2.t(resultKeyHash, composerImpl2, resultKeyHash, setKeyHash);
    }
    W_2.u(0, resultContent, new L.D0_2(composerImpl2), composerImpl2, 2058660585);
    int sourceFormat = R.string.translate_original_format;
    Object[] formatArgs = new Object[1];
    formatArgs[0] = sourceLanguage.displayName;
    // The source list gets the formatted source label, sourceLines as its list and sourcePartial
    // as its value. Both lists use the same w.q_2.a, full-width modifier.
    SettingsScreens.BulletList(k2.v_2.z(sourceFormat, formatArgs, composerImpl2), themeColors.sourceLabel, ((TranslateUiState) state.getValue()).sourceLines, ((TranslateUiState) state.getValue()).sourcePartial, ThemeDefaults.sourceLine, androidx.compose.foundation.layout.c_2.e(w.q_2.a(modifier), 1.0f), composerImpl2, 512);
    // J.n0_2.e sits between the two lists with a fixed colour.
    J.n0_2.e(null, 1, app.graphics.E_2.c(4293060848L), composerImpl2, 432, 1);
    // The target side mirrors the source: targetLanguage's name in translate_target_format,
    // themeColors.targetLabel, targetLines and targetPartial.
    SettingsScreens.BulletList(k2.v_2.z(R.string.translate_target_format, new Object[]{targetLanguage.displayName}, composerImpl2), themeColors.targetLabel, ((TranslateUiState) state.getValue()).targetLines, ((TranslateUiState) state.getValue()).targetPartial, ThemeDefaults.targetLine, androidx.compose.foundation.layout.c_2.e(w.q_2.a(modifier), 1.0f), composerImpl2, 512);
    // These two calls pair with the transcript card and then the outer column, the last containers
    // still open.
    W_2.w(composerImpl2, false, true, false, false);
    W_2.w(composerImpl2, false, true, false, false);
    return D3.m_2.a;
  }
}
