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
 * MembershipScreensKt's screens and sections other than the overview's (membershipScreen, its header,
 * benefit table and rows, onLifecycleEvent) and the rules page and table: the check-in panel, plan,
 * purchase-result and detail-row ones, moved out of MembershipScreensKt.java; they wait on README's left-out list.
 */
public abstract class MembershipScreensCases {

    /**
     * Purchase confirmation dialog for one plan and period. It shows an estimated expiry and the
     * plan's price for that period.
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
        // 74898 = 2 | 16 | 128 | 1024 | 8192 | 65536 is the false value of all six checks under
        // mask 0x5b6db.
        if ((dirty2 & 0x5b6db) == 74898 && composerImpl.G()) {
            composerImpl.U();
        } else {
            ThemeColors themeColors = GestureHelper.current(composerImpl);
            composerImpl.Z(1893616961);
            // termsAcceptedState is local to planCard, starts false the first time, and is
            // separate from the agreed parameter.
            Object cached = composerImpl.P();
            if (cached == L.l_2.a) {
                cached = L.s_2.M(Boolean.FALSE, L.W_2.f);
                composerImpl.l0(cached);
            }
            L.a0_2 termsAcceptedState = (L.a0_2) cached;
            composerImpl.t(false);
            long currentTimeMillis = System.currentTimeMillis();
            // Yearly plans run for 360 days, all others for 30 days
            long duration;
            switch (period) {
                case YEARLY:
                    // 360 × 86,400,000 ms = 31,104,000,000 ms.
                    duration = 31104000000L;
                    break;
                default:
                    // 30 × 86,400,000 ms = 2,592,000,000 ms. CONTINUOUS also takes this branch.
                    duration = 2592000000L;
                    break;
            }
            // The expiry shown is counted from the device clock when the body runs, not from any
            // current membership end. It therefore moves forward each time the body runs again.
            long expireAt = currentTimeMillis + duration;
            int periodLabelRes;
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
                    // Unreachable for YEARLY, CONTINUOUS and MONTHLY. A new BillingPeriod constant
                    // throws here until it is given a label.
                    throw new D3.b_2();
            }
            String periodLabel = k2.v_2.A(composerImpl, periodLabelRes);
            composerImpl.Z(1893633646);
            String displayName = plan.getDisplayName();
            // A display name for which j0 holds falls back to the tier's name resource.
            String planName = a4.n_2.j0(displayName) ? k2.v_2.A(composerImpl, plan.getTier().nameRes()) : displayName;
            composerImpl.t(false);
            int priceFen = MembershipModelsKt.priceFenOf(plan, period);
            composerImpl.Z(1893637435);
            // A note for which j0 holds is replaced by a fixed resource text.
            String noteText = a4.n_2.j0(note) ? k2.v_2.A(composerImpl, 2131755615) : note;
            composerImpl.t(false);
            // dirty2 >> 12 & 0xe brings onDismiss's slot down from 0xe000 to 0xe, its
            // first-argument slot in J.J_2.a.
            J.J_2.a(onDismiss, T.f_2.b(composerImpl, 478554467,
                            new ScreenLambda(onConfirm, agreed, termsAcceptedState, themeColors, 1)), null,
                    T.f_2.b(composerImpl, -1024543839, new a4.o_2(onDismiss, 3, agreed)), null,
                    MembershipComposableSingletons.confirmTitle,
                    T.f_2.b(composerImpl, 1015775998, new PurchaseConfirmContent(planName, periodLabel, priceFen, plan,
                            period, noteText, expireAt, themeColors, termsAcceptedState)), null, 0L, 0L, 0L, 0L, 0.0F,
                    null, composerImpl, dirty2 >> 12 & 0xe | 0x1b0c30, 0, 16276);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new h0_2(plan, period, note, agreed, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Plan selection screen. It keeps period, tier, sheet, agreement and purchase result as local
     * state and shows the plan sheet and the result dialog on top.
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
        // The test is inverted here. The body runs unless both checks gave 18 (2 | 16) and G()
        // holds, and the bypass sits in the else branch at the end.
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
            List<MembershipPlan> plans = ((MembershipCatalog) catalogState.getValue()).getPlans();
            onLifecycleEvent(new ViewModelAction(membershipViewModel, 1), composerImpl, 0);
            composerImpl.Z(-1344361629);
            Object cachedPeriod = composerImpl.P();
            L.W_2 empty = L.l_2.a;
            L.W_2 policy = L.W_2.f;
            // Starting values are MONTHLY period, ENJOY tier, sheet closed, agreement unchecked
            // and no purchase result.
            if (cachedPeriod == empty) {
                cachedPeriod = L.s_2.M(BillingPeriod.MONTHLY, policy);
                composerImpl.l0(cachedPeriod);
            }
            L.a0_2 periodState = (L.a0_2) cachedPeriod;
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
            // Without a tier match, v0's pick at position 1 is tried, then u0's pick. If both give
            // null, selectedPlan stays null. The plan sheet and the purchase result dialog below
            // are then skipped even when their state is set.
            if (selectedPlan == null) {
                MembershipPlan secondPlan = (MembershipPlan) E3.n_2.v0(1, plans);
                selectedPlan = secondPlan == null ? (MembershipPlan) E3.n_2.u0(plans) : secondPlan;
            }
            // plans is passed as the key here, so a changed plan list reaches SelectDefaultTier
            // again.
            L.s_2.e(composerImpl, new SelectDefaultTier(plans, tierState, null), plans);
            D3.m_2 unit = D3.m_2.a;
            // The key is the static D3.m_2.a, the same object on every pass.
            L.s_2.e(composerImpl, new RefreshPlans(membershipViewModel, purchaseResultState, null), unit);
            UiHelpers.renderTopAppBar(k2.v_2.A(composerImpl, 2131755616), onBack, null,
                    T.f_2.b(composerImpl, 201248818, new MembershipContent(plans, selectedPlan, themeColors,
                            periodState, tierState, catalogState, agreement1CheckedState, planSheetOpenState)),
                    composerImpl, dirty2 << 3 & 0x70 | 0xc00, 4);
            composerImpl.Z(-1344220869);
            // The sheet needs both the open flag and a plan, so an open flag with an empty catalog
            // draws nothing.
            if ((Boolean) planSheetOpenState.getValue() && selectedPlan != null) {
                BillingPeriod period = (BillingPeriod) periodState.getValue();
                // The catalog's yearly note goes to planCard for every period, not only YEARLY.
                String yearlyNote = ((MembershipCatalog) catalogState.getValue()).getPointsRules().getYearlyNote();
                boolean agreed = (Boolean) agreement1CheckedState.getValue();
                composerImpl.Z(-1344213643);
                Object cachedDismiss = composerImpl.P();
                if (cachedDismiss == empty) {
                    cachedDismiss = new C.n_2(agreement1CheckedState, planSheetOpenState);
                    composerImpl.l0(cachedDismiss);
                }
                Q3.a_2 onAgreeClick = (Q3.a_2) cachedDismiss;
                composerImpl.t(false);
                // 24576 is 0x6000, a preset in onDismiss's slot (mask 0xe000), so planCard runs no
                // check of its own for onDismiss. This holds only because onAgreeClick is cached
                // above and keeps its identity across passes.
                planCard(selectedPlan, period, yearlyNote, agreed, onAgreeClick,
                        new f0_2(membershipViewModel, selectedPlan, agreement1CheckedState, periodState,
                                planSheetOpenState, purchaseResultState, 1), composerImpl, 24576);
            }
            composerImpl.t(false);
            PurchaseResult result = (PurchaseResult) purchaseResultState.getValue();
            // The result dialog is drawn only while purchaseResultState holds a value and a plan
            // is selected.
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
                    C.Z_2 onRetryClick = new C.Z_2(26, membershipViewModel, purchaseResultState);
                    composerImpl.Z(-823740061);
                    // Slot 0x70 belongs to onCheckIn. The cached open-pending-pay lambda is
                    // rebuilt only when that slot holds 32, or when nothing is cached yet. 32 is
                    // the value written when i(onCheckIn) returned true, or a caller preset.
                    // onRetryClick above has no such cache and is made anew on every pass.
                    boolean callbackChanged = (dirty2 & 0x70) == 32;
                    Object cachedOpen = composerImpl.P();
                    if (callbackChanged || cachedOpen == empty) {
                        cachedOpen = new C.Z_2(27, onCheckIn, purchaseResultState);
                        composerImpl.l0(cachedOpen);
                    }
                    Q3.c_2 onOpenPendingPay = (Q3.c_2) cachedOpen;
                    composerImpl.t(false);
                    // 384 is 0x180, a preset in onDismiss's slot (mask 0x380). It relies on
                    // onDismiss being cached above; onRetryClick and onOpenPendingPay are still
                    // checked by the callee.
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
            scope.d = new ComposableWrapper(onBack, onCheckIn, changed, 1);
        }
    }

    /**
     * Dialog for a purchase result. The pending, success and error results each draw their own
     * dialog.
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
        // 9362 = 2 | 16 | 128 | 1024 | 8192 is the false value of all five checks under mask
        // 0xb6db.
        if ((0xb6db & dirty2) == 9362 && composerImpl.G()) {
            composerImpl.U();
        } else {
            ThemeColors themeColors = GestureHelper.current(composerImpl);
            // A pending payment passes both orderId and payUrl to the first effect call, so a new
            // order reaches it with new values.
            if (result instanceof PurchaseResult.PendingPayment) {
                composerImpl.Z(1933489665);
                PurchaseResult.PendingPayment payment = (PurchaseResult.PendingPayment) result;
                L.s_2.f(payment.getOrderId(), payment.getPayUrl(), new HandlePendingOrder(null, onOpen, result),
                        composerImpl);
                onLifecycleEvent(new RecordingExceptionHandler(onRetry, result), composerImpl, 0);
                String orderId = payment.getOrderId();
                // orderId alone is passed as this call's key, so a changed payUrl for the same
                // order does not reach it.
                L.s_2.e(composerImpl, new ListenerHolder(null, onRetry, result), orderId);
                T.a_2 confirmButton = T.f_2.b(composerImpl, 912229087, new X0_2(onRetry, result, themeColors, 7));
                T.a_2 title = MembershipComposableSingletons.pendingTitle;
                T.a_2 text = T.f_2.b(composerImpl, 2093078202, new MeetingRecorder(result));
                // dirty2 >> 6 & 0xe moves onDismiss's slot from 0x380 to 0xe, the first argument's
                // slot.
                J.J_2.a(onDismiss, confirmButton, null, null, null, title, text, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composerImpl, dirty2 >> 6 & 0xe | 0x1b0030, 0, 16284);
                composerImpl.t(false);
            } else if (result instanceof PurchaseResult.Success) {
                composerImpl.Z(1934875582);
                // dirty2 & 0x3f0 keeps the plan (0x70) and onDismiss (0x380) slots, which already
                // sit at purchaseSuccessDialog's second and third argument positions. It drops
                // result's slot (0xe).
                PurchaseSuccessKt.purchaseSuccessDialog((PurchaseResult.Success) result, plan, onDismiss, composerImpl,
                        dirty2 & 0x3f0, 0);
                composerImpl.t(false);
            } else if (result instanceof PurchaseResult.Error) {
                composerImpl.Z(1935075904);
                T.a_2 confirmButton = T.f_2.b(composerImpl, -1374741721,
                        new MembershipTextSection(onDismiss, new app.theme.ThemeColors(themeColors.primary, themeColors.primary, themeColors.primary), 1));
                T.a_2 title = MembershipComposableSingletons.errorTitle;
                T.a_2 text = T.f_2.b(composerImpl, -450108350, new PurchaseErrorText(result));
                // Same shift as the pending dialog: onDismiss's slot goes from 0x380 to 0xe.
                J.J_2.a(onDismiss, confirmButton, null, null, null, title, text, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composerImpl, dirty2 >> 6 & 0xe | 0x1b0030, 0, 16284);
                composerImpl.t(false);
            } else {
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

    /**
     * Selectable plan card with its price for the given period, points texts and positioning.
     */
    public static final void planOptionCard(MembershipPlan plan, BillingPeriod period, boolean selected,
            Q3.a_2 onClick, L.m_2 composer, int changed) {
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
            // The border takes the theme colour only when selected; the check box below follows
            // the same flag.
            long borderColor = selected ? themeColors.primary : d0.s_2.f;
            X.l_2 companion = X.l_2.b;
            X.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            float cornerSize = 20;
            X.o_2 clipped = T3.a_2.s(fullWidth, B.e_2.a(cornerSize));
            long cardColor = d0.s_2.c;
            Y1.j rectangleShape = app.graphics.E_2.a;
            X.o_2 withBackground = androidx.compose.foundation.a_2.b(clipped, cardColor, rectangleShape);
            B.d_2 borderShape = B.e_2.a(cornerSize);
            app.graphics.L_2 borderBrush = new app.graphics.L_2(borderColor);
            X.o_2 cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(
                    withBackground.g(new BorderModifierNodeElement((float) 1.5, borderBrush, borderShape)), false,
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
            if (composerImpl.O || !R3.j.a(composerImpl.P(), columnHash)) {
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
            if (composerImpl.O || !R3.j.a(composerImpl.P(), rowHash)) {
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
            if (composerImpl.O || !R3.j.a(composerImpl.P(), textColumnHash)) {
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
                    // The first-month price is shown only when it is present, positive and
                    // different from the regular continuous price. Otherwise the single-price text
                    // shows the regular price.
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
            if (composerImpl.O || !R3.j.a(composerImpl.P(), boxHash)) {
                androidx.fragment.app.W_2.t(boxHash, composerImpl, boxHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, boxContent, new D0_2(composerImpl), composerImpl, 2058660585);
            composerImpl.Z(552909215);
            // The check mark is drawn only for the selected card.
            if (selected) {
                I2.b("✓", null, cardColor, UiHelpers.packInt(13), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 200070, 0, 131026);
            }
            androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
            androidx.fragment.app.W_2.w(composerImpl, false, false, true, false);
            composerImpl.t(false);
            // Monthly points come first and the daily average second, with " · " between them.
            String pointsText = A4.a_2.y(
                    k2.v_2.z(2131755613, new Object[]{formatPoints(plan.getMonthlyPoints())}, composerImpl), " · ",
                    k2.v_2.z(2131755610, new Object[]{formatPoints(plan.getDailyAveragePoints())}, composerImpl));
            long tertiaryColor = ColorPalette.textTertiary;
            long pointsSize = UiHelpers.packInt(12);
            F0.k_2 medium = F0.k_2.f;
            I2.b(pointsText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 10, 0.0F, 0.0F, 13),
                    tertiaryColor, pointsSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 199728, 0, 131024);
            String checkinText = k2.v_2.z(2131755609, new Object[]{plan.getCheckinPoints()}, composerImpl);
            long checkinSize = UiHelpers.packInt(12);
            float topSpacing = 4;
            I2.b(checkinText, androidx.compose.foundation.layout.b_2.j(companion, 0.0F, topSpacing, 0.0F, 0.0F, 13),
                    themeColors.primary, checkinSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 199728, 0, 131024);
            composerImpl.Z(1304563436);
            String positioning = plan.getPositioning();
            // A positioning text for which j0 holds falls back to getPositioningRes().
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
     * Label and value spread to opposite ends, the value padded 24 from the start.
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
            if (composerImpl.O || !R3.j.a(composerImpl.P(), rowHash)) {
                androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            long labelSize = UiHelpers.packInt(13);
            I2.b(label, null, ColorPalette.textSecondary, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, dirty2 & 0xe | 0xc00, 0, 131058);
            long valueSize = UiHelpers.packInt(13);
            long textPrimary = ColorPalette.textPrimary;
            F0.k_2 medium = F0.k_2.f;
            I2.b(value, androidx.compose.foundation.layout.b_2.j(companion, 24, 0.0F, 0.0F, 0.0F, 14), textPrimary,
                    valueSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty2 >> 3 & 0xe | 0x30c30, 0, 131024);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new PointsRuleRowPlaceholder(label, value, changed, 0);
        }
    }

    /**
     * Label and value spread to opposite ends, both at size 14.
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
            if (composerImpl.O || !R3.j.a(composerImpl.P(), rowHash)) {
                androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            androidx.fragment.app.W_2.u(0, rowContent, new D0_2(composerImpl), composerImpl, 2058660585);
            long labelSize = UiHelpers.packInt(14);
            I2.b(label, null, ColorPalette.textSecondary, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, dirty2 & 0xe | 0xc00, 0, 131058);
            long valueSize = UiHelpers.packInt(14);
            I2.b(value, null, ColorPalette.textPrimary, valueSize, null, F0.k_2.f, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, dirty2 >> 3 & 0xe | 0x30c00, 0, 131026);
            androidx.fragment.app.W_2.w(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new PointsRuleRowPlaceholder(label, value, changed, 1);
        }
    }
}
