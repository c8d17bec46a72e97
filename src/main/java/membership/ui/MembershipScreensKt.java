/*
 * Builds the Jetpack Compose membership pages (member summary, plan purchase, check-in, a Boolean
 * confirm page and points rules) and the cards, tables, rows and dialogs they are made of. Each
 * screen-level function looks up MembershipViewModel from the current ViewModelStoreOwner, passes
 * its status, balance, records or catalog fields through t3.a_2.r, and hands the results to
 * content lambdas under renderTopAppBar. All of them except rulesSection also register a
 * ViewModelAction through onLifecycleEvent. Most dialogs follow remembered nullable holders: a
 * non-null value shows the dialog, and a cached lambda over the holder is its dismiss callback.
 * Points and dates everywhere go through the three shared static formatters.
 */
package membership.ui;

import J.I2;
import J.X0_2;
import J.Y0_2;
import J.f0_2;
import J.g0_2;
import J.h0_2;
import J.n0_2;

import L.D0_2;
import L.m0_2;
import L.r0_2;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.l0_2;

import app.avatar.AvatarLambda;
import screens.ScreenLambda;
import theme.ColorPalette;
import app.ui.theme.GestureHelper;
import theme.ThemeColors;
import app.ui.compose.UiHelpers;

import com.pd.earbuds2.membership.BenefitCompareRow;
import com.pd.earbuds2.membership.BillingPeriod;
import com.pd.earbuds2.membership.CatalogBillingRule;
import com.pd.earbuds2.membership.CheckInResult;
import com.pd.earbuds2.membership.MembershipCatalog;
import com.pd.earbuds2.membership.MembershipModelsKt;
import com.pd.earbuds2.membership.MembershipPlan;
import com.pd.earbuds2.membership.MembershipState;
import com.pd.earbuds2.membership.MembershipStatus;
import com.pd.earbuds2.membership.MembershipTier;
import com.pd.earbuds2.membership.PointsBalance;
import com.pd.earbuds2.membership.PointsEventType;
import com.pd.earbuds2.membership.PointsRecord;
import com.pd.earbuds2.membership.PurchaseResult;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class MembershipScreensKt {
    /**
     * Shared number formatter behind formatPoints. With Locale.CHINA it groups thousands, so 12345
     * prints as "12,345" and -1500 as "-1,500". It is assigned once in the static block below and
     * never replaced.
     */
    public static final NumberFormat integerFormat;
    /**
     * Date-only formatter used by formatDate, which serves expiry dates in the header, the
     * check-in dialog and the points history.
     */
    public static final SimpleDateFormat dateFormat;
    /**
     * Used only by pointsRecordRow for a record's creation time: month and day without zero
     * padding, followed by 24-hour hours and minutes.
     */
    public static final SimpleDateFormat dateTimeFormat;

    static {
        // All three formatters use this one fixed locale, so digit grouping and date text do not
        // follow the device locale.
        Locale locale = Locale.CHINA;
        NumberFormat numberInstance = NumberFormat.getNumberInstance(locale);
        // checkNotNullExpressionValue throws a NullPointerException naming the expression if
        // getNumberInstance returned null, so integerFormat is non-null once the class has been
        // initialised.
        Intrinsics.checkNotNullExpressionValue(numberInstance, "getNumberInstance(...)");
        integerFormat = numberInstance;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        dateTimeFormat = new SimpleDateFormat("M月d日 HH:mm", locale);
    }

    /**
     * Draws one tier cell of the benefit table. When highlighted is true the text uses the theme's
     * primary colour and weight F0.k_2.f; otherwise it uses ColorPalette.textSecondary and
     * F0.k_2.d, at size 10 from UiHelpers.packInt. benefitCompareTable passes true only for the
     * enjoy column. It always passes changed = 48, which pre-fills highlighted's bit field, so h()
     * is never asked about that argument from there.
     */
    public static final void compareCell(String value, boolean highlighted, X.o_2 modifier, L.m_2 composer,
            int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-1326176683);
        int dirty;
        // Each parameter owns a three-bit field of changed: value uses 0xe, highlighted 0x70 and
        // modifier 0x380, with bit 0 outside all of them. A field the caller left at zero is
        // filled here with 4 when g(), h() or i() returns true, and with 2 when it returns false.
        // A field the caller already set is kept as given.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(highlighted) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        // Mask 0x2db keeps bit 0 plus the low and high bit of each field. 146 is 2 + 16 + 128, so
        // the test holds only when bit 0 is clear and every field reads 2 in those bits. A field
        // filled with 4 clears its low bit and makes the test fail. U() runs in place of the
        // drawing branch only when the test holds and G() is true.
        if ((dirty & 0x2db) == 146 && composerImpl.G()) {
            composerImpl.U();
        } else {
            ThemeColors themeColors = GestureHelper.current(composerImpl);
            long fontSize = UiHelpers.packInt(10);
            // The flags word keeps value's field at 0xe and shifts modifier's field down three
            // bits into the 0x70 slot, because modifier is I2.b's second argument; for example, a
            // modifier field of 256 becomes 32. 0xc00 is ORed in as a constant.
            I2.b(value, modifier, highlighted ? themeColors.primary : ColorPalette.textSecondary, fontSize, null,
                    highlighted ? F0.k_2.f : F0.k_2.d, null, 0L, null, new L0.i(3), 0L, 0, false, 0, 0, null, null,
                    composerImpl, dirty & 0xe | 0xc00 | dirty >> 3 & 0x70, 0, 130512);
        }
        // After either branch, if x() returns a scope, its field d receives an E.d_2 built from
        // the original arguments and the caller's changed value, not from the locally widened
        // dirty bits.
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new E.d_2(value, highlighted, modifier, changed);
        }
    }

    /**
     * Top-level membership page. It looks up MembershipViewModel, passes the status, balance and
     * catalog fields through r(), registers ViewModelAction 0, and draws a RecordingScreenContent
     * body under renderTopAppBar. The body receives the three callbacks and the three holders.
     * Four callback fields (0xe, 0x70, 0x380, 0x1c00) make the skip target 1170 = 2 + 16 + 128 +
     * 1024.
     */
    public static final void membershipScreen(K1.p_2 onBack, K1.p_2 onPurchase, K1.p_2 onCheckIn, K1.p_2 onRefresh,
            L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-610903638);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onPurchase) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onCheckIn) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onRefresh) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composerImpl.G()) {
            composerImpl.U();
        } else {
            // The Z(1729797275)/t(false) pair wraps the view-model lookup. The same key and the
            // same lookup code appear in every screen of this file that uses MembershipViewModel,
            // so a change to one copy belongs in all five.
            composerImpl.Z(1729797275);
            l0_2 localeKey = I1.b_2.a(composerImpl);
            // With no owner from I1.b_2.a, the screen throws IllegalStateException before drawing
            // any of its own content, so callers must place it under a ViewModelStoreOwner.
            if (localeKey == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            // Creation extras come from the owner when it is an androidx.lifecycle.k_2; otherwise
            // the fixed H1.a_2.b is used. The extras are passed with MembershipViewModel.class to
            // K(), and K()'s result is cast to MembershipViewModel, so any other type raises
            // ClassCastException.
            H1.b_2 defaultFactoryKey = localeKey instanceof androidx.lifecycle.k_2
                    ? ((androidx.lifecycle.k_2) localeKey).getDefaultViewModelCreationExtras() : H1.a_2.b;
            e0_2 viewModel = b2.z_2.K(MembershipViewModel.class, localeKey, defaultFactoryKey, composerImpl);
            composerImpl.t(false);
            MembershipViewModel membershipViewModel = (MembershipViewModel) viewModel;
            // The holders returned by r(), not their current values, go into
            // RecordingScreenContent, so the body reads status, balance and catalog itself.
            L.a0_2 statusState = t3.a_2.r(membershipViewModel.status, composerImpl);
            L.a0_2 balanceState = t3.a_2.r(membershipViewModel.balance, composerImpl);
            L.a0_2 catalogState = t3.a_2.r(membershipViewModel.catalog, composerImpl);
            // ViewModelAction indices in this file: 0 here, 1 in membershipContent, 2 in
            // checkInSection and 3 in checkInPanel, each wrapping the same view-model instance
            // that its screen looked up.
            onLifecycleEvent(new ViewModelAction(membershipViewModel, 0), composerImpl, 0);
            // The flags word moves onBack's field from 0xe into 0x70 because onBack is
            // renderTopAppBar's second parameter, so a field of 4 becomes 32. 0xc00 is a constant,
            // and the trailing 4 is a separate argument.
            UiHelpers.renderTopAppBar(k2.v_2.A(composerImpl, 2131755198), onBack, null,
                    T.f_2.b(composerImpl, 1981202945, new app.avatar.RecordingScreenContent(onPurchase, onCheckIn, onRefresh,
                            statusState, balanceState, catalogState)), composerImpl, dirty << 3 & 0x70 | 0xc00, 4);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            // The scope keeps the four callbacks and the caller's changed value in a J.I_2 with
            // tag 6. membershipHeader stores the same type with tag 5.
            scope.d = new J.I_2((Object) onBack, (Object) onPurchase, (Object) onCheckIn, (Object) onRefresh, changed,
                    6);
        }
    }

    /**
     * Passes onEvent through P() and hands the resulting holder, together with the LifecycleOwner
     * found in the composition, to d() inside a C.Z_2. The effect object therefore gets the
     * holder, not onEvent itself. The four screens pass ViewModelAction instances;
     * purchaseResultSection passes a RecordingExceptionHandler.
     */
    public static final void onLifecycleEvent(Q3.a_2 onEvent, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-901473723);
        // One parameter only: mask 0xb with target 2 is the one-field form of the skip test. Every
        // caller in this file passes changed = 0, so i() is consulted for onEvent on each call.
        if ((((changed & 0xe) == 0 ? (composerImpl.i(onEvent) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.G()) {
            composerImpl.U();
        } else {
            L.a0_2 lastEvent = L.s_2.P(onEvent, composerImpl);
            // The value from m(t0.O_2.d) is cast to androidx LifecycleOwner; any other type raises
            // ClassCastException here.
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composerImpl.m(t0.O_2.d);
            L.s_2.d(lifecycleOwner, new C.Z_2(28, lifecycleOwner, lastEvent), composerImpl);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            // AvatarLambda is also stored by checkInPanel with tag 4 and by rulesSection with tag
            // 2; here it carries onEvent and changed with tag 3.
            scope.d = new AvatarLambda(onEvent, changed, 3);
        }
    }

    /**
     * The auto-renew settings page (its title 0x7f100289): the membership card and the auto-renew switch
     * (J.X0_2 8), with a confirm dialog driven by a nullable Boolean state.
     */
    public static final void checkInPanel(K1.p_2 onBack, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-2121110267);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.G()) {
            composerImpl.U();
        } else {
            ThemeColors themeColors = GestureHelper.current(composerImpl);
            composerImpl.Z(1729797275);
            l0_2 localeKey = I1.b_2.a(composerImpl);
            if (localeKey == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            H1.b_2 defaultFactoryKey = localeKey instanceof androidx.lifecycle.k_2
                    ? ((androidx.lifecycle.k_2) localeKey).getDefaultViewModelCreationExtras() : H1.a_2.b;
            e0_2 viewModel = b2.z_2.K(MembershipViewModel.class, localeKey, defaultFactoryKey, composerImpl);
            composerImpl.t(false);
            MembershipViewModel membershipViewModel = (MembershipViewModel) viewModel;
            L.a0_2 statusState = t3.a_2.r(membershipViewModel.status, composerImpl);
            // Remembered dialog flag. On the first pass P() yields the L.l_2.a marker, so M(null,
            // L.W_2.f) makes a holder starting at null, and l0() stores it. null means no dialog;
            // true or false opens the dialog with that value as enable.
            composerImpl.Z(1918279277);
            Object cached = composerImpl.P();
            Object empty = L.l_2.a;
            if (cached == empty) {
                cached = L.s_2.M(null, L.W_2.f);
                composerImpl.l0(cached);
            }
            L.a0_2 checkInComposer = (L.a0_2) cached;
            composerImpl.t(false);
            // Registers ViewModelAction 3, the index this page uses.
            onLifecycleEvent(new ViewModelAction(membershipViewModel, 3), composerImpl, 0);
            // The page body X0_2 receives the status holder, the theme colours and the dialog
            // holder. The same holder object also goes to the dismiss lambda C.s_2 and to the
            // confirm content ScreenLambda below.
            UiHelpers.renderTopAppBar(k2.v_2.A(composerImpl, 2131755657), onBack, null,
                    T.f_2.b(composerImpl, -2038637938, new X0_2(statusState, themeColors, checkInComposer, 8)),
                    composerImpl, dirty << 3 & 0x70 | 0xc00, 4);
            // The dialog is read after renderTopAppBar, so it is emitted after the page content.
            // The Boolean is unboxed into enable, which is passed to both StringLabelContent
            // lambdas (tags 0 and 1) and to the confirm content.
            Boolean pendingValue = (Boolean) checkInComposer.getValue();
            if (pendingValue != null) {
                boolean enable = pendingValue;
                composerImpl.Z(-256826372);
                // The dismiss lambda C.s_2(holder, 21) is created only when P() yields the marker,
                // in the same way as the holder itself.
                Object cachedDismiss = composerImpl.P();
                if (cachedDismiss == empty) {
                    cachedDismiss = new C.s_2(checkInComposer, 21);
                    composerImpl.l0(cachedDismiss);
                }
                Q3.a_2 onCheckInResult = (Q3.a_2) cachedDismiss;
                composerImpl.t(false);
                // J.J_2.a receives the dismiss lambda first, then confirm content built from the
                // view model, enable, the holder and the theme colours, a second button from
                // J.M_2(holder, 6), and the two StringLabelContent slots. 1772598 is a fixed flags
                // word.
                J.J_2.a(onCheckInResult, T.f_2.b(composerImpl, 197085098,
                                new ScreenLambda(membershipViewModel, enable, checkInComposer, themeColors, 2)), null,
                        T.f_2.b(composerImpl, 216626220, new J.M_2(checkInComposer, 6)), null,
                        T.f_2.b(composerImpl, 236167342, new StringLabelContent(0, enable)),
                        T.f_2.b(composerImpl, 245937903, new StringLabelContent(1, enable)), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composerImpl, 1772598, 0, 16276);
            }
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new AvatarLambda(onBack, changed, 4);
        }
    }

    /**
     * Draws the tier comparison card: a title, a header row of four columns, then one row per
     * entry with thin dividers between rows. Rows come from the server list when it has entries,
     * and from a built-in set otherwise. Unlike most composables here it has no skip test, so the
     * body runs on every call whatever changed holds.
     */
    public static final void benefitCompareTable(List rows, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-1693540620);
        ThemeColors themeColors = GestureHelper.current(composerImpl);
        // defaultLabel fills all three tier columns of the two built-in rows whose value is the
        // same in every tier.
        String defaultLabel = k2.v_2.A(composerImpl, 2131755551);
        List tableRows;
        if (!((Collection) rows).isEmpty()) {
            composerImpl.Z(1937092521);
            Iterable source = (Iterable) rows;
            // The list is created with capacity l0(source) and filled with one BenefitRowData per
            // server row, in order. Each row's label, light, enjoy and premium map to name, light,
            // enjoy and premium.
            ArrayList mappedRows = new ArrayList<>(E3.p_2.l0(source));
            tableRows = mappedRows;
            for (BenefitCompareRow row : (Iterable<BenefitCompareRow>) source) {
                mappedRows.add(new BenefitRowData(row.getLabel(), row.getLight(), row.getEnjoy(), row.getPremium()));
            }
            // The check-in row is appended unless the server rows already contain one
            hasCheckInRow: {
                // A server row matches when getFeature() equals "daily_checkin" or when p0(label,
                // "签到", false) returns true. The first match leaves the labelled block, so the
                // list keeps only the mapped rows.
                if (!(source instanceof Collection) || !((Collection) source).isEmpty()) {
                    for (BenefitCompareRow row : (Iterable<BenefitCompareRow>) source) {
                        if (!Intrinsics.areEqual(row.getFeature(), "daily_checkin")
                                && !a4.f_2.p0(row.getLabel(), "签到", false)) {
                            continue;
                        }
                        break hasCheckInRow;
                    }
                }
                // Reached only when no row matched. For example, server rows [A, B] with neither
                // matching give three rows: A, B and the defaultBenefitRows row. Rows [A with
                // feature daily_checkin, B] stay at two.
                tableRows = E3.n_2.E0(tableRows, defaultBenefitRows(composerImpl));
            }
            composerImpl.t(false);
        } else {
            composerImpl.Z(1937466009);
            // The built-in set has six rows, and the last is the same defaultBenefitRows row, so
            // that line appears in both branches unless the server supplies its own.
            tableRows = E3.o_2.i0(new BenefitRowData[]{
                    new BenefitRowData(k2.v_2.A(composerImpl, 2131755532), defaultLabel, defaultLabel, defaultLabel),
                    new BenefitRowData(k2.v_2.A(composerImpl, 2131755547), k2.v_2.A(composerImpl, 2131755549),
                            k2.v_2.A(composerImpl, 2131755548), k2.v_2.A(composerImpl, 2131755550)),
                    new BenefitRowData(k2.v_2.A(composerImpl, 2131755542), k2.v_2.A(composerImpl, 2131755544),
                            k2.v_2.A(composerImpl, 2131755543), k2.v_2.A(composerImpl, 2131755545)),
                    new BenefitRowData(k2.v_2.A(composerImpl, 2131755546), defaultLabel, defaultLabel, defaultLabel),
                    new BenefitRowData(k2.v_2.A(composerImpl, 2131755528), k2.v_2.A(composerImpl, 2131755530),
                            k2.v_2.A(composerImpl, 2131755529), k2.v_2.A(composerImpl, 2131755531)),
                    defaultBenefitRows(composerImpl)});
            composerImpl.t(false);
        }
        X.l_2 companion = X.l_2.b;
        // Card chain shared with billingRulesSection and checkInCard: width fraction 1.0, T3.a_2.s
        // with B.e_2.a(20), a_2.b with d0.s_2.c and E_2.a, then b_2.g with 16.
        X.o_2 cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(
                T3.a_2.s(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), B.e_2.a(20)), d0.s_2.c,
                app.graphics.E_2.a), 16);
        composerImpl.Z(-483455358);
        q0.G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl);
        composerImpl.Z(-1323940314);
        int columnHash = composerImpl.P;
        m0_2 columnLocals = composerImpl.p();
        s0.j.i0.getClass();
        s0.n_2 nodeFactory = s0.i.b;
        T.a_2 columnContent = q0.T_2.h(cardModifier);
        // Node-emission pattern used for every row, column and box in this file. When field a is
        // not an L.d_2, H() runs and `throw null` raises a NullPointerException. Otherwise c0() is
        // called, followed by o(nodeFactory) when O is true or o0() when it is false. The
        // validApplier flag computed here is reused for each nested container in the method.
        boolean validApplier = composerImpl.a instanceof L.d_2;
        if (!validApplier) {
            L.s_2.H();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        s0.h_2 setMeasurePolicy = s0.i.e;
        L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy);
        s0.h_2 setLocals = s0.i.d;
        L.s_2.T(composerImpl, setLocals, columnLocals);
        s0.h_2 setHash = s0.i.f;
        // The hash read from field P before the node is written through t() only when O is true or
        // P() no longer equals it. u() then receives the content from q0.T_2.h with the constant
        // 2058660585. The same three steps repeat for each container below.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnHash)) {
            androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash);
        }
        androidx.fragment.app.W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
        String title = k2.v_2.A(composerImpl, 2131755552);
        F0.k_2 bold = F0.k_2.g;
        long titleSize = UiHelpers.packInt(15);
        long textPrimary = ColorPalette.textPrimary;
        I2.b(title, null, textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 199680, 0, 131026);
        k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, 12));
        X.f_2 centerVertically = X.b_2.j;
        composerImpl.Z(693286680);
        q0.G headerPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl);
        composerImpl.Z(-1323940314);
        int headerHash = composerImpl.P;
        m0_2 headerLocals = composerImpl.p();
        T.a_2 headerContent = q0.T_2.h(companion);
        if (!validApplier) {
            L.s_2.H();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        L.s_2.T(composerImpl, setMeasurePolicy, headerPolicy);
        L.s_2.T(composerImpl, setLocals, headerLocals);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), headerHash)) {
            androidx.fragment.app.W_2.t(headerHash, composerImpl, headerHash, setHash);
        }
        androidx.fragment.app.W_2.u(0, headerContent, new D0_2(composerImpl), composerImpl, 2058660585);
        String featureHeader = k2.v_2.A(composerImpl, 2131755539);
        long featureHeaderSize = UiHelpers.packInt(12);
        // Header weights are 1.1 for the feature column and 1.0 for each tier. The row label and
        // the three compareCell calls below use the same 1.1/1.0/1.0/1.0, and the columns only
        // line up while both sets stay equal.
        I2.b(featureHeader, w.M_2.a(1.1F), textPrimary, featureHeaderSize, null, bold, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 199680, 0, 131024);
        String lightHeader = k2.v_2.A(composerImpl, 2131755538);
        long lightHeaderSize = UiHelpers.packInt(12);
        I2.b(lightHeader, w.M_2.a(1.0F), textPrimary, lightHeaderSize, null, bold, null, 0L, null, new L0.i(3), 0L, 0,
                false, 0, 0, null, null, composerImpl, 199680, 0, 130512);
        String enjoyHeader = k2.v_2.A(composerImpl, 2131755537);
        long enjoyHeaderSize = UiHelpers.packInt(12);
        long accent = themeColors.primary;
        // Only the enjoy header takes the theme's primary colour, matching the enjoy cells, which
        // are the only ones drawn with highlighted = true.
        I2.b(enjoyHeader, w.M_2.a(1.0F), accent, enjoyHeaderSize, null, bold, null, 0L, null, new L0.i(3), 0L, 0,
                false, 0, 0, null, null, composerImpl, 199680, 0, 130512);
        String premiumHeader = k2.v_2.A(composerImpl, 2131755540);
        long premiumHeaderSize = UiHelpers.packInt(12);
        I2.b(premiumHeader, w.M_2.a(1.0F), textPrimary, premiumHeaderSize, null, bold, null, 0L, null, new L0.i(3),
                0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 130512);
        androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, 6));
        n0_2.e(null, 1, app.graphics.E_2.c(4293060848L), composerImpl, 432, 1);
        composerImpl.Z(710268104);
        int index = 0;
        // The loop is index-based so that the divider after each row can be left out for the row
        // at index h0(tableRows).
        for (Object item : tableRows) {
            int nextIndex = index + 1;
            // index goes negative only after wrapping past Integer.MAX_VALUE iterations. k0() is
            // then called, and `throw null` raises a NullPointerException.
            if (index < 0) {
                E3.o_2.k0();
                throw null;
            }
            BenefitRowData rowData = (BenefitRowData) item;
            // Each row uses b_2.i(companion, 0.0F, 8, 1); billingRulesSection passes 10 in the
            // same position for its rows.
            X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8, 1);
            composerImpl.Z(693286680);
            q0.G rowPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int rowHash = composerImpl.P;
            m0_2 rowLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 rowFactory = s0.i.b;
            T.a_2 rowContent = q0.T_2.h(rowModifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(rowFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.e, rowPolicy);
            L.s_2.T(composerImpl, s0.i.d, rowLocals);
            s0.h_2 setRowHash = s0.i.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowHash)) {
                androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setRowHash);
            }
            androidx.fragment.app.W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            String label = rowData.name;
            long labelSize = UiHelpers.packInt(11);
            F0.k_2 medium = F0.k_2.f;
            long labelColor = ColorPalette.textPrimary;
            I2.b(label, w.M_2.a(1.1F), labelColor, labelSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 199680, 0, 131024);
            X.o_2 lightModifier = w.M_2.a(1.0F);
            // changed = 48 fills only highlighted's field (32 + 16, inside 0x70), so compareCell
            // still asks g() about the text and the modifier.
            compareCell(rowData.light, false, lightModifier, composerImpl, 48);
            X.o_2 enjoyModifier = w.M_2.a(1.0F);
            compareCell(rowData.enjoy, true, enjoyModifier, composerImpl, 48);
            X.o_2 premiumModifier = w.M_2.a(1.0F);
            compareCell(rowData.premium, false, premiumModifier, composerImpl, 48);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
            composerImpl.Z(710285919);
            // A 0.5-thick divider follows every row except the one whose index equals
            // h0(tableRows). The Z(710285919)/t(false) pair surrounds the check even when no
            // divider is drawn.
            if (index != E3.o_2.h0(tableRows)) {
                n0_2.e(null, (float) 0.5, app.graphics.E_2.c(4294047225L), composerImpl, 432, 1);
            }
            composerImpl.t(false);
            index = nextIndex;
        }
        androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
        composerImpl.t(false);
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            // BenefitListLambda with tag 0 keeps rows and changed; billingRulesSection stores the
            // same type with tag 1.
            scope.d = new BenefitListLambda(rows, changed, 0);
        }
    }

    /**
     * Draws a full-width card holding a weighted column, with the title above the subtitle,
     * followed by a ">" marker. onTap goes into the card's own modifier chain, not into the text,
     * so the tap handler covers the whole card.
     */
    public static final void tappableRow(String title, String subtitle, Q3.a_2 onTap, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-899221746);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(subtitle) ? 32 : 16;
        }
        // onTap's field (0x380) is filled from i() in the same expression that produces dirty2.
        // Three fields give the mask 0x2db and the target 146.
        int dirty2 = (changed & 0x380) == 0 ? dirty | (composerImpl.i(onTap) ? 256 : 128) : dirty;
        if ((dirty2 & 0x2db) == 146 && composerImpl.G()) {
            composerImpl.U();
        } else {
            X.l_2 companion = X.l_2.b;
            X.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            float spacing = 16;
            // Chain order: full width, T3.a_2.s with B.e_2.a(spacing), a_2.b with d0.s_2.c, a_2.f
            // with onTap, then b_2.h(spacing, spacing). The single spacing value of 16 serves
            // every one of these positions.
            X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.a_2.b(T3.a_2.s(fullWidth, B.e_2.a(spacing)), d0.s_2.c, app.graphics.E_2.a),
                    false, onTap, 7), spacing, spacing);
            X.f_2 centerVertically = X.b_2.j;
            composerImpl.Z(693286680);
            q0.G rowPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int rowHash = composerImpl.P;
            m0_2 rowLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 nodeFactory = s0.i.b;
            T.a_2 rowContent = q0.T_2.h(rowModifier);
            boolean validApplier = composerImpl.a instanceof L.d_2;
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            s0.h_2 setMeasurePolicy = s0.i.e;
            L.s_2.T(composerImpl, setMeasurePolicy, rowPolicy);
            s0.h_2 setLocals = s0.i.d;
            L.s_2.T(composerImpl, setLocals, rowLocals);
            s0.h_2 setHash = s0.i.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowHash)) {
                androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            X.o_2 columnModifier = w.M_2.a(1.0F);
            composerImpl.Z(-483455358);
            q0.G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl);
            composerImpl.Z(-1323940314);
            int columnHash = composerImpl.P;
            m0_2 columnLocals = composerImpl.p();
            T.a_2 columnContent = q0.T_2.h(columnModifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy);
            L.s_2.T(composerImpl, setLocals, columnLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnHash)) {
                androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            F0.k_2 medium = F0.k_2.f;
            long titleSize = UiHelpers.packInt(15);
            // The title keeps its field at 0xe and adds the constant 0x30c00. The subtitle call
            // below shifts its field from 0x70 down to 0xe because subtitle is that I2.b call's
            // first argument, so 32 becomes 4.
            I2.b(title, null, ColorPalette.textPrimary, titleSize, null, medium, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, dirty2 & 0xe | 0x30c00, 0, 131026);
            long hintColor = ColorPalette.textHint;
            long subtitleSize = UiHelpers.packInt(12);
            I2.b(subtitle, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 4, 0.0F, 0.0F, 13), hintColor,
                    subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty2 >> 3 & 0xe | 0xc30, 0, 131056);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
            // The end marker is plain ">" text at size 18 in the hint colour. It has no tap
            // handling of its own; taps reach onTap through the card.
            I2.b(">", null, hintColor, UiHelpers.packInt(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 3078, 0, 131058);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new LabeledText(title, subtitle, onTap, changed, 0);
        }
    }

    /**
     * Status card on a background from MembershipModelsKt.membershipGradient(status), so the
     * colours follow the status. The top part gives a headline for the membership state and at
     * most one detail line. After a divider, a row pairs the points balance, whose modifier
     * carries onRefresh, with a button that receives onPurchase.
     */
    public static final void membershipHeader(MembershipStatus status, PointsBalance balance, K1.p_2 onPurchase,
            K1.p_2 onRefresh, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-153654741);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(balance) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onPurchase) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onRefresh) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composerImpl.G()) {
            composerImpl.U();
        } else {
            X.l_2 companion = X.l_2.b;
            X.o_2 cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(
                    T3.a_2.s(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), B.e_2.a(24)),
                    MembershipModelsKt.membershipGradient(status)), 20);
            composerImpl.Z(-483455358);
            w.b_2 verticalArrangement = w.i.c;
            X.e_2 startAlignment = X.b_2.l;
            q0.G columnPolicy = w.p_2.a(verticalArrangement, startAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int columnHash = composerImpl.P;
            m0_2 columnLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 nodeFactory = s0.i.b;
            T.a_2 columnContent = q0.T_2.h(cardModifier);
            boolean validApplier = composerImpl.a instanceof L.d_2;
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            s0.h_2 setMeasurePolicy = s0.i.e;
            L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy);
            s0.h_2 setLocals = s0.i.d;
            L.s_2.T(composerImpl, setLocals, columnLocals);
            s0.h_2 setHash = s0.i.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnHash)) {
                androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            MembershipState state = status.getState();
            int statusLabelRes;
            // Headline resource by state: TRIAL and FROZEN use fixed resources, and ACTIVE uses
            // the tier's nameRes(). EXPIRED uses FROZEN's resource when getEverMember() is true
            // and a separate one when it is false. A frozen member and a lapsed former member
            // therefore see the same headline, while a user who was never a member sees
            // 2131755670.
            switch (state) {
                case TRIAL:
                    statusLabelRes = 2131755668;
                    break;
                case ACTIVE:
                    statusLabelRes = status.getTier().nameRes();
                    break;
                case EXPIRED:
                    statusLabelRes = status.getEverMember() ? 2131755572 : 2131755670;
                    break;
                case FROZEN:
                    statusLabelRes = 2131755572;
                    break;
                default:
                    // A MembershipState value without a case here makes the switch throw D3.b_2
                    // while the column is open.
                    throw new D3.b_2();
            }
            String statusLabel = k2.v_2.A(composerImpl, statusLabelRes);
            long textColor = d0.s_2.c;
            F0.k_2 bold = F0.k_2.g;
            I2.b(statusLabel, null, textColor, UiHelpers.packInt(24), null, bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 200064, 0, 131026);
            composerImpl.Z(249657661);
            // At most one detail line is drawn, because the three checks test distinct states;
            // FROZEN gets none. The ACTIVE line is also skipped when getMemberExpireAtMillis() is
            // null, so formatDate's "—" fallback is never reached from here.
            if (status.getState() == MembershipState.ACTIVE && status.getMemberExpireAtMillis() != null) {
                String expireText = k2.v_2.z(2131755570, new Object[]{formatDate(status.getMemberExpireAtMillis())},
                        composerImpl);
                long fadedColor = d0.s_2.b(0.75F, textColor);
                long fontSize = UiHelpers.packInt(12);
                I2.b(expireText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 4, 0.0F, 0.0F, 13),
                        fadedColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 3504, 0, 131056);
            }
            composerImpl.t(false);
            composerImpl.Z(249669836);
            if (status.getState() == MembershipState.TRIAL) {
                // getTrialRemainDays() is the only format argument. It is passed as-is, without
                // formatPoints grouping.
                String trialText = k2.v_2.z(2131755671, new Object[]{status.getTrialRemainDays()}, composerImpl);
                long fadedColor = d0.s_2.b(0.75F, textColor);
                long fontSize = UiHelpers.packInt(12);
                I2.b(trialText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 4, 0.0F, 0.0F, 13),
                        fadedColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 3504, 0, 131056);
            }
            composerImpl.t(false);
            composerImpl.Z(249680594);
            if (status.getState() == MembershipState.EXPIRED) {
                // The reason line uses the same getEverMember() test as the headline, so the two
                // stay consistent for an expired status.
                String reasonText = k2.v_2.A(composerImpl, status.getEverMember() ? 2131755571 : 2131755669);
                long fadedColor = d0.s_2.b(0.75F, textColor);
                long fontSize = UiHelpers.packInt(12);
                I2.b(reasonText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 4, 0.0F, 0.0F, 13),
                        fadedColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 3504, 0, 131056);
            }
            composerImpl.t(false);
            float cornerSize = 12;
            // A 1-thick divider, in d0.s_2.b(0.12F, textColor), separates the state text from the
            // points row. cornerSize (12) also feeds this divider's b_2.j call, the points
            // column's shape and the button's shape.
            n0_2.e(androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 16, 0.0F, cornerSize, 5), 1,
                    d0.s_2.b(0.12F, textColor), composerImpl, 438, 0);
            X.f_2 centerVertically = X.b_2.j;
            composerImpl.Z(693286680);
            q0.G rowPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int rowHash = composerImpl.P;
            m0_2 rowLocals = composerImpl.p();
            T.a_2 rowContent = q0.T_2.h(companion);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, setMeasurePolicy, rowPolicy);
            L.s_2.T(composerImpl, setLocals, rowLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowHash)) {
                androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            // The points column takes weight 1.0. Its chain applies T3.a_2.s with the cornerSize
            // shape, then a_2.f with onRefresh, then b_2.i(…, 0.0F, 4, 1).
            X.o_2 pointsModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.f(
                    T3.a_2.s(w.M_2.a(1.0F), B.e_2.a(cornerSize)), false, onRefresh, 7), 0.0F, 4, 1);
            composerImpl.Z(-483455358);
            q0.G pointsPolicy = w.p_2.a(verticalArrangement, startAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int pointsHash = composerImpl.P;
            m0_2 pointsLocals = composerImpl.p();
            T.a_2 pointsContent = q0.T_2.h(pointsModifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, setMeasurePolicy, pointsPolicy);
            L.s_2.T(composerImpl, setLocals, pointsLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), pointsHash)) {
                androidx.fragment.app.W_2.t(pointsHash, composerImpl, pointsHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, pointsContent, new D0_2(composerImpl), composerImpl, 2058660585);
            I2.b(k2.v_2.A(composerImpl, 2131755617), null, d0.s_2.b(0.75F, textColor), UiHelpers.packInt(12), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058);
            // The available balance goes through formatPoints at size 26, so 2500 shows as
            // "2,500".
            I2.b(formatPoints(balance.getAvailable()), null, textColor, UiHelpers.packInt(26), null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131026);
            composerImpl.Z(-629482108);
            // When getPointsAvailable() is false, a small note is added under the number; the
            // number itself is still drawn.
            if (!balance.getPointsAvailable()) {
                String unavailableText = k2.v_2.A(composerImpl, 2131755639);
                long fadedColor = d0.s_2.b(0.75F, textColor);
                long fontSize = UiHelpers.packInt(10);
                I2.b(unavailableText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 2, 0.0F, 0.0F, 13),
                        fadedColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 3504, 0, 131056);
            }
            androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
            composerImpl.t(false);
            w.H defaultPadding = J.P_2.a;
            // The button colours take d0.s_2.c, the same value used for the text on the gradient,
            // as the first colour and ColorPalette.textPrimary as the second.
            J.O_2 buttonColors = J.P_2.a(textColor, ColorPalette.textPrimary, 0L, 0L, composerImpl, 12);
            // The flags word moves onPurchase's field from 0x380 down six bits to 0xe, its first
            // argument, so 256 becomes 4. The label comes from MembershipStatusButtonLambda with
            // tag 1; checkInCard uses tag 0.
            n0_2.a(onPurchase, null, false, B.e_2.a(cornerSize), buttonColors, null, null, null, null,
                    T.f_2.b(composerImpl, 1542723233, new MembershipStatusButtonLambda(status, 1)), composerImpl,
                    dirty >> 6 & 0xe | 0x30000000, 486);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new J.I_2(status, balance, onPurchase, onRefresh, changed, 5);
        }
    }

    /**
     * Builds the extra table row from four resources: a name and one value per tier. Both branches
     * of benefitCompareTable call it inside its own Z(540917844)/t(false) pair, and like the
     * drawing functions it needs the composer passed in.
     */
    public static final BenefitRowData defaultBenefitRows(L.m_2 composer) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.Z(540917844);
        BenefitRowData benefitRowData = new BenefitRowData(k2.v_2.A(composerImpl, 2131755533),
                k2.v_2.A(composerImpl, 2131755535), k2.v_2.A(composerImpl, 2131755534),
                k2.v_2.A(composerImpl, 2131755536));
        composerImpl.t(false);
        return benefitRowData;
    }

    /**
     * Unboxes millis only after the null check, so a null expiry or grant date gives "—" instead
     * of throwing. Non-null values go through the shared date-only formatter.
     */
    public static final String formatDate(Long millis) {
        String formatted;
        if (millis != null) {
            long longValue = millis.longValue();
            formatted = dateFormat.format(new Date(longValue));
        } else {
            formatted = null;
        }
        return formatted == null ? "—" : formatted;
    }

    /**
     * Boxes points for NumberFormat.format and checks the result is non-null; 1520 gives "1,520"
     * and -30 gives "-30". No plus sign is added here, so callers prefix one themselves, as
     * pointsRecordRow does.
     */
    public static final String formatPoints(int points) {
        Integer boxed = points;
        String format = integerFormat.format(boxed);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Draws the points-cost table with task, unit and cost columns. Server rules become rows when
     * the list has entries; otherwise four built-in rows are used. There is no skip test, so the
     * body runs on every call.
     */
    public static final void billingRulesSection(List rules, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(198446686);
        ThemeColors themeColors = GestureHelper.current(composerImpl);
        List rows;
        if (!((Collection) rules).isEmpty()) {
            composerImpl.Z(1468593688);
            Iterable source = (Iterable) rules;
            ArrayList mappedRows = new ArrayList<>(E3.p_2.l0(source));
            rows = mappedRows;
            for (CatalogBillingRule rule : (Iterable<CatalogBillingRule>) source) {
                String unitName = rule.getUnitName();
                // A unit name for which j0 returns true becomes "—". The same placeholder is what
                // reaches the combined cost text below.
                if (a4.n_2.j0(unitName)) {
                    unitName = "—";
                }
                String pointsText;
                // The cost text takes one of three forms, each inside its own Z/t(false) pair.
                // With base 10 and extra 2, format 2131755620 gets (10, 2, unit). With base 0 and
                // extra 5, format 2131755619 gets 5. Every other case, including extra 0 or a
                // negative extra, gives that same one-argument format the base value, so base 0
                // and extra 0 show 0.
                if (rule.getExtraPerUnit() > 0 && rule.getBasePoints() > 0) {
                    composerImpl.Z(1024393465);
                    pointsText = k2.v_2.z(2131755620,
                            new Object[]{rule.getBasePoints(), rule.getExtraPerUnit(), unitName}, composerImpl);
                    composerImpl.t(false);
                } else if (rule.getExtraPerUnit() > 0) {
                    composerImpl.Z(1024402314);
                    pointsText = k2.v_2.z(2131755619, new Object[]{rule.getExtraPerUnit()}, composerImpl);
                    composerImpl.t(false);
                } else {
                    composerImpl.Z(1024406184);
                    pointsText = k2.v_2.z(2131755619, new Object[]{rule.getBasePoints()}, composerImpl);
                    composerImpl.t(false);
                }
                // The task column falls back to getTaskType() when j0 returns true for the display
                // name.
                String taskName = rule.getDisplayName();
                if (a4.n_2.j0(taskName)) {
                    taskName = rule.getTaskType();
                }
                mappedRows.add(new PointsRuleRowData(taskName, unitName, pointsText));
            }
            composerImpl.t(false);
        } else {
            composerImpl.Z(1469475049);
            // Fallback set of four rows. Each row takes three resources in name, unit, cost order,
            // matching the PointsRuleRowData fields the row loop reads.
            rows = E3.o_2.i0(new PointsRuleRowData[]{
                    new PointsRuleRowData(k2.v_2.A(composerImpl, 2131755630), k2.v_2.A(composerImpl, 2131755631),
                            k2.v_2.A(composerImpl, 2131755629)),
                    new PointsRuleRowData(k2.v_2.A(composerImpl, 2131755633), k2.v_2.A(composerImpl, 2131755634),
                            k2.v_2.A(composerImpl, 2131755632)),
                    new PointsRuleRowData(k2.v_2.A(composerImpl, 2131755623), k2.v_2.A(composerImpl, 2131755624),
                            k2.v_2.A(composerImpl, 2131755622)),
                    new PointsRuleRowData(k2.v_2.A(composerImpl, 2131755627), k2.v_2.A(composerImpl, 2131755628),
                            k2.v_2.A(composerImpl, 2131755626))});
            composerImpl.t(false);
        }
        X.l_2 companion = X.l_2.b;
        X.o_2 cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(
                T3.a_2.s(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), B.e_2.a(20)), d0.s_2.c,
                app.graphics.E_2.a), 16);
        composerImpl.Z(-483455358);
        q0.G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl);
        composerImpl.Z(-1323940314);
        int columnHash = composerImpl.P;
        m0_2 columnLocals = composerImpl.p();
        s0.j.i0.getClass();
        s0.n_2 nodeFactory = s0.i.b;
        T.a_2 columnContent = q0.T_2.h(cardModifier);
        boolean validApplier = composerImpl.a instanceof L.d_2;
        if (!validApplier) {
            L.s_2.H();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        s0.h_2 setMeasurePolicy = s0.i.e;
        L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy);
        s0.h_2 setLocals = s0.i.d;
        L.s_2.T(composerImpl, setLocals, columnLocals);
        s0.h_2 setHash = s0.i.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnHash)) {
            androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash);
        }
        androidx.fragment.app.W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
        String title = k2.v_2.A(composerImpl, 2131755638);
        F0.k_2 bold = F0.k_2.g;
        long titleSize = UiHelpers.packInt(15);
        I2.b(title, null, ColorPalette.textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 199680, 0, 131026);
        k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, 12));
        X.f_2 centerVertically = X.b_2.j;
        composerImpl.Z(693286680);
        q0.G headerPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl);
        composerImpl.Z(-1323940314);
        int headerHash = composerImpl.P;
        m0_2 headerLocals = composerImpl.p();
        T.a_2 headerContent = q0.T_2.h(companion);
        if (!validApplier) {
            L.s_2.H();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        L.s_2.T(composerImpl, setMeasurePolicy, headerPolicy);
        L.s_2.T(composerImpl, setLocals, headerLocals);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), headerHash)) {
            androidx.fragment.app.W_2.t(headerHash, composerImpl, headerHash, setHash);
        }
        androidx.fragment.app.W_2.u(0, headerContent, new D0_2(composerImpl), composerImpl, 2058660585);
        String taskHeader = k2.v_2.A(composerImpl, 2131755636);
        long taskHeaderSize = UiHelpers.packInt(11);
        long headerColor = ColorPalette.textTertiary;
        // Header weights are 1.0, 1.1 and 1.2, and the row cells below repeat them. Keep both sets
        // equal, or the header and the rows no longer line up.
        I2.b(taskHeader, w.M_2.a(1.0F), headerColor, taskHeaderSize, null, bold, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composerImpl, 199680, 0, 131024);
        String unitHeader = k2.v_2.A(composerImpl, 2131755637);
        long unitHeaderSize = UiHelpers.packInt(11);
        I2.b(unitHeader, w.M_2.a(1.1F), headerColor, unitHeaderSize, null, bold, null, 0L, null, new L0.i(3), 0L, 0,
                false, 0, 0, null, null, composerImpl, 199680, 0, 130512);
        String pointsHeader = k2.v_2.A(composerImpl, 2131755635);
        long pointsHeaderSize = UiHelpers.packInt(11);
        I2.b(pointsHeader, w.M_2.a(1.2F), headerColor, pointsHeaderSize, null, bold, null, 0L, null, new L0.i(3), 0L,
                0, false, 0, 0, null, null, composerImpl, 199680, 0, 130512);
        androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(companion, 6));
        n0_2.e(null, 1, app.graphics.E_2.c(4293060848L), composerImpl, 432, 1);
        composerImpl.Z(1024500061);
        int index = 0;
        for (Object item : rows) {
            int nextIndex = index + 1;
            if (index < 0) {
                E3.o_2.k0();
                throw null;
            }
            PointsRuleRowData rowData = (PointsRuleRowData) item;
            X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 10, 1);
            composerImpl.Z(693286680);
            q0.G rowPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int rowHash = composerImpl.P;
            m0_2 rowLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 rowFactory = s0.i.b;
            T.a_2 rowContent = q0.T_2.h(rowModifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(rowFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.e, rowPolicy);
            L.s_2.T(composerImpl, s0.i.d, rowLocals);
            s0.h_2 setRowHash = s0.i.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowHash)) {
                androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setRowHash);
            }
            androidx.fragment.app.W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            String task = rowData.name;
            long taskSize = UiHelpers.packInt(11);
            F0.k_2 medium = F0.k_2.f;
            long textPrimary = ColorPalette.textPrimary;
            I2.b(task, w.M_2.a(1.0F), textPrimary, taskSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 199680, 0, 131024);
            long unitSize = UiHelpers.packInt(10);
            long secondaryColor = ColorPalette.textSecondary;
            X.o_2 unitModifier = w.M_2.a(1.1F);
            L0.i unitAlign = new L0.i(3);
            // The unit cell is smaller (size 10) and uses ColorPalette.textSecondary, while the
            // cost cell below uses the theme's primary colour and a bold weight.
            I2.b(rowData.unit, unitModifier, secondaryColor, unitSize, null, null, null, 0L, null, unitAlign, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 3072, 0, 130544);
            long pointsSize = UiHelpers.packInt(11);
            F0.k_2 rowBold = F0.k_2.g;
            long accent = themeColors.primary;
            X.o_2 pointsModifier = w.M_2.a(1.2F);
            L0.i pointsAlign = new L0.i(3);
            I2.b(rowData.cost, pointsModifier, accent, pointsSize, null, rowBold, null, 0L, null, pointsAlign, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 199680, 0, 130512);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
            composerImpl.Z(1024528571);
            // Same divider rule as the benefit table: every row except the one at index h0(rows)
            // gets a 0.5-thick divider.
            if (index != E3.o_2.h0(rows)) {
                n0_2.e(null, (float) 0.5, app.graphics.E_2.c(4294047225L), composerImpl, 432, 1);
            }
            composerImpl.t(false);
            index = nextIndex;
        }
        androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
        composerImpl.t(false);
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            // BenefitListLambda with tag 1 keeps the original rules list, not the mapped rows,
            // along with changed.
            scope.d = new BenefitListLambda(rules, changed, 1);
        }
    }

    /**
     * Points-rules page. It looks up MembershipViewModel, passes only its catalog field through
     * r(), and hands the holder to Q0.e_2 under renderTopAppBar. It registers no ViewModelAction,
     * so this page does not go through onLifecycleEvent.
     */
    public static final void rulesSection(K1.p_2 onBack, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(1349448876);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.G()) {
            composerImpl.U();
        } else {
            composerImpl.Z(1729797275);
            l0_2 localeKey = I1.b_2.a(composerImpl);
            if (localeKey == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            H1.b_2 defaultFactoryKey = localeKey instanceof androidx.lifecycle.k_2
                    ? ((androidx.lifecycle.k_2) localeKey).getDefaultViewModelCreationExtras() : H1.a_2.b;
            e0_2 viewModel = b2.z_2.K(MembershipViewModel.class, localeKey, defaultFactoryKey, composerImpl);
            composerImpl.t(false);
            // Only the catalog is read here; status, balance and records are not touched by this
            // page.
            L.a0_2 catalogState = t3.a_2.r(((MembershipViewModel) viewModel).catalog, composerImpl);
            UiHelpers.renderTopAppBar(k2.v_2.A(composerImpl, 2131755770), onBack, null,
                    T.f_2.b(composerImpl, -1158120203, new Q0.e_2(catalogState, 3)), composerImpl,
                    dirty << 3 & 0x70 | 0xc00, 4);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new AvatarLambda(onBack, changed, 2);
        }
    }

    /**
     * Draws one points-history entry: a title and a time line on the left, the signed amount on
     * the right. billingRules is searched only to name task types the switch below does not know.
     * The composer arrives as an androidx Composer and is converted by L.r_2.wrap. There is no
     * skip test, so the row is rebuilt on every call.
     */
    public static final void pointsRecordRow(PointsRecord record, List billingRules, androidx.compose.runtime.Composer composer, int changed) {
        L.r_2 composerImpl = L.r_2.wrap(composer);
        composerImpl.a0(-1013841816);
        if ((changed & 0xe) == 0) {
            composerImpl.g(record);
        }
        ThemeColors themeColors = GestureHelper.current(composerImpl);
        X.l_2 companion = X.l_2.b;
        X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(
                androidx.compose.foundation.layout.c_2.e(companion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
        float spacing = 16;
        X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(
                T3.a_2.s(paddedModifier, B.e_2.a(spacing)), d0.s_2.c, app.graphics.E_2.a), spacing);
        X.f_2 centerVertically = X.b_2.j;
        composerImpl.Z(693286680);
        q0.G rowPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl);
        composerImpl.Z(-1323940314);
        int rowHash = composerImpl.P;
        m0_2 rowLocals = composerImpl.p();
        s0.j.i0.getClass();
        s0.n_2 nodeFactory = s0.i.b;
        T.a_2 rowContent = q0.T_2.h(rowModifier);
        boolean validApplier = composerImpl.a instanceof L.d_2;
        String expireSuffix = null;
        if (!validApplier) {
            L.s_2.H();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        s0.h_2 setMeasurePolicy = s0.i.e;
        L.s_2.T(composerImpl, setMeasurePolicy, rowPolicy);
        s0.h_2 setLocals = s0.i.d;
        L.s_2.T(composerImpl, setLocals, rowLocals);
        s0.h_2 setHash = s0.i.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowHash)) {
            androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setHash);
        }
        androidx.fragment.app.W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
        X.o_2 columnModifier = w.M_2.a(1.0F);
        composerImpl.Z(-483455358);
        q0.G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl);
        composerImpl.Z(-1323940314);
        int columnHash = composerImpl.P;
        m0_2 columnLocals = composerImpl.p();
        T.a_2 columnContent = q0.T_2.h(columnModifier);
        if (!validApplier) {
            L.s_2.H();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy);
        L.s_2.T(composerImpl, setLocals, columnLocals);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnHash)) {
            androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash);
        }
        androidx.fragment.app.W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
        composerImpl.Z(-1526223273);
        // The title is resolved in up to three steps. First, a known task type maps to its fixed
        // resource. Second, any other type becomes a matching rule's display name, or the raw task
        // type when there is none. Third, the record's PointsEventType picks the label, but only
        // when j0 returned true for the task type.
        String title = record.getTaskType();
        if (a4.n_2.j0(title)) {
            title = null;
        }
        composerImpl.Z(279968387);
        if (title != null) {
            composerImpl.Z(1750918956);
            // chat, translate and remind each have their own label; minutes, minutes_std,
            // minutes_short and minutes_deep share one. Each case goes through W_2.n with its own
            // key.
            switch (title) {
                case "chat":
                    title = androidx.fragment.app.W_2.n(composerImpl, -709339824, 2131755788, composerImpl, false);
                    break;
                case "translate":
                    title = androidx.fragment.app.W_2.n(composerImpl, -709337867, 2131755791, composerImpl, false);
                    break;
                case "minutes":
                case "minutes_std":
                case "minutes_short":
                case "minutes_deep":
                    title = androidx.fragment.app.W_2.n(composerImpl, -709334285, 2131755789, composerImpl, false);
                    break;
                case "remind":
                    title = androidx.fragment.app.W_2.n(composerImpl, -709332334, 2131755790, composerImpl, false);
                    break;
                default:
                    // Unknown task types fall back to the catalog's display name, if any
                    composerImpl.Z(-514408553);
                    composerImpl.t(false);
                    Iterator iterator = ((Iterable) billingRules).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((CatalogBillingRule) found).getTaskType(), title));
                    CatalogBillingRule rule = (CatalogBillingRule) found;
                    if (rule != null) {
                        String displayName = rule.getDisplayName();
                        // A matching rule whose display name is null, or reported by j0, leaves
                        // title as the raw task type. An unrecognised task type string is
                        // therefore shown verbatim, not replaced by the event-type label.
                        if (displayName != null && !a4.n_2.j0(displayName)) {
                            title = displayName;
                        }
                    }
                    break;
            }
            composerImpl.t(false);
        }
        composerImpl.t(false);
        // Reached only when j0 rejected the task type. The event type then chooses one of eight
        // fixed labels; CONSUME and REFUND, for example, each have their own.
        if (title == null) {
            PointsEventType type = record.getType();
            composerImpl.Z(2039589290);
            int typeLabelRes;
            switch (type) {
                case CHECKIN:
                    typeLabelRes = 2131755780;
                    break;
                case LOGIN_GRANT:
                    typeLabelRes = 2131755784;
                    break;
                case MEMBER_GRANT:
                    typeLabelRes = 2131755785;
                    break;
                case HOLD:
                    typeLabelRes = 2131755783;
                    break;
                case CONSUME:
                    typeLabelRes = 2131755781;
                    break;
                case REFUND:
                    typeLabelRes = 2131755786;
                    break;
                case EXPIRE:
                    typeLabelRes = 2131755782;
                    break;
                case ADJUST:
                    typeLabelRes = 2131755779;
                    break;
                default:
                    // A PointsEventType value added without a case here makes the row throw
                    // D3.b_2.
                    throw new D3.b_2();
            }
            title = k2.v_2.A(composerImpl, typeLabelRes);
            composerImpl.t(false);
        }
        composerImpl.t(false);
        F0.k_2 medium = F0.k_2.f;
        long titleSize = UiHelpers.packInt(14);
        I2.b(title, null, ColorPalette.textPrimary, titleSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 199680, 0, 131026);
        Long expireAtMillis = record.getExpireAtMillis();
        composerImpl.Z(595876684);
        if (expireAtMillis != null) {
            // The expiry part exists only when getExpireAtMillis() is non-null. Its formatted date
            // goes into resource 2131755772, and " · " and that text are passed to x(). Otherwise
            // the suffix is the empty string, and the meta line is just the creation time.
            expireSuffix = A4.a_2.x(" · ",
                    k2.v_2.z(2131755772, new Object[]{formatDate(expireAtMillis)}, composerImpl));
        }
        composerImpl.t(false);
        String suffix = expireSuffix == null ? "" : expireSuffix;
        long createdAtMillis = record.getCreatedAtMillis();
        // The creation time uses dateTimeFormat plus the Kotlin null check, while the expiry uses
        // the date-only format, so the two parts of one line are formatted differently.
        String createdText = dateTimeFormat.format(new Date(createdAtMillis));
        Intrinsics.checkNotNullExpressionValue(createdText, "format(...)");
        String metaText = createdText.concat(suffix);
        long hintColor = ColorPalette.textHint;
        long metaSize = UiHelpers.packInt(11);
        I2.b(metaText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 4, 0.0F, 0.0F, 13), hintColor,
                metaSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0,
                131056);
        androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        // Non-negative amounts get a "+" prefix, and negative ones keep the minus from
        // formatPoints: 1200 shows "+1,200", 0 shows "+0" and -30 shows "-30". The same >= 0 test
        // chooses the theme's primary colour or ColorPalette.textTertiary, so zero is coloured
        // like a gain.
        String amountText = (record.getAmount() >= 0 ? "+" : "").concat(formatPoints(record.getAmount()));
        long amountColor = record.getAmount() >= 0 ? themeColors.primary : ColorPalette.textTertiary;
        F0.k_2 bold = F0.k_2.g;
        I2.b(amountText, null, amountColor, UiHelpers.packInt(15), null, bold, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composerImpl, 199680, 0, 131026);
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            // The scope keeps record, billingRules and changed in a C.k_2 with tag 12;
            // checkInResultDialog uses the same type with tag 11.
            scope.d = new C.k_2(record, billingRules, changed, 12);
        }
    }

    /**
     * Daily check-in card: a bold title, an accent subtitle built from subtitleValue, a check-in
     * button on the right, and a footer built from footerValue. The button's enabled flag is
     * status.getCanCheckIn(), so that flag is the only thing status changes beyond the button
     * label.
     */
    public static final void checkInCard(MembershipStatus status, int subtitleValue, int footerValue, app.ui.TaskDispatcher onCheckIn,
            L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-1214028997);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.e(subtitleValue) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.e(footerValue) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onCheckIn) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composerImpl.G()) {
            composerImpl.U();
        } else {
            ThemeColors themeColors = GestureHelper.current(composerImpl);
            X.l_2 companion = X.l_2.b;
            X.o_2 clipped = T3.a_2.s(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), B.e_2.a(20));
            long cardColor = d0.s_2.c;
            X.o_2 cardModifier = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.a_2.b(clipped, cardColor, app.graphics.E_2.a), 16);
            composerImpl.Z(-483455358);
            w.b_2 verticalArrangement = w.i.c;
            X.e_2 startAlignment = X.b_2.l;
            q0.G columnPolicy = w.p_2.a(verticalArrangement, startAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int columnHash = composerImpl.P;
            m0_2 columnLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 nodeFactory = s0.i.b;
            T.a_2 columnContent = q0.T_2.h(cardModifier);
            boolean validApplier = composerImpl.a instanceof L.d_2;
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            s0.h_2 setMeasurePolicy = s0.i.e;
            L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy);
            s0.h_2 setLocals = s0.i.d;
            L.s_2.T(composerImpl, setLocals, columnLocals);
            s0.h_2 setHash = s0.i.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnHash)) {
                androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            X.f_2 centerVertically = X.b_2.j;
            composerImpl.Z(693286680);
            q0.G rowPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int rowHash = composerImpl.P;
            m0_2 rowLocals = composerImpl.p();
            T.a_2 rowContent = q0.T_2.h(companion);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, setMeasurePolicy, rowPolicy);
            L.s_2.T(composerImpl, setLocals, rowLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowHash)) {
                androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            X.o_2 textColumnModifier = w.M_2.a(1.0F);
            composerImpl.Z(-483455358);
            q0.G textColumnPolicy = w.p_2.a(verticalArrangement, startAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int textColumnHash = composerImpl.P;
            m0_2 textColumnLocals = composerImpl.p();
            T.a_2 textColumnContent = q0.T_2.h(textColumnModifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, setMeasurePolicy, textColumnPolicy);
            L.s_2.T(composerImpl, setLocals, textColumnLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), textColumnHash)) {
                androidx.fragment.app.W_2.t(textColumnHash, composerImpl, textColumnHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, textColumnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            String title = k2.v_2.A(composerImpl, 2131755563);
            F0.k_2 bold = F0.k_2.g;
            long titleSize = UiHelpers.packInt(15);
            I2.b(title, null, ColorPalette.textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 199680, 0, 131026);
            // subtitleValue and footerValue are Ints whose fields (0x70, 0x380) are filled from
            // e(). Each is the only format argument of its resource and is passed without
            // formatPoints grouping.
            String subtitle = k2.v_2.z(2131755559, new Object[]{subtitleValue}, composerImpl);
            long accent = themeColors.primary;
            long subtitleSize = UiHelpers.packInt(12);
            F0.k_2 medium = F0.k_2.f;
            I2.b(subtitle, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 4, 0.0F, 0.0F, 13), accent,
                    subtitleSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    199728, 0, 131024);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
            // canCheckIn is read on every pass through the body, so the button follows the latest
            // status given by the caller.
            boolean canCheckIn = status.getCanCheckIn();
            w.H defaultPadding = J.P_2.a;
            long disabledContainerColor = app.graphics.E_2.c(4293060848L);
            long disabledContentColor = ColorPalette.textSecondary;
            // The first two colours are the theme's primary colour and cardColor. The last two are
            // E_2.c(4293060848L), the same value as the table header dividers, and
            // ColorPalette.textSecondary, which this method names as the disabled container and
            // content colours.
            J.O_2 buttonColors = J.P_2.a(themeColors.primary, cardColor, disabledContainerColor, disabledContentColor,
                    composerImpl, 0);
            // onCheckIn is a TaskDispatcher cast to Kotlin's Function0, so a dispatcher that is
            // not a Function0 raises ClassCastException here. The flags word shifts onCheckIn's
            // field from 0x1c00 down nine bits to 0xe, so 2048 becomes 4.
            n0_2.a((kotlin.jvm.functions.Function0) onCheckIn, null, canCheckIn, B.e_2.a(10), buttonColors, null, null, null, null,
                    T.f_2.b(composerImpl, -406270331, new MembershipStatusButtonLambda(status, 0)), composerImpl,
                    dirty >> 9 & 0xe | 0x30000000, 482);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
            String footer = k2.v_2.z(2131755565, new Object[]{footerValue}, composerImpl);
            long hintColor = ColorPalette.textHint;
            long footerSize = UiHelpers.packInt(11);
            I2.b(footer, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 2, 0.0F, 0.0F, 13), hintColor,
                    footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0,
                    131056);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new MembershipStatusContent(status, subtitleValue, footerValue, onCheckIn, changed);
        }
    }

    /**
     * Shows a check-in outcome in a J.J_2.a dialog, with a title and message chosen by the
     * CheckInResult subtype and confirm content built from onDismiss. The composer arrives as an
     * androidx Composer and is converted by L.r_2.wrap.
     */
    public static final void checkInResultDialog(CheckInResult result, Q3.a_2 onDismiss, androidx.compose.runtime.Composer composer,
            int changed) {
        L.r_2 composerImpl = L.r_2.wrap(composer);
        composerImpl.a0(-1019415076);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(result) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x70) == 0 ? dirty | (composerImpl.i(onDismiss) ? 32 : 16) : dirty;
        if ((dirty2 & 0x5b) == 18 && composerImpl.G()) {
            composerImpl.U();
        } else {
            ThemeColors themeColors = GestureHelper.current(composerImpl);
            boolean isSuccess = result instanceof CheckInResult.Success;
            // There are only three titles: Success and AlreadyToday each have one, and every other
            // subtype, TrialEnded and Error included, shares the third.
            String title = isSuccess
                    ? androidx.fragment.app.W_2.n(composerImpl, -688734046, 2131755562, composerImpl, false)
                    : result instanceof CheckInResult.AlreadyToday
                    ? androidx.fragment.app.W_2.n(composerImpl, -688731006, 2131755554, composerImpl, false)
                    : androidx.fragment.app.W_2.n(composerImpl, -688728769, 2131755558, composerImpl, false);
            String message;
            // Success builds two lines joined by "\n". The first formats the granted points and
            // the expiry date; the second formats the balance after. For example, 20 granted with
            // a null expiry and a balanceAfter of 1520 give the arguments "20", "—" and "1,520".
            if (isSuccess) {
                composerImpl.Z(-688724098);
                Object[] balanceArgs = new Object[1];
                Object[] grantArgs = new Object[2];
                CheckInResult.Success success = (CheckInResult.Success) result;
                grantArgs[0] = formatPoints(success.getGrantedPoints());
                grantArgs[1] = formatDate(success.getExpireAtMillis());
                String grantText = k2.v_2.z(2131755561, grantArgs, composerImpl);
                balanceArgs[0] = formatPoints(success.getBalanceAfter());
                message = grantText + "\n" + k2.v_2.z(2131755555, balanceArgs, composerImpl);
                composerImpl.t(false);
            } else if (result instanceof CheckInResult.AlreadyToday) {
                message = androidx.fragment.app.W_2.n(composerImpl, -688714240, 2131755553, composerImpl, false);
            } else if (result instanceof CheckInResult.TrialEnded) {
                message = androidx.fragment.app.W_2.n(composerImpl, -688711328, 2131755564, composerImpl, false);
            } else {
                // A subtype outside the four known ones throws D3.b_2, after the empty
                // Z(-689143283)/t(false) pair has been closed.
                if (!(result instanceof CheckInResult.Error)) {
                    composerImpl.Z(-689143283);
                    composerImpl.t(false);
                    throw new D3.b_2();
                }
                composerImpl.Z(-688708396);
                composerImpl.t(false);
                // Error shows getMessage() as-is, with no resource around it.
                message = ((CheckInResult.Error) result).getMessage();
            }
            // The flags word moves onDismiss's field from 0x70 down to 0xe, its first argument, so
            // 32 becomes 4. The confirm content gets an app.theme.ThemeColors built by repeating
            // the theme's primary colour three times.
            J.J_2.a(onDismiss, T.f_2.b(composerImpl, -1532284380, new MembershipTextSection(onDismiss, new app.theme.ThemeColors(themeColors.primary, themeColors.primary, themeColors.primary), 0)),
                    null, null, null, T.f_2.b(composerImpl, 1672937768, new TextBlock(title, 0)),
                    T.f_2.b(composerImpl, 1400501481, new TextBlock(message, 1)), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composerImpl, dirty2 >> 3 & 0xe | 0x1b0030, 0, 16284);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new C.k_2(result, onDismiss, changed, 11);
        }
    }

    /**
     * Check-in page. It looks up MembershipViewModel, passes its status, balance, records and
     * catalog through r(), registers ViewModelAction 2, and draws a MembershipContent body. The
     * body gets onCheckIn and a remembered CheckInResult holder; while that holder is non-null,
     * checkInResultDialog is drawn after the page.
     */
    public static final void checkInSection(K1.p_2 onBack, Q3.a_2 onCheckIn, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(799139477);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onCheckIn) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.G()) {
            composerImpl.U();
        } else {
            ThemeColors themeColors = GestureHelper.current(composerImpl);
            composerImpl.Z(1729797275);
            l0_2 localeKey = I1.b_2.a(composerImpl);
            if (localeKey == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            H1.b_2 defaultFactoryKey = localeKey instanceof androidx.lifecycle.k_2
                    ? ((androidx.lifecycle.k_2) localeKey).getDefaultViewModelCreationExtras() : H1.a_2.b;
            e0_2 viewModel = b2.z_2.K(MembershipViewModel.class, localeKey, defaultFactoryKey, composerImpl);
            composerImpl.t(false);
            MembershipViewModel membershipViewModel = (MembershipViewModel) viewModel;
            L.a0_2 membershipStatusState = t3.a_2.r(membershipViewModel.status, composerImpl);
            L.a0_2 pointsBalanceState = t3.a_2.r(membershipViewModel.balance, composerImpl);
            L.a0_2 pointsRecordsState = t3.a_2.r(membershipViewModel.records, composerImpl);
            L.a0_2 membershipCatalogState = t3.a_2.r(membershipViewModel.catalog, composerImpl);
            // The result holder starts at null and is created behind the same L.l_2.a marker check
            // as the holders in checkInPanel and membershipContent.
            composerImpl.Z(1326454341);
            Object cached = composerImpl.P();
            Object empty = L.l_2.a;
            if (cached == empty) {
                cached = L.s_2.M(null, L.W_2.f);
                composerImpl.l0(cached);
            }
            L.a0_2 checkInComposer = (L.a0_2) cached;
            composerImpl.t(false);
            onLifecycleEvent(new ViewModelAction(membershipViewModel, 2), composerImpl, 0);
            // The body receives the view model, onCheckIn, the four holders and the result holder.
            // This method writes no result itself; it only reads the holder after the page is
            // drawn.
            UiHelpers.renderTopAppBar(k2.v_2.A(composerImpl, 2131755211), onBack, null,
                    T.f_2.b(composerImpl, -2107694100, new app.meeting.audio.MembershipContent(themeColors, membershipViewModel,
                            onCheckIn, pointsBalanceState, membershipStatusState, membershipCatalogState,
                            checkInComposer, pointsRecordsState)), composerImpl, dirty << 3 & 0x70 | 0xc00, 4);
            // changed = 48 pre-fills onDismiss's field in checkInResultDialog, so only result is
            // checked with g(). The dismiss lambda C.s_2(holder, 20) is created only when P()
            // yields the marker.
            CheckInResult result = (CheckInResult) checkInComposer.getValue();
            if (result != null) {
                composerImpl.Z(-1013874421);
                Object cachedDismiss = composerImpl.P();
                if (cachedDismiss == empty) {
                    cachedDismiss = new C.s_2(checkInComposer, 20);
                    composerImpl.l0(cachedDismiss);
                }
                Q3.a_2 onDismiss = (Q3.a_2) cachedDismiss;
                composerImpl.t(false);
                checkInResultDialog(result, onDismiss, composerImpl, 48);
            }
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new ClickableRow(onBack, onCheckIn, changed, 0);
        }
    }

    /**
     * Purchase confirmation sheet for one plan and billing period: a J.J_2.a dialog with a confirm
     * button, a dismiss button, a fixed headline and a PlanCard body. The body receives the plan
     * name, period label, price in fen, note, computed expiry and a local terms-accepted holder.
     * agreed comes from the caller and reaches both buttons.
     */
    public static final void planCard(MembershipPlan plan, BillingPeriod period, String note, boolean agreed,
            Q3.a_2 onDismiss, f0_2 onConfirm, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(416556715);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(plan) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(period) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(note) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.h(agreed) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 16384 : 8192;
        }
        int dirty2 = (0x70000 & changed) == 0 ? dirty | (composerImpl.i(onConfirm) ? 131072 : 65536) : dirty;
        // Six fields give mask 0x5b6db and target 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536,
        // which is 2 in every parameter's field.
        if ((dirty2 & 0x5b6db) == 74898 && composerImpl.G()) {
            composerImpl.U();
        } else {
            ThemeColors themeColors = GestureHelper.current(composerImpl);
            composerImpl.Z(1893616961);
            Object cached = composerImpl.P();
            if (cached == L.l_2.a) {
                // termsAcceptedState starts false and belongs to this sheet alone, separate from
                // the caller's agreed flag. Both are passed to the confirm content.
                cached = L.s_2.M(Boolean.FALSE, L.W_2.f);
                composerImpl.l0(cached);
            }
            L.a0_2 termsAcceptedState = (L.a0_2) cached;
            composerImpl.t(false);
            // The expiry is recomputed from the wall clock whenever this body runs. MONTHLY and
            // CONTINUOUS both take the default branch, so either one gives now + 2,592,000,000 ms,
            // while YEARLY adds 31,104,000,000 ms.
            long currentTimeMillis = System.currentTimeMillis();
            // Yearly plans run for 360 days, all others for 30 days
            long duration;
            switch (period) {
                case YEARLY:
                    duration = 31104000000L;
                    break;
                default:
                    duration = 2592000000L;
                    break;
            }
            long expireAt = currentTimeMillis + duration;
            int periodLabelRes;
            // Unlike the duration switch, the label switch lists all three periods and throws
            // D3.b_2 for any other value.
            switch (period) {
                case YEARLY:
                    periodLabelRes = 2131755608;
                    break;
                case CONTINUOUS:
                    periodLabelRes = 2131755606;
                    break;
                case MONTHLY:
                    periodLabelRes = 2131755607;
                    break;
                default:
                    throw new D3.b_2();
            }
            String periodLabel = k2.v_2.A(composerImpl, periodLabelRes);
            composerImpl.Z(1893633646);
            String displayName = plan.getDisplayName();
            // The display name is used unless j0 returns true for it, in which case the tier's
            // nameRes() resource is used. planOptionCard applies the same rule, so the option card
            // and the sheet show the same name.
            String planName = a4.n_2.j0(displayName) ? k2.v_2.A(composerImpl, plan.getTier().nameRes()) : displayName;
            composerImpl.t(false);
            int priceFen = MembershipModelsKt.priceFenOf(plan, period);
            composerImpl.Z(1893637435);
            // membershipContent passes the catalog's yearly note here for every period. When j0
            // returns true for it, a fixed resource takes its place.
            String noteText = a4.n_2.j0(note) ? k2.v_2.A(composerImpl, 2131755615) : note;
            composerImpl.t(false);
            // The flags word moves onDismiss's field from 0xe000 down twelve bits to 0xe, its
            // first argument, so 16384 becomes 4. headlineTextLambda is a shared constant, so the
            // headline does not depend on the plan.
            J.J_2.a(onDismiss, T.f_2.b(composerImpl, 478554467,
                            new ScreenLambda(onConfirm, agreed, termsAcceptedState, themeColors, 1)), null,
                    T.f_2.b(composerImpl, -1024543839, new a4.o_2(onDismiss, 3, agreed)), null,
                    ComposableLambdaCache.headlineTextLambda,
                    T.f_2.b(composerImpl, 1015775998, new PlanCard(planName, periodLabel, priceFen, plan,
                            period, noteText, expireAt, new app.theme.ThemeColors(themeColors.primary, themeColors.primary, themeColors.primary), termsAcceptedState)), null, 0L, 0L, 0L, 0L, 0.0F,
                    null, composerImpl, dirty2 >> 12 & 0xe | 0x1b0c30, 0, 16276);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new h0_2(plan, period, note, agreed, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Plan purchase page with five remembered holders: billing period (starts MONTHLY), tier
     * (starts ENJOY), sheet open (false), agreement checked (false) and purchase result (null). It
     * picks the plan for the chosen tier, shows planCard while the sheet flag is set, and shows
     * purchaseResultSection while a result is held. Both overlays also need a non-null selected
     * plan.
     */
    public static final void membershipContent(K1.p_2 onBack, Q3.c_2 onCheckIn, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-1921739671);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x70) == 0 ? dirty | (composerImpl.i(onCheckIn) ? 32 : 16) : dirty;
        // Same skip test as the other composables, written inverted: the body runs unless every
        // field reads 2 and G() is true, and U() sits in the else branch at the end.
        if ((dirty2 & 0x5b) != 18 || !composerImpl.G()) {
            ThemeColors themeColors = GestureHelper.current(composerImpl);
            composerImpl.Z(1729797275);
            l0_2 localeKey = I1.b_2.a(composerImpl);
            if (localeKey == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            H1.b_2 defaultFactoryKey = localeKey instanceof androidx.lifecycle.k_2
                    ? ((androidx.lifecycle.k_2) localeKey).getDefaultViewModelCreationExtras() : H1.a_2.b;
            e0_2 viewModel = b2.z_2.K(MembershipViewModel.class, localeKey, defaultFactoryKey, composerImpl);
            composerImpl.t(false);
            MembershipViewModel membershipViewModel = (MembershipViewModel) viewModel;
            L.a0_2 catalogState = t3.a_2.r(membershipViewModel.catalog, composerImpl);
            // plans is read once from the catalog's current value, so the plan search, the
            // fallback and both effects below work on the same list within one pass.
            List<MembershipPlan> plans = ((MembershipCatalog) catalogState.getValue()).getPlans();
            onLifecycleEvent(new ViewModelAction(membershipViewModel, 1), composerImpl, 0);
            composerImpl.Z(-1344361629);
            Object cachedPeriod = composerImpl.P();
            Object empty = L.l_2.a;
            L.W_2 policy = L.W_2.f;
            if (cachedPeriod == empty) {
                cachedPeriod = L.s_2.M(BillingPeriod.MONTHLY, policy);
                composerImpl.l0(cachedPeriod);
            }
            L.a0_2 periodState = (L.a0_2) cachedPeriod;
            // Each later holder is fetched through A4.a_2.f with false and its own key, then
            // checked against the same L.l_2.a marker before being created with the shared policy.
            Object cachedTier = A4.a_2.f(composerImpl, false, -1344359230);
            if (cachedTier == empty) {
                cachedTier = L.s_2.M(MembershipTier.ENJOY, policy);
                composerImpl.l0(cachedTier);
            }
            L.a0_2 tierState = (L.a0_2) cachedTier;
            Object cachedSheetOpen = A4.a_2.f(composerImpl, false, -1344356909);
            if (cachedSheetOpen == empty) {
                cachedSheetOpen = L.s_2.M(Boolean.FALSE, policy);
                composerImpl.l0(cachedSheetOpen);
            }
            L.a0_2 planSheetOpenState = (L.a0_2) cachedSheetOpen;
            Object cachedAgreement = A4.a_2.f(composerImpl, false, -1344355213);
            if (cachedAgreement == empty) {
                cachedAgreement = L.s_2.M(Boolean.FALSE, policy);
                composerImpl.l0(cachedAgreement);
            }
            L.a0_2 agreement1CheckedState = (L.a0_2) cachedAgreement;
            Object cachedResult = A4.a_2.f(composerImpl, false, -1344353245);
            if (cachedResult == empty) {
                cachedResult = L.s_2.M(null, policy);
                composerImpl.l0(cachedResult);
            }
            L.a0_2 purchaseResultState = (L.a0_2) cachedResult;
            composerImpl.t(false);
            // Finds the first plan whose tier equals the tier holder's current value; with no such
            // plan, found ends as null.
            Iterator iterator = ((Iterable) plans).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((MembershipPlan) found).getTier() != (MembershipTier) tierState.getValue());
            MembershipPlan selectedPlan = (MembershipPlan) found;
            // Fallback when no plan has the selected tier: v0(1, plans) is tried first, and
            // u0(plans) only if that gives null.
            if (selectedPlan == null) {
                MembershipPlan secondPlan = (MembershipPlan) E3.n_2.v0(1, plans);
                selectedPlan = secondPlan == null ? (MembershipPlan) E3.n_2.u0(plans) : secondPlan;
            }
            // SelectDefaultTier receives the plans and the tier holder, with plans as e()'s last
            // argument. RefreshPlans receives the view model and the purchase result holder, with
            // the constant D3.m_2.a in that position.
            L.s_2.e(composerImpl, new SelectDefaultTier(plans, tierState, null), plans);
            Object unit = D3.m_2.a;
            L.s_2.e(composerImpl, new RefreshPlans(membershipViewModel, purchaseResultState, null), unit);
            // The page body receives the plans, the selected plan, the theme colours and the
            // period, tier, catalog, agreement and sheet-open holders. These holders are the same
            // objects the sheet and result code below read.
            UiHelpers.renderTopAppBar(k2.v_2.A(composerImpl, 2131755616), onBack, null,
                    T.f_2.b(composerImpl, 201248818, new app.meeting.audio.MembershipContent(plans, selectedPlan, themeColors,
                            periodState, tierState, catalogState, agreement1CheckedState, planSheetOpenState)),
                    composerImpl, dirty2 << 3 & 0x70 | 0xc00, 4);
            composerImpl.Z(-1344220869);
            // The sheet needs both the open flag and a selected plan. The yearly note from the
            // catalog's points rules is passed whatever period is chosen.
            if ((Boolean) planSheetOpenState.getValue() && selectedPlan != null) {
                BillingPeriod period = (BillingPeriod) periodState.getValue();
                String yearlyNote = ((MembershipCatalog) catalogState.getValue()).getPointsRules().getYearlyNote();
                boolean agreed = (Boolean) agreement1CheckedState.getValue();
                composerImpl.Z(-1344213643);
                Object cachedDismiss = composerImpl.P();
                if (cachedDismiss == empty) {
                    // planCard's dismiss callback is C.n_2 over the agreement and sheet-open
                    // holders, created only behind the marker check. It is named onAgreeClick here
                    // but fills planCard's onDismiss slot.
                    cachedDismiss = new C.n_2(agreement1CheckedState, planSheetOpenState);
                    composerImpl.l0(cachedDismiss);
                }
                Q3.a_2 onAgreeClick = (Q3.a_2) cachedDismiss;
                composerImpl.t(false);
                // The confirm object f0_2 is rebuilt on every pass because it captures
                // selectedPlan, which follows the tier holder; it also holds the agreement,
                // period, sheet and result holders. changed = 24576 (0x6000) pre-fills onDismiss's
                // field, so planCard does not query i() for it.
                planCard(selectedPlan, period, yearlyNote, agreed, onAgreeClick,
                        new f0_2(membershipViewModel, selectedPlan, agreement1CheckedState, periodState,
                                planSheetOpenState, purchaseResultState, 1), composerImpl, 24576);
            }
            composerImpl.t(false);
            PurchaseResult result = (PurchaseResult) purchaseResultState.getValue();
            // A held result with no selected plan draws nothing, though the
            // Z(-1344199445)/t(false) pair still runs.
            if (result != null) {
                composerImpl.Z(-1344199445);
                if (selectedPlan != null) {
                    composerImpl.Z(-823748919);
                    Object cachedResultDismiss = composerImpl.P();
                    if (cachedResultDismiss == empty) {
                        cachedResultDismiss = new C.s_2(purchaseResultState, 19);
                        composerImpl.l0(cachedResultDismiss);
                    }
                    Q3.a_2 onDismiss = (Q3.a_2) cachedResultDismiss;
                    composerImpl.t(false);
                    // The retry lambda C.Z_2(26, …) captures the view model and the result holder
                    // and is built fresh on every pass.
                    C.Z_2 onRetryClick = new C.Z_2(26, membershipViewModel, purchaseResultState);
                    composerImpl.Z(-823740061);
                    // callbackChanged is true when onCheckIn's field reads 32, the value i()
                    // produces when it returns true. The open lambda is then rebuilt so that it
                    // holds the caller's newest onCheckIn; otherwise the stored one is reused.
                    boolean callbackChanged = (dirty2 & 0x70) == 32;
                    Object cachedOpen = composerImpl.P();
                    if (callbackChanged || cachedOpen == empty) {
                        cachedOpen = new C.Z_2(27, onCheckIn, purchaseResultState);
                        composerImpl.l0(cachedOpen);
                    }
                    Q3.c_2 onOpenPendingPay = (Q3.c_2) cachedOpen;
                    composerImpl.t(false);
                    // changed = 384 (0x180) pre-fills onDismiss's field, so only result, plan,
                    // onRetry and onOpen are checked inside purchaseResultSection.
                    purchaseResultSection(result, selectedPlan, onDismiss, onRetryClick, onOpenPendingPay, composerImpl,
                            384);
                }
                composerImpl.t(false);
            }
        } else {
            composerImpl.U();
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new app.notes.ComposableWrapper(onBack, onCheckIn, changed, 1);
        }
    }

    /**
     * Shows what a purchase returned. PendingPayment gets a dialog plus three calls tied to the
     * order. Success is handed to MembershipContent.planSummary, and Error gets a dialog with the
     * error text. Any other subtype draws nothing.
     */
    public static final void purchaseResultSection(PurchaseResult result, MembershipPlan plan, Q3.a_2 onDismiss,
            Q3.c_2 onRetry, Q3.c_2 onOpen, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(1770858159);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(result) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(plan) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onRetry) ? 2048 : 1024;
        }
        int dirty2 = (0xe000 & changed) == 0 ? dirty | (composerImpl.i(onOpen) ? 16384 : 8192) : dirty;
        if ((0xb6db & dirty2) == 9362 && composerImpl.G()) {
            composerImpl.U();
        } else {
            ThemeColors themeColors = GestureHelper.current(composerImpl);
            if (result instanceof PurchaseResult.PendingPayment) {
                composerImpl.Z(1933489665);
                PurchaseResult.PendingPayment payment = (PurchaseResult.PendingPayment) result;
                // f() receives the order id, the pay URL and a HandlePendingOrder that holds
                // onOpen and the result.
                L.s_2.f(payment.getOrderId(), payment.getPayUrl(), new HandlePendingOrder(null, onOpen, result),
                        composerImpl);
                // onLifecycleEvent receives a RecordingExceptionHandler over onRetry and the
                // result. e() then receives a ListenerHolder over the same pair, with orderId as
                // its last argument.
                onLifecycleEvent(new RecordingExceptionHandler(onRetry, result), composerImpl, 0);
                String orderId = payment.getOrderId();
                L.s_2.e(composerImpl, new ListenerHolder(null, onRetry, result), orderId);
                T.a_2 confirmButton = T.f_2.b(composerImpl, 912229087, new X0_2(onRetry, result, themeColors, 7));
                T.a_2 title = ComposableLambdaCache.subtitleTextLambda;
                T.a_2 text = T.f_2.b(composerImpl, 2093078202, new MeetingRecorder(result));
                // The flags word moves onDismiss's field from 0x380 down six bits to 0xe, so 256
                // becomes 4. The Error dialog below uses the same expression.
                J.J_2.a(onDismiss, confirmButton, null, null, null, title, text, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composerImpl, dirty2 >> 6 & 0xe | 0x1b0030, 0, 16284);
                composerImpl.t(false);
            } else if (result instanceof PurchaseResult.Success) {
                composerImpl.Z(1934875582);
                // planSummary takes result, plan and onDismiss in the same positions, so the plan
                // and onDismiss fields (mask 0x3f0) pass through unshifted. The bits for result
                // and for the two callbacks are dropped.
                MembershipContent.planSummary((PurchaseResult.Success) result, plan, onDismiss, composerImpl,
                        dirty2 & 0x3f0, 0);
                composerImpl.t(false);
            } else if (result instanceof PurchaseResult.Error) {
                composerImpl.Z(1935075904);
                T.a_2 confirmButton = T.f_2.b(composerImpl, -1374741721,
                        new MembershipTextSection(onDismiss, new app.theme.ThemeColors(themeColors.primary, themeColors.primary, themeColors.primary), 1));
                T.a_2 title = ComposableLambdaCache.captionTextLambda;
                T.a_2 text = T.f_2.b(composerImpl, -450108350, new PurchaseErrorText(result));
                J.J_2.a(onDismiss, confirmButton, null, null, null, title, text, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composerImpl, dirty2 >> 6 & 0xe | 0x1b0030, 0, 16284);
                composerImpl.t(false);
            } else {
                // An unknown subtype opens and closes an empty group and draws nothing, unlike
                // checkInResultDialog, which throws in that case.
                composerImpl.Z(1935626743);
                composerImpl.t(false);
            }
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new Y0_2(result, plan, onDismiss, onRetry, onOpen, changed, 3);
        }
    }

    /**
     * Selectable card for one plan at the current billing period: name, price line, a check box,
     * then points, check-in points and positioning text. onClick sits on the whole card. selected
     * changes the border colour, the check box fill and whether the tick is drawn.
     */
    public static final void planOptionCard(MembershipPlan plan, BillingPeriod period, boolean selected,
            kotlin.jvm.functions.Function0 onClick, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(190957366);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(plan) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(period) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(selected) ? 256 : 128;
        }
        if ((((changed & 0x1c00) == 0 ? dirty | (composerImpl.i(onClick) ? 2048 : 1024) : dirty) & 0x16db) == 1170
                && composerImpl.G()) {
            composerImpl.U();
        } else {
            ThemeColors themeColors = GestureHelper.current(composerImpl);
            // The border uses the theme's primary colour when selected and d0.s_2.f otherwise. Its
            // width is 1.5, and it uses the same cornerSize of 20 as the clip.
            long borderColor = selected ? themeColors.primary : d0.s_2.f;
            X.l_2 companion = X.l_2.b;
            X.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            float cornerSize = 20;
            X.o_2 clipped = T3.a_2.s(fullWidth, B.e_2.a(cornerSize));
            long cardColor = d0.s_2.c;
            androidx.compose.ui.graphics.Shape rectangleShape = app.graphics.E_2.a;
            X.o_2 withBackground = androidx.compose.foundation.a_2.b(clipped, cardColor, rectangleShape);
            B.d_2 borderShape = B.e_2.a(cornerSize);
            app.graphics.L_2 borderBrush = new app.graphics.L_2(borderColor);
            // Chain order: withBackground, then the border from BorderModifierNodeElements.create,
            // then a_2.f with onClick, then b_2.g with 16. The tap handler is therefore added
            // after the border.
            X.o_2 cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(
                    withBackground.then(androidx.compose.foundation.BorderModifierNodeElements.create((float) 1.5, borderBrush.real, borderShape)), false,
                    onClick, 7), 16);
            composerImpl.Z(-483455358);
            w.b_2 verticalArrangement = w.i.c;
            X.e_2 startAlignment = X.b_2.l;
            q0.G columnPolicy = w.p_2.a(verticalArrangement, startAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int columnHash = composerImpl.P;
            m0_2 columnLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 nodeFactory = s0.i.b;
            T.a_2 columnContent = q0.T_2.h(cardModifier);
            boolean validApplier = composerImpl.a instanceof L.d_2;
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            s0.h_2 setMeasurePolicy = s0.i.e;
            L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy);
            s0.h_2 setLocals = s0.i.d;
            L.s_2.T(composerImpl, setLocals, columnLocals);
            s0.h_2 setHash = s0.i.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnHash)) {
                androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, columnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            X.f_2 centerVertically = X.b_2.j;
            composerImpl.Z(693286680);
            q0.G rowPolicy = w.L_2.a(w.i.a, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int rowHash = composerImpl.P;
            m0_2 rowLocals = composerImpl.p();
            T.a_2 rowContent = q0.T_2.h(companion);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, setMeasurePolicy, rowPolicy);
            L.s_2.T(composerImpl, setLocals, rowLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowHash)) {
                androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            X.o_2 textColumnModifier = w.M_2.a(1.0F);
            composerImpl.Z(-483455358);
            q0.G textColumnPolicy = w.p_2.a(verticalArrangement, startAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int textColumnHash = composerImpl.P;
            m0_2 textColumnLocals = composerImpl.p();
            T.a_2 textColumnContent = q0.T_2.h(textColumnModifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, setMeasurePolicy, textColumnPolicy);
            L.s_2.T(composerImpl, setLocals, textColumnLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), textColumnHash)) {
                androidx.fragment.app.W_2.t(textColumnHash, composerImpl, textColumnHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, textColumnContent, new D0_2(composerImpl), composerImpl, 2058660585);
            composerImpl.Z(552853386);
            String displayName = plan.getDisplayName();
            String planName = a4.n_2.j0(displayName) ? k2.v_2.A(composerImpl, plan.getTier().nameRes()) : displayName;
            composerImpl.t(false);
            F0.k_2 bold = F0.k_2.g;
            long nameSize = UiHelpers.packInt(16);
            I2.b(planName, null, ColorPalette.textPrimary, nameSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 199680, 0, 131026);
            // The price line depends on the period. YEARLY formats getYearlyPriceFen() into
            // 2131755642, and MONTHLY formats getMonthlyPriceFen() into the single-price format
            // 2131755641. CONTINUOUS uses the two-price format 2131755640 only when the
            // first-month price is non-null, positive and different from getContinuousPriceFen().
            // For example, 990 against 1500 takes it, while 1500 against 1500, or 0, or null fall
            // back to the single-price format with the continuous price.
            Integer continuousFirstMonthFen = plan.getContinuousFirstMonthFen();
            String priceText;
            switch (period) {
                case YEARLY:
                    composerImpl.Z(552864365);
                    priceText = k2.v_2.z(2131755642,
                            new Object[]{MembershipModelsKt.formatFenYuan(plan.getYearlyPriceFen())}, composerImpl);
                    composerImpl.t(false);
                    break;
                case CONTINUOUS:
                    composerImpl.Z(552869758);
                    if (continuousFirstMonthFen != null && continuousFirstMonthFen.intValue() > 0) {
                        int continuousPriceFen = plan.getContinuousPriceFen();
                        if (continuousFirstMonthFen.intValue() != continuousPriceFen) {
                            composerImpl.Z(-40845955);
                            priceText = k2.v_2.z(2131755640,
                                    new Object[]{MembershipModelsKt.formatFenYuan(continuousFirstMonthFen),
                                            MembershipModelsKt.formatFenYuan(plan.getContinuousPriceFen())},
                                    composerImpl);
                            composerImpl.t(false);
                        } else {
                            composerImpl.Z(-40549192);
                            priceText = k2.v_2.z(2131755641,
                                    new Object[]{MembershipModelsKt.formatFenYuan(plan.getContinuousPriceFen())},
                                    composerImpl);
                            composerImpl.t(false);
                        }
                    } else {
                        composerImpl.Z(-40549192);
                        priceText = k2.v_2.z(2131755641,
                                new Object[]{MembershipModelsKt.formatFenYuan(plan.getContinuousPriceFen())},
                                composerImpl);
                        composerImpl.t(false);
                    }
                    composerImpl.t(false);
                    break;
                case MONTHLY:
                    composerImpl.Z(552887279);
                    priceText = k2.v_2.z(2131755641,
                            new Object[]{MembershipModelsKt.formatFenYuan(plan.getMonthlyPriceFen())}, composerImpl);
                    composerImpl.t(false);
                    break;
                // The default case still opens and closes its group before throwing D3.b_2, and
                // each case closes its own group; keep that pairing when adding periods.
                default:
                    composerImpl.Z(551828443);
                    composerImpl.t(false);
                    throw new D3.b_2();
            }
            long accent = themeColors.primary;
            long priceSize = UiHelpers.packInt(20);
            I2.b(priceText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 6, 0.0F, 0.0F, 13), accent,
                    priceSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728,
                    0, 131024);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
            // Check box: c_2.m(companion, 24) with shape B.e_2.a, filled with the theme's primary
            // colour when selected and with E_2.c(4293060848L) otherwise.
            X.o_2 checkModifier = androidx.compose.foundation.a_2.b(
                    T3.a_2.s(androidx.compose.foundation.layout.c_2.m(companion, 24), B.e_2.a),
                    selected ? themeColors.primary : app.graphics.E_2.c(4293060848L), rectangleShape);
            X.g_2 center = X.b_2.f;
            composerImpl.Z(733328855);
            q0.G boxPolicy = w.m_2.c(center, false, composerImpl);
            composerImpl.Z(-1323940314);
            int boxHash = composerImpl.P;
            m0_2 boxLocals = composerImpl.p();
            T.a_2 boxContent = q0.T_2.h(checkModifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, setMeasurePolicy, boxPolicy);
            L.s_2.T(composerImpl, setLocals, boxLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), boxHash)) {
                androidx.fragment.app.W_2.t(boxHash, composerImpl, boxHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, boxContent, new D0_2(composerImpl), composerImpl, 2058660585);
            composerImpl.Z(552909215);
            // The tick is drawn in cardColor only when selected, so an unselected box stays empty.
            if (selected) {
                I2.b("✓", null, cardColor, UiHelpers.packInt(13), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 200070, 0, 131026);
            }
            androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
            androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
            composerImpl.t(false);
            // Monthly points and the daily average each go through formatPoints, and the two texts
            // with " · " between them are passed to y().
            String pointsText = A4.a_2.y(
                    k2.v_2.z(2131755613, new Object[]{formatPoints(plan.getMonthlyPoints())}, composerImpl), " · ",
                    k2.v_2.z(2131755610, new Object[]{formatPoints(plan.getDailyAveragePoints())}, composerImpl));
            long tertiaryColor = ColorPalette.textTertiary;
            long pointsSize = UiHelpers.packInt(12);
            F0.k_2 medium = F0.k_2.f;
            I2.b(pointsText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 10, 0.0F, 0.0F, 13),
                    tertiaryColor, pointsSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 199728, 0, 131024);
            // Check-in points go into their resource unformatted, so unlike the two values above
            // they get no digit grouping.
            String checkinText = k2.v_2.z(2131755609, new Object[]{plan.getCheckinPoints()}, composerImpl);
            long checkinSize = UiHelpers.packInt(12);
            float topSpacing = 4;
            I2.b(checkinText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, topSpacing, 0.0F, 0.0F, 13),
                    themeColors.primary, checkinSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 199728, 0, 131024);
            composerImpl.Z(1304563436);
            // The positioning line falls back to getPositioningRes() when j0 returns true for the
            // server text.
            String positioning = plan.getPositioning();
            String positioningText = a4.n_2.j0(positioning) ? k2.v_2.A(composerImpl, plan.getPositioningRes())
                    : positioning;
            composerImpl.t(false);
            long hintColor = ColorPalette.textHint;
            long positioningSize = UiHelpers.packInt(12);
            I2.b(positioningText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, topSpacing, 0.0F, 0.0F, 13),
                    hintColor, positioningSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 3120, 0, 131056);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new g0_2(plan, period, selected, onClick, changed, 1);
        }
    }

    /**
     * Two-text row spread by w.i.g: the label in ColorPalette.textSecondary, and the value in
     * textPrimary at weight F0.k_2.f, both at size 13 with b_2.i set to 4. summaryRow is the same
     * layout at size 14 with 8, and without the value's start offset.
     */
    public static final void labeledValue(String label, String value, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(964733886);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x70) == 0 ? dirty | (composerImpl.g(value) ? 32 : 16) : dirty;
        if ((dirty2 & 0x5b) == 18 && composerImpl.G()) {
            composerImpl.U();
        } else {
            X.l_2 companion = X.l_2.b;
            X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.e(companion, 1.0F), 0.0F, 4, 1);
            w.c_2 spaceBetween = w.i.g;
            composerImpl.Z(693286680);
            q0.G rowPolicy = w.L_2.a(spaceBetween, X.b_2.i, composerImpl);
            composerImpl.Z(-1323940314);
            int rowHash = composerImpl.P;
            m0_2 rowLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 nodeFactory = s0.i.b;
            T.a_2 rowContent = q0.T_2.h(rowModifier);
            if (!(composerImpl.a instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.e, rowPolicy);
            L.s_2.T(composerImpl, s0.i.d, rowLocals);
            s0.h_2 setHash = s0.i.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowHash)) {
                androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            long labelSize = UiHelpers.packInt(13);
            I2.b(label, null, ColorPalette.textSecondary, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, dirty2 & 0xe | 0xc00, 0, 131058);
            long valueSize = UiHelpers.packInt(13);
            long textPrimary = ColorPalette.textPrimary;
            F0.k_2 medium = F0.k_2.f;
            // The value gets b_2.j(companion, 24, …, 14), which is not used in summaryRow. Its
            // flags shift value's field from 0x70 to 0xe, so 32 becomes 4.
            I2.b(value, androidx.compose.foundation.layout.b_2.j(companion, 24, 0.0F, 0.0F, 0.0F, 14), textPrimary,
                    valueSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty2 >> 3 & 0xe | 0x30c30, 0, 131024);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new DetailRow(label, value, changed, 0);
        }
    }

    /**
     * Larger twin of labeledValue: size 14, b_2.i with 8, and the value without the 24 offset.
     * DetailRow with tag 1 marks its scope object, where labeledValue uses tag 0.
     */
    public static final void summaryRow(String label, String value, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(-1332952088);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x70) == 0 ? dirty | (composerImpl.g(value) ? 32 : 16) : dirty;
        if ((dirty2 & 0x5b) == 18 && composerImpl.G()) {
            composerImpl.U();
        } else {
            X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.e(X.l_2.b, 1.0F), 0.0F, 8, 1);
            w.c_2 spaceBetween = w.i.g;
            composerImpl.Z(693286680);
            q0.G rowPolicy = w.L_2.a(spaceBetween, X.b_2.i, composerImpl);
            composerImpl.Z(-1323940314);
            int rowHash = composerImpl.P;
            m0_2 rowLocals = composerImpl.p();
            s0.j.i0.getClass();
            s0.n_2 nodeFactory = s0.i.b;
            T.a_2 rowContent = q0.T_2.h(rowModifier);
            if (!(composerImpl.a instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.e, rowPolicy);
            L.s_2.T(composerImpl, s0.i.d, rowLocals);
            s0.h_2 setHash = s0.i.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowHash)) {
                androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            long labelSize = UiHelpers.packInt(14);
            I2.b(label, null, ColorPalette.textSecondary, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, dirty2 & 0xe | 0xc00, 0, 131058);
            long valueSize = UiHelpers.packInt(14);
            // As in labeledValue, value's field moves from 0x70 to 0xe, and 0x30c00 is a constant.
            // Only the value takes weight F0.k_2.f.
            I2.b(value, null, ColorPalette.textPrimary, valueSize, null, F0.k_2.f, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, dirty2 >> 3 & 0xe | 0x30c00, 0, 131026);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new DetailRow(label, value, changed, 1);
        }
    }
}
