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

import avatar.AvatarLambda;
import avatar.MembershipContentLambda;
import app.notes.ComposableWrapper;
import screens.MembershipContent;
import screens.ScreenLambda;
import theme.ColorPalette;
import theme.GestureHelper;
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

import static membership.ui.MembershipScreensKt.*;

/**
 * MembershipScreensKt's check-in panel (checkInPanel), moved out of MembershipScreensKt.java; it waits on
 * README's left-out list.
 */
public abstract class MembershipScreensCases {

    /**
     * Check-in panel with a confirm dialog driven by a nullable Boolean state.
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
            composerImpl.Z(1918279277);
            Object cached = composerImpl.P();
            L.W_2 empty = L.l_2.a;
            if (cached == empty) {
                cached = L.s_2.M(null, L.W_2.f);
                composerImpl.l0(cached);
            }
            L.a0_2 checkInComposer = (L.a0_2) cached;
            composerImpl.t(false);
            onLifecycleEvent(new ViewModelAction(membershipViewModel, 3), composerImpl, 0);
            UiHelpers.renderTopAppBar(k2.v_2.A(composerImpl, 2131755657), onBack, null,
                    T.f_2.b(composerImpl, -2038637938, new X0_2(statusState, themeColors, checkInComposer, 8)),
                    composerImpl, dirty << 3 & 0x70 | 0xc00, 4);
            // The dialog state has three values. null hides the dialog, while true and false both
            // show it and are passed on as enable.
            Boolean pendingValue = (Boolean) checkInComposer.getValue();
            if (pendingValue != null) {
                boolean enable = pendingValue;
                composerImpl.Z(-256826372);
                Object cachedDismiss = composerImpl.P();
                if (cachedDismiss == empty) {
                    cachedDismiss = new C.s_2(checkInComposer, 21);
                    composerImpl.l0(cachedDismiss);
                }
                Q3.a_2 onCheckInResult = (Q3.a_2) cachedDismiss;
                composerImpl.t(false);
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
}
