/*
 * Draws a membership card into a composer as one large static function that builds nested layout
 * blocks one after another: a header with avatar, name and subtitle, an optional row of two
 * buttons, a tier panel with a detail line, a points row, two feature sections, an entry row and a
 * footer. Membership data comes from MembershipRepository's status and balance flows through two
 * state holders. membershipStatus re-reads the status value at each use. Click handlers are
 * NavRouteAction objects built from small integer codes and the navigator; each is stored between
 * passes and rebuilt when the navigator's slot in the flag mask reads 256. After either the skip
 * branch or the full body, the function hands a MembershipCardContent built from its own arguments
 * to the scope returned by composerImpl.x(), if one exists.
 */
package app.avatar;

import J.I2;
import J.N0_2;
import J.P_2;
import J.n0_2;

import L.D0_2;
import L.W_2;
import L.Y0_2;
import L.a0_2;
import L.m0_2;
import L.r0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pd.earbuds2.membership.MembershipModelsKt;
import com.pd.earbuds2.membership.MembershipRepository;
import com.pd.earbuds2.membership.MembershipState;
import com.pd.earbuds2.membership.MembershipStatus;
import com.pd.earbuds2.membership.PointsBalance;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import q0.G;
import q0.T_2;

import t0.O_2;

import w.H;
import w.L_2;
import w.M_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares only static members, so callers use it without an instance, and being abstract it
 * cannot be created with new.
 */
public abstract class MembershipCard {
    /**
     * Shared formatter for the expiry line of the tier panel: pattern yyyy-MM-dd with
     * Locale.CHINA, so the output does not follow the device locale, though the time zone is still
     * the default one.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * changed carries caller-side bits in 3-bit slots starting at bit 1, one slot per parameter in
     * order: 0xe for footerText, 0x70 for footerNumber, 0x380 for navigator, and so on up to
     * 0xe000000 for avatarPath, with modifier in the slot at bits 28 to 30.
     */
    public static final void MembershipCardContent(String footerText, Integer footerNumber, app.nav.graph.NavigationActionHandler navigator,
            app.nav.graph.NavigationActionLambda footerHandler, Q3.a_2 onSecondAction, boolean showActions, String userName, String subtitle,
            String avatarPath, X.o_2 modifier, L.m_2 composer, int changed) {
        String nameText = userName;
        String subtitleText = subtitle;
        String avatarPathText = avatarPath;
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(1344778263);
        // 按参数是否变化计算重组标志位
        int dirty;
        // For a slot left at zero in changed, the composer is asked about that argument and the
        // slot gets 4 on a true answer and 2 otherwise; a slot the caller already filled is copied
        // as is. Example: changed = 0 and g(footerText) false gives dirty = 2.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(footerText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later slot repeats the same rule shifted three bits left: 32 or 16 for
        // footerNumber, 256 or 128 for navigator, up to 67108864 or 33554432 for avatarPath; the
        // boolean showActions goes through h(), the strings and footerNumber through g(), and the
        // object arguments through i().
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(footerNumber) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(navigator) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(footerHandler) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.i(onSecondAction) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.h(showActions) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.g(userName) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.g(subtitle) ? 8388608 : 4194304;
        }
        // The modifier slot is never checked; 0x30000000 sets bits 28 and 29 whatever changed held
        // there. Example: changed = 0 with every check false gives 0x2492492 | 0x30000000 =
        // 0x32492492.
        int flags = ((changed & 0xe000000) == 0 ? dirty | (composerImpl.g(avatarPath) ? 67108864 : 33554432) : dirty)
                | 0x30000000;
        X.o_2 usedModifier;
        // The mask keeps bit 0 plus the low and high bit of each slot, and 306783378 is
        // 0x12492492, the low bit set in all ten slots. A true check writes the middle bit instead
        // (4, 32, 256 and so on), leaving the low bit clear, so the test fails. The example flags
        // 0x32492492 mask to 0x12492492 and pass, and if G() also returns true the body is skipped
        // and the incoming modifier is kept.
        if ((0x5b6db6db & flags) == 306783378 && composerImpl.G()) {
            composerImpl.U();
            usedModifier = modifier;
        } else {
            // Every modifier chain in the body starts from this value, and it is what the scope
            // below receives after a full pass.
            X.l_2 modifierCompanion = X.l_2.b;
            n3.a_2 colors = n3.c_2.b(composerImpl);
            // The Context is read here and used by the repository init call below and nowhere
            // else.
            Context context = (Context) composerImpl.m(O_2.b);
            composerImpl.Z(-1195436277);
            // init runs on a pass where P() returns the sentinel held in empty; l0 then stores
            // D3.m_2.a at that point, and passes that read back a stored value skip the call. Each
            // remembered click handler below is gated by the same comparison against empty.
            Object initMarker = composerImpl.P();
            Object empty = L.l_2.a;
            // 首次组合时初始化会员仓库
            if (initMarker == empty) {
                MembershipRepository.INSTANCE.init(context);
                composerImpl.l0(D3.m_2.a);
            }
            composerImpl.w();
            MembershipRepository repository = MembershipRepository.INSTANCE;
            // The status state is read through membershipStatus at each use, while the balance
            // state's value is cast to PointsBalance separately at each of its three reads in the
            // points row.
            a0_2 statusState = t3.a_2.r(repository.getStatusFlow(), composerImpl);
            Y0_2 balanceState = t3.a_2.r(repository.getBalanceFlow(), composerImpl);

            // ── 整卡 ────────────────────────────────────────
            X.o_2 cardSize = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion), 294);
            int colorConstant = d0.s_2.h;
            X.o_2 scrollModifier = k4.v_2.y(androidx.compose.foundation.a_2.c(cardSize, app.graphics.E_2.t()),
                    k4.v_2.s(composerImpl));
            // Also reused as the height of the gap above the first feature section.
            float padding20 = 20;
            X.o_2 cardModifier = androidx.compose.foundation.layout.b_2.h(scrollModifier, padding20, 24);
            composerImpl.Z(-483455358);
            w.b_2 topArrangement = w.i.c;
            X.e_2 startAlignment = X.b_2.l;
            G cardPolicy = w.p_2.a(topArrangement, startAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int cardHash = L.s_2.F(composerImpl);
            m0_2 cardLocals = composerImpl.C();
            s0.n_2 cardFactory = s0.i.a();
            T.a_2 cardContent = T_2.h(cardModifier);
            // Every layout block here starts this way: if composerImpl.B() is not an L.d_2,
            // L.s_2.H() is called and throw null raises a NullPointerException before anything
            // else of the block runs. Otherwise F() decides between o(factory) and o0(), and the
            // block's policy and locals are written with L.s_2.T.
            if (!(composerImpl.B() instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.F()) {
                composerImpl.o(cardFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.c(), cardPolicy);
            L.s_2.T(composerImpl, s0.i.d(), cardLocals);
            s0.h_2 cardSetHash = s0.i.b();
            // W_2.t receives the hash computed at the start of the block when F() is true or when
            // the value returned by P() differs from that hash; when neither holds the call is
            // skipped.
            if (composerImpl.F() || !Intrinsics.areEqual(composerImpl.P(), cardHash)) {
                androidx.fragment.app.W_2.t(cardHash, composerImpl, cardHash, cardSetHash);
            }
            // The same W_2.u call, with 0, the block content, D0_2.a(composerImpl) and 2058660585,
            // finishes the setup of every layout block in this function except the tier row, which
            // spells out its content call inline.
            androidx.fragment.app.W_2.u(0, cardContent, D0_2.a(composerImpl), composerImpl, 2058660585);
            X.f_2 centerVertically = X.b_2.j;
            composerImpl.Z(693286680);
            G headerPolicy = L_2.a(w.i.a, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int headerHash = L.s_2.F(composerImpl);
            m0_2 headerLocals = composerImpl.C();
            s0.n_2 headerFactory = s0.i.a();
            T.a_2 headerContent = T_2.h(modifierCompanion);
            if (!(composerImpl.B() instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.F()) {
                composerImpl.o(headerFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.c(), headerPolicy);
            L.s_2.T(composerImpl, s0.i.d(), headerLocals);
            s0.h_2 headerSetHash = s0.i.b();
            if (composerImpl.F() || !Intrinsics.areEqual(composerImpl.P(), headerHash)) {
                androidx.fragment.app.W_2.t(headerHash, composerImpl, headerHash, headerSetHash);
            }
            androidx.fragment.app.W_2.u(0, headerContent, D0_2.a(composerImpl), composerImpl, 2058660585);

            // ── 头像 ─────────────────────────────────────────────
            X.o_2 avatarSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 48);
            float radius16 = 16;
            X.o_2 avatarClipped = T3.a_2.s(avatarSize, B.e_2.a(radius16));
            d0.s_2[] gradientColors = new d0.s_2[2];
            long startColor = colors.f;
            gradientColors[0] = new d0.s_2(startColor);
            gradientColors[1] = new d0.s_2(colors.c);
            List colorList = E3.o_2.i0(gradientColors);
            long gradientStart = c0.c_2.b;
            long gradientEnd = c0.c_2.c;
            X.o_2 avatarModifier = androidx.compose.foundation.a_2.a(avatarClipped,
                    new d0.z_2(colorList, gradientStart, gradientEnd, 0));
            X.g_2 centerAlignment = X.b_2.f;
            composerImpl.Z(733328855);
            G avatarPolicy = w.m_2.c(centerAlignment, false, composerImpl);
            composerImpl.Z(-1323940314);
            int avatarHash = L.s_2.F(composerImpl);
            m0_2 avatarLocals = composerImpl.C();
            s0.n_2 avatarFactory = s0.i.a();
            T.a_2 avatarContent = T_2.h(avatarModifier);
            if (!(composerImpl.B() instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.F()) {
                composerImpl.o(avatarFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.c(), avatarPolicy);
            L.s_2.T(composerImpl, s0.i.d(), avatarLocals);
            s0.h_2 avatarSetHash = s0.i.b();
            if (composerImpl.F() || !Intrinsics.areEqual(composerImpl.P(), avatarHash)) {
                androidx.fragment.app.W_2.t(avatarHash, composerImpl, avatarHash, avatarSetHash);
            }
            androidx.fragment.app.W_2.u(0, avatarContent, D0_2.a(composerImpl), composerImpl, 2058660585);

            // A null path and an empty path both end with file set to null. Any non-empty path
            // becomes a File without checking its form; only its existence is tested below.
            File file;
            if (avatarPath != null) {
                if (avatarPath.length() <= 0) {
                    avatarPathText = null;
                }
                if (avatarPathText != null) {
                    file = new File(avatarPathText);
                } else {
                    file = null;
                }
            } else {
                file = null;
            }
            Bitmap bitmap;
            // A path whose file does not exist is dropped here, so BitmapFactory is called only
            // for files that existed at the exists() check.
            if (file != null) {
                if (!file.exists()) {
                    file = null;
                }
                if (file != null) {
                    Object decodeResult;
                    // Any Throwable from decoding is caught here instead of leaving the
                    // composition. A result that is a kotlin.Result.Failure becomes a null bitmap.
                    // BitmapFactory.decodeFile also returns null for data it cannot decode. Either
                    // way the placeholder is shown.
                    try {
                        decodeResult = BitmapFactory.decodeFile(file.getAbsolutePath());
                    } catch (Throwable th) {
                        decodeResult = b2.z_2.r(th);
                    }
                    bitmap = (Bitmap) (decodeResult instanceof kotlin.Result.Failure ? null : decodeResult);
                } else {
                    bitmap = null;
                }
            } else {
                bitmap = null;
            }
            // Each branch passes its own key to Z. A decoded bitmap is wrapped in d0.e_2 and drawn
            // with k4.n_2.b. Otherwise the vector from b2.z_2.y() is drawn with the n3.d_2.b tint.
            if (bitmap != null) {
                composerImpl.Z(-589451965);
                k4.n_2.b(new d0.e_2(bitmap), androidx.compose.foundation.layout.c_2.f(modifierCompanion), composerImpl);
                composerImpl.w();
            } else {
                composerImpl.Z(-589154117);
                N0_2.a(b2.z_2.y(), null, null, n3.d_2.b, composerImpl, 48, 4);
                composerImpl.w();
            }
            // This run of w() and v() calls ends the avatar block, and every block in this
            // function has such a run. Move or remove a section only together with both its
            // opening calls and its run.
            composerImpl.w();
            composerImpl.v();
            composerImpl.w();
            composerImpl.w();

            // ── 姓名 + 副标题 ─────────────────────────────────────
            float spacing12 = 12;
            // Horizontal gap of 12 between the avatar and the name column.
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing12));
            composerImpl.Z(-483455358);
            w.b_2 columnArrangement = w.i.c;
            G namePolicy = w.p_2.a(columnArrangement, startAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int nameHash = L.s_2.F(composerImpl);
            m0_2 nameLocals = composerImpl.C();
            s0.n_2 nameFactory = s0.i.a();
            T.a_2 nameContent = T_2.h(modifierCompanion);
            if (!(composerImpl.B() instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.F()) {
                composerImpl.o(nameFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.c(), namePolicy);
            L.s_2.T(composerImpl, s0.i.d(), nameLocals);
            s0.h_2 nameSetHash = s0.i.b();
            if (composerImpl.F() || !Intrinsics.areEqual(composerImpl.P(), nameHash)) {
                androidx.fragment.app.W_2.t(nameHash, composerImpl, nameHash, nameSetHash);
            }
            androidx.fragment.app.W_2.u(0, nameContent, D0_2.a(composerImpl), composerImpl, 2058660585);

            composerImpl.Z(-1543017035);
            // Only a null userName falls back to string resource 2131755120. An empty or blank
            // name is shown as given, which differs from the subtitle rule below.
            String displayName = userName == null ? k2.v_2.A(composerImpl, 2131755120) : nameText;
            composerImpl.w();
            F0.k_2 baseWeight = F0.k_2.c;
            F0.k_2 nameWeight = F0.k_2.g;
            long nameSize = s4.d_2.H(14);
            I2.b(displayName, null, n3.d_2.b, nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 199680, 0, 131026);
            // The subtitle falls back to resource 2131755119 when it is null or when
            // a4.n_2.j0(subtitle) returns true. Clearing subtitleText lets one null test below
            // cover both cases.
            if (subtitle == null || a4.n_2.j0(subtitle)) {
                subtitleText = null;
            }
            composerImpl.Z(-1543007636);
            String displaySubtitle = subtitleText == null ? k2.v_2.A(composerImpl, 2131755119) : subtitleText;
            composerImpl.w();
            long subtitleSize = s4.d_2.H(12);
            I2.b(displaySubtitle, null, colors.a(), subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 3072, 0, 131058);
            // Two runs follow: the first ends the name column and the second ends the header row
            // that holds both the avatar and the name.
            composerImpl.w();
            composerImpl.v();
            composerImpl.w();
            composerImpl.w();
            composerImpl.w();
            composerImpl.v();
            composerImpl.w();
            composerImpl.w();

            // ── 间距 ─────────────────────────────────────────────
            float spacing28 = 28;
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing28));
            composerImpl.Z(1016598153);
            // When showActions is false, the button row and the 12-unit spacer after it are left
            // out entirely. The Z(1016598153) call before the if and the w() after it still run on
            // both paths.
            if (showActions) {
                X.o_2 actionsModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion);
                w.f_2 spacedBy = new w.f_2(10);
                composerImpl.Z(693286680);
                G actionsPolicy = L_2.a(spacedBy, X.b_2.i, composerImpl);
                composerImpl.Z(-1323940314);
                int actionsHash = L.s_2.F(composerImpl);
                m0_2 actionsLocals = composerImpl.C();
                s0.n_2 actionsFactory = s0.i.a();
                T.a_2 actionsContent = T_2.h(actionsModifier);
                if (!(composerImpl.B() instanceof L.d_2)) {
                    L.s_2.H();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.F()) {
                    composerImpl.o(actionsFactory);
                } else {
                    composerImpl.o0();
                }
                L.s_2.T(composerImpl, s0.i.c(), actionsPolicy);
                L.s_2.T(composerImpl, s0.i.d(), actionsLocals);
                s0.h_2 actionsSetHash = s0.i.b();
                if (composerImpl.F() || !Intrinsics.areEqual(composerImpl.P(), actionsHash)) {
                    androidx.fragment.app.W_2.t(actionsHash, composerImpl, actionsHash, actionsSetHash);
                }
                androidx.fragment.app.W_2.u(0, actionsContent, D0_2.a(composerImpl), composerImpl, 2058660585);
                H defaultPadding = P_2.a;
                long firstContentColor = colors.a();
                // Both buttons use colors.f as the container color and colors.a() for content,
                // with a corner of 14, a height of 40, a weight of 1 each and zero inner padding,
                // so they share the row width equally apart from the 10 gap.
                J.O_2 firstButtonColors = P_2.a(colors.f, firstContentColor, 0L, 0L, composerImpl, 12);
                float radius14 = 14;
                B.d_2 firstShape = B.e_2.a(radius14);
                X.o_2 firstWeight = M_2.a(1.0F);
                float buttonHeight = 40;
                X.o_2 firstButtonModifier = androidx.compose.foundation.layout.c_2.g(firstWeight, buttonHeight);
                float zeroPadding = 0;
                H firstPadding = new H(zeroPadding, zeroPadding, zeroPadding, zeroPadding);
                composerImpl.Z(-1890360807);
                // The first handler, NavRouteAction code 0 over navigator, is rebuilt when the
                // navigator slot of flags equals 256 or when nothing is stored yet. Example: slot
                // 0x380 of changed is 0 and i(navigator) returns true, so flags & 0x380 is 256 and
                // a new handler is stored. With 128 the stored one is reused.
                int firstChanged = (flags & 0x380) == 256 ? 1 : 0;
                Object firstRemembered = composerImpl.P();
                if (firstChanged != 0 || firstRemembered == empty) {
                    firstRemembered = new NavRouteAction(0, navigator);
                    composerImpl.l0(firstRemembered);
                }
                Q3.a_2 firstOnClick = (Q3.a_2) firstRemembered;
                composerImpl.w();
                // MembershipCardSingletons.a supplies this button's content, and
                // MembershipCardSingletons.b supplies the second's.
                n0_2.a(firstOnClick, firstButtonModifier, false, firstShape, firstButtonColors, null, null,
                        firstPadding, null, MembershipCardSingletons.a, composerImpl, 817889280, 356);
                long secondContentColor = colors.a();
                J.O_2 secondButtonColors = P_2.a(colors.f, secondContentColor, 0L, 0L, composerImpl, 12);
                B.d_2 secondShape = B.e_2.a(radius14);
                X.o_2 secondButtonModifier = androidx.compose.foundation.layout.c_2.g(M_2.a(1.0F), buttonHeight);
                H secondPadding = new H(zeroPadding, zeroPadding, zeroPadding, zeroPadding);
                composerImpl.Z(-1890340406);
                // The second handler wraps onSecondAction in A1.e_2 with 6. It follows the same
                // rule on its own slot: it is rebuilt when flags & 0xe000 equals 16384 or when
                // nothing is stored yet.
                int secondChanged = (flags & 0xe000) == 16384 ? 1 : 0;
                Object secondRemembered = composerImpl.P();
                if (secondChanged != 0 || secondRemembered == empty) {
                    secondRemembered = new A1.e_2(onSecondAction, 6);
                    composerImpl.l0(secondRemembered);
                }
                Q3.a_2 secondOnClick = (Q3.a_2) secondRemembered;
                composerImpl.w();
                n0_2.a(secondOnClick, secondButtonModifier, false, secondShape, secondButtonColors, null, null,
                        secondPadding, null, MembershipCardSingletons.b, composerImpl, 817889280, 356);
                composerImpl.w();
                composerImpl.v();
                composerImpl.w();
                composerImpl.w();
                k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing12));
            }
            composerImpl.w();

            // ── 会员档位 + 到期/试用 ─────────────────────────────
            X.o_2 tierModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(
                    T3.a_2.s(androidx.compose.foundation.layout.c_2.f(modifierCompanion), B.e_2.a(radius16)),
                    MembershipModelsKt.membershipGradient(membershipStatus(statusState))), spacing12);
            composerImpl.Z(-483455358);
            G tierPolicy = w.p_2.a(columnArrangement, startAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int tierHash = L.s_2.F(composerImpl);
            m0_2 tierLocals = composerImpl.C();
            s0.n_2 tierFactory = s0.i.a();
            T.a_2 tierContent = T_2.h(tierModifier);
            if (!(composerImpl.B() instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.F()) {
                composerImpl.o(tierFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.c(), tierPolicy);
            L.s_2.T(composerImpl, s0.i.d(), tierLocals);
            s0.h_2 tierSetHash = s0.i.b();
            if (composerImpl.F() || !Intrinsics.areEqual(composerImpl.P(), tierHash)) {
                androidx.fragment.app.W_2.t(tierHash, composerImpl, tierHash, tierSetHash);
            }
            androidx.fragment.app.W_2.u(0, tierContent, D0_2.a(composerImpl), composerImpl, 2058660585);
            X.o_2 tierRowSize = androidx.compose.foundation.layout.c_2.f(modifierCompanion);
            composerImpl.Z(-1890304395);
            // Computed once and compared against 256 by four handlers: the tier row, the points
            // row, the entry row and the footer. All of these depend only on navigator.
            int navigatorBits = flags & 0x380;
            int tierChanged = navigatorBits == 256 ? 1 : 0;
            Object tierRemembered = composerImpl.P();
            if (tierChanged != 0 || tierRemembered == empty) {
                tierRemembered = new NavRouteAction(1, navigator);
                composerImpl.l0(tierRemembered);
            }
            Q3.a_2 tierOnClick = (Q3.a_2) tierRemembered;
            composerImpl.w();
            // The whole tier row is built from tierOnClick, which is NavRouteAction code 1. It is
            // passed to a_2.f together with false and 7.
            X.o_2 tierRowModifier = androidx.compose.foundation.a_2.f(tierRowSize, false, tierOnClick, 7);
            composerImpl.Z(693286680);
            G tierRowPolicy = L_2.a(w.i.a, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int tierRowHash = L.s_2.F(composerImpl);
            m0_2 tierRowLocals = composerImpl.C();
            s0.n_2 tierRowFactory = s0.i.a();
            T.a_2 tierRowContent = T_2.h(tierRowModifier);
            if (!(composerImpl.B() instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.F()) {
                composerImpl.o(tierRowFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.c(), tierRowPolicy);
            L.s_2.T(composerImpl, s0.i.d(), tierRowLocals);
            s0.h_2 tierRowSetHash = s0.i.b();
            if (composerImpl.F() || !Intrinsics.areEqual(composerImpl.P(), tierRowHash)) {
                androidx.fragment.app.W_2.t(tierRowHash, composerImpl, tierRowHash, tierRowSetHash);
            }
            // This block calls the row content directly with 0 and then passes 2058660585 to Z.
            // That is the same number the other blocks hand to W_2.u.
            tierRowContent.invoke(D0_2.a(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.Z(2058660585);
            h0.f_2 tierIcon = b2.z_2.y();
            int iconColorConstant = d0.s_2.h;
            long iconTint = app.graphics.E_2.t();
            // Tier icon: a box of 36 with corners rounded by 12, filled with membershipAccentColor
            // for the current status and padded by 8. The vector from b2.z_2.y() is drawn inside
            // with the E_2.t() tint.
            N0_2.a(tierIcon, null,
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.c(T3.a_2.s(
                            androidx.compose.foundation.layout.c_2.m(modifierCompanion, 36), B.e_2.a(spacing12)),
                            MembershipModelsKt.membershipAccentColor(membershipStatus(statusState))), 8),
                    iconTint, composerImpl, 3120, 0);
            float spacing10 = 10;
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacing10));
            X.o_2 tierTextModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion);
            composerImpl.Z(-483455358);
            G tierTextPolicy = w.p_2.a(columnArrangement, startAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int tierTextHash = L.s_2.F(composerImpl);
            m0_2 tierTextLocals = composerImpl.C();
            s0.n_2 tierTextFactory = s0.i.a();
            T.a_2 tierTextContent = T_2.h(tierTextModifier);
            if (!(composerImpl.B() instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.F()) {
                composerImpl.o(tierTextFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.c(), tierTextPolicy);
            L.s_2.T(composerImpl, s0.i.d(), tierTextLocals);
            s0.h_2 tierTextSetHash = s0.i.b();
            if (composerImpl.F() || !Intrinsics.areEqual(composerImpl.P(), tierTextHash)) {
                androidx.fragment.app.W_2.t(tierTextHash, composerImpl, tierTextHash, tierTextSetHash);
            }
            androidx.fragment.app.W_2.u(0, tierTextContent, D0_2.a(composerImpl), composerImpl, 2058660585);
            MembershipState state = membershipStatus(statusState).getState();
            // stateMapping turns the enum ordinal into case numbers 1 to 4. Any state whose entry
            // is not 1 to 4 reaches default, which throws D3.b_2(1) and ends the pass. Case 2
            // takes the tier's nameRes(). Case 3 picks 2131755658 when getEverMember() is true and
            // 2131755660 otherwise. Case 4 also uses 2131755658.
            int[] stateMapping = MembershipStateSwitchMap.$SwitchMap$com$pd$earbuds2$membership$MembershipState;
            String tierTitle;
            switch (stateMapping[state.ordinal()]) {
                case 1:
                    composerImpl.Z(-1154709860);
                    tierTitle = k2.v_2.A(composerImpl, 2131755668);
                    composerImpl.w();
                    break;
                case 2:
                    composerImpl.Z(-1154706751);
                    tierTitle = k2.v_2.A(composerImpl, membershipStatus(statusState).getTier().nameRes());
                    composerImpl.w();
                    break;
                case 3:
                    composerImpl.Z(-1154702304);
                    if (membershipStatus(statusState).getEverMember()) {
                        composerImpl.Z(-1154701370);
                        tierTitle = k2.v_2.A(composerImpl, 2131755658);
                        composerImpl.w();
                    } else {
                        composerImpl.Z(-1154698491);
                        tierTitle = k2.v_2.A(composerImpl, 2131755660);
                        composerImpl.w();
                    }
                    composerImpl.w();
                    break;
                case 4:
                    composerImpl.Z(-1154695098);
                    tierTitle = k2.v_2.A(composerImpl, 2131755658);
                    composerImpl.w();
                    break;
                default:
                    composerImpl.Z(-1154974638);
                    composerImpl.w();
                    throw new D3.b_2(1);
            }
            long tierTitleSize = s4.d_2.H(14);
            I2.b(tierTitle, null, app.graphics.E_2.t(), tierTitleSize, null, s4.d_2.E(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 200064, 0, 131026);
            // The detail line reads the status again and uses the same mapping. Case 1 shows the
            // remaining trial days, case 2 shows the expiry date, and any other case draws
            // nothing. This switch has no throwing default.
            switch (stateMapping[membershipStatus(statusState).getState().ordinal()]) {
                case 1:
                    {
                        composerImpl.Z(-1435407319);
                        // Resource 2131755671 receives getTrialRemainDays() as its only format
                        // argument. The text is drawn at size 11 with a 0.75 factor on the E_2.t()
                        // color and a top padding of 2.
                        String trialText = k2.v_2.z(2131755671,
                                new Object[]{membershipStatus(statusState).getTrialRemainDays()}, composerImpl);
                        long trialSize = s4.d_2.H(11);
                        long trialColor = d0.s_2.b(0.75F, app.graphics.E_2.t());
                        I2.b(trialText, androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0F, 2, 0.0F,
                                0.0F, 13), trialColor, trialSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 3504, 0, 131056);
                        composerImpl.w();
                        break;
                    }
                case 2:
                    {
                        composerImpl.Z(-1154668721);
                        // No expiry line is drawn when getMemberExpireAtMillis() is null.
                        // Otherwise the millis become a Date, are formatted by the shared
                        // dateFormat, and go into resource 2131755570.
                        Number memberExpireAtMillis = membershipStatus(statusState).getMemberExpireAtMillis();
                        if (memberExpireAtMillis != null) {
                            Object[] expireArgs = new Object[1];
                            long longValue = memberExpireAtMillis.longValue();
                            expireArgs[0] = dateFormat.format(new Date(longValue));
                            String expireText = k2.v_2.z(2131755570, expireArgs, composerImpl);
                            long expireSize = s4.d_2.H(11);
                            long expireColor = d0.s_2.b(0.75F, app.graphics.E_2.t());
                            I2.b(expireText, androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0F, 2,
                                    0.0F, 0.0F, 13), expireColor, expireSize, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composerImpl, 3504, 0, 131056);
                        }
                        composerImpl.w();
                        break;
                    }
                default:
                    composerImpl.Z(-1434593042);
                    composerImpl.w();
                    break;
            }
            composerImpl.w();
            composerImpl.v();
            composerImpl.w();
            composerImpl.w();
            composerImpl.w();
            composerImpl.v();
            composerImpl.w();
            composerImpl.w();

            // ── 积分 ─────────────────────────────────────────────
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing12));
            // The points row is full width, rounded by 12, with a background made from the E_2.t()
            // color at a 0.1 factor. It is padded 12 by 10 and built from pointsOnClick, which is
            // NavRouteAction code 2. Its policy uses w.i.g with vertical centering.
            X.o_2 pointsBackground = androidx.compose.foundation.a_2.c(T3.a_2.s(
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion), B.e_2.a(spacing12)),
                    d0.s_2.b(0.1F, app.graphics.E_2.t()));
            composerImpl.Z(-1890213295);
            int pointsChanged = navigatorBits == 256 ? 1 : 0;
            Object pointsRemembered = composerImpl.P();
            if (pointsChanged != 0 || pointsRemembered == empty) {
                pointsRemembered = new NavRouteAction(2, navigator);
                composerImpl.l0(pointsRemembered);
            }
            Q3.a_2 pointsOnClick = (Q3.a_2) pointsRemembered;
            composerImpl.w();
            X.o_2 pointsModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.f(
                    pointsBackground, false, pointsOnClick, 7), spacing12, spacing10);
            w.c_2 spaceBetween = w.i.g;
            composerImpl.Z(693286680);
            G pointsPolicy = L_2.a(spaceBetween, centerVertically, composerImpl);
            composerImpl.Z(-1323940314);
            int pointsHash = L.s_2.F(composerImpl);
            m0_2 pointsLocals = composerImpl.C();
            s0.n_2 pointsFactory = s0.i.a();
            T.a_2 pointsContent = T_2.h(pointsModifier);
            if (!(composerImpl.B() instanceof L.d_2)) {
                L.s_2.H();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.F()) {
                composerImpl.o(pointsFactory);
            } else {
                composerImpl.o0();
            }
            L.s_2.T(composerImpl, s0.i.c(), pointsPolicy);
            L.s_2.T(composerImpl, s0.i.d(), pointsLocals);
            s0.h_2 pointsSetHash = s0.i.b();
            if (composerImpl.F() || !Intrinsics.areEqual(composerImpl.P(), pointsHash)) {
                androidx.fragment.app.W_2.t(pointsHash, composerImpl, pointsHash, pointsSetHash);
            }
            androidx.fragment.app.W_2.u(0, pointsContent, D0_2.a(composerImpl), composerImpl, 2058660585);
            Object[] pointsArgs = new Object[1];
            // The available count is grouped with Locale.CHINA number formatting, so 12345 becomes
            // 12,345. That string is the only argument of resource 2131755137.
            pointsArgs[0] = NumberFormat.getNumberInstance(Locale.CHINA)
                    .format(Integer.valueOf(((PointsBalance) balanceState.getValue()).getAvailable()));
            String pointsText = k2.v_2.z(2131755137, pointsArgs, composerImpl);
            // When getPointsAvailable() is false, both texts in this row get a lower factor. The
            // count moves from the full color to 0.6, and the link text at 2131755138 moves from
            // 0.9 to 0.6.
            boolean pointsAvailable = ((PointsBalance) balanceState.getValue()).getPointsAvailable();
            long pointsColor = app.graphics.E_2.t();
            I2.b(pointsText, null, !pointsAvailable ? d0.s_2.b(0.6F, pointsColor) : pointsColor, s4.d_2.H(12), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
            String pointsLink = k2.v_2.A(composerImpl, 2131755138);
            long linkColor = app.graphics.E_2.t();
            I2.b(pointsLink, null, d0.s_2.b(((PointsBalance) balanceState.getValue()).getPointsAvailable() ? 0.9F
                    : 0.6F, linkColor), s4.d_2.H(10), null, s4.d_2.E(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 199680, 0, 131026);
            composerImpl.w();
            composerImpl.v();
            composerImpl.w();
            composerImpl.w();
            composerImpl.w();
            composerImpl.v();
            composerImpl.w();
            composerImpl.w();
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, padding20));
            // Two feature sections follow. Each gets a title string and content from T.f_2.b,
            // built from its own key and a FeatureListContent over navigator: code 0 for the first
            // section and code 1 for the second.
            T3.a_2.i(k2.v_2.A(composerImpl, 2131755139),
                    T.f_2.b(composerImpl, -972937739, new FeatureListContent(0, navigator)), composerImpl, 48);
            // The second section's title, resource 2131755140, comes back from W_2.o. That call
            // also receives modifierCompanion and 16.
            String secondSectionTitle = androidx.fragment.app.W_2.o(modifierCompanion, radius16, composerImpl,
                    2131755140, composerImpl);
            // changedFlag stays 1. It only serves as the true value in the footer handler's test
            // below.
            int changedFlag = 1;
            T3.a_2.i(secondSectionTitle, T.f_2.b(composerImpl, -1184296980, new FeatureListContent(1, navigator)),
                    composerImpl, 48);
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, radius16));
            composerImpl.Z(1016816275);
            int entryChanged = navigatorBits == 256 ? 1 : 0;
            Object entryRemembered = composerImpl.P();
            if (entryChanged != 0 || entryRemembered == empty) {
                entryRemembered = new NavRouteAction(8, navigator);
                composerImpl.l0(entryRemembered);
            }
            Q3.a_2 entryOnClick = (Q3.a_2) entryRemembered;
            composerImpl.w();
            // The entry row receives NavRouteAction code 8 over navigator, and a 28-unit gap
            // separates it from the footer.
            T3.a_2.j(entryOnClick, composerImpl, 0);
            k4.x_2.d(composerImpl, androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing28));
            composerImpl.Z(1016824083);
            int footerChanged = navigatorBits != 256 ? 0 : changedFlag;
            Object footerRemembered = composerImpl.P();
            if (footerChanged != 0 || footerRemembered == empty) {
                footerRemembered = new NavRouteAction(9, navigator);
                composerImpl.l0(footerRemembered);
            }
            Q3.a_2 footerOnClick = (Q3.a_2) footerRemembered;
            composerImpl.w();
            // flags & 0x1c7e keeps the slots of footerText, footerNumber and footerHandler (0xe,
            // 0x70 and 0x1c00). It clears 0x380, the third slot, which this call fills with
            // footerOnClick, a NavRouteAction with code 9, instead of navigator.
            t3.a_2.a(footerText, footerNumber, footerOnClick, footerHandler, null, composerImpl, flags & 0x1c7e, 16);
            composerImpl.w();
            composerImpl.v();
            composerImpl.w();
            composerImpl.w();
            usedModifier = modifierCompanion;
        }
        // Runs after both branches. When x() returns a scope, that scope gets a
        // MembershipCardContent that holds every argument and the original changed value. It holds
        // usedModifier in place of modifier: the incoming modifier after a skip, and X.l_2.b after
        // a full pass.
        r0_2 scope = composerImpl.x();
        if (scope != null) {
            scope.d(new MembershipCardContent(footerText, footerNumber, navigator, footerHandler, onSecondAction,
                    showActions, userName, subtitle, avatarPath, usedModifier, changed));
        }
    }

    /**
     * Casts the state's current value to MembershipStatus and throws ClassCastException if the
     * value is of another type. Each call reads the value again, so the several calls in the tier
     * panel each see the state as it stands at that call.
     */
    public static final MembershipStatus membershipStatus(a0_2 statusState) {
        return (MembershipStatus) statusState.getValue();
    }
}
