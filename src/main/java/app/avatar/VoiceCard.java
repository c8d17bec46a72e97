/*
 * Composable body for a two-row card tied to a VoiceChatViewModel. It lays out a column holding a
 * clickable row (person icon, title string, the $subtitle text), a divider, and a second clickable
 * row (a cached RecordVoiceOver icon, a label string and a switch). The title row's click goes
 * through a remembered ConnectContinuation built from $onClick and $state, while the switch row's
 * click and the switch's change callback are built with the view model through
 * ScreenTaskDispatcher and BluetoothBridge. The column and both rows are each emitted by the same
 * inline sequence of composer calls.
 */
package app.avatar;

import J.I2;
import J.N0_2;
import J.i2_2;
import J.n0_2;
import J.p2_2;

import L.D0_2;
import L.X0_2;
import L.Y0_2;
import L.a0_2;
import L.m0_2;

import androidx.fragment.app.W_2;

import app.actions.CardAction;
import app.audio.AudioRouterKt;
import app.theme.CardColors;
import theme.ColorPalette;
import app.ui.ScreenTaskDispatcher;
import app.ui3.ViewUtilsBase;
import app.util.PageBinder;
import app.voicechat.VoiceChatViewModel;

import q0.G;
import q0.T_2;

import w.L_2;
import w.M_2;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceCard extends R3.k_2 implements Q3.f_2 {
    /**
     * Read once per composition for the switch's checked value, and also passed to the switch
     * row's ScreenTaskDispatcher.
     */
    public final Y0_2 $enabled;
    /**
     * Only its color field is used, as the input for the switch colors.
     */
    public final CardColors $colors;
    /**
     * Must be a CardAction at runtime, since it is cast to CardAction when the click handler is
     * built; any other Q3.a_2 fails with ClassCastException.
     */
    public final Q3.a_2 $onClick;
    /**
     * Paired with $onClick inside ConnectContinuation for the title row's click and not read
     * directly here.
     */
    public final a0_2 $state;
    public final String $subtitle;
    public final VoiceChatViewModel $viewModel;

    public VoiceCard(CardAction actionhandlerfunction, a0_2 mutablebooleanstate, String s, VoiceChatViewModel voicechatviewmodel, a0_2 mutablebooleanstate1, CardColors cardcolors) {
        this.$onClick = actionhandlerfunction;
        this.$state = mutablebooleanstate;
        this.$subtitle = s;
        this.$viewModel = voicechatviewmodel;
        this.$enabled = mutablebooleanstate1;
        this.$colors = cardcolors;
        super(3);
    }

    @Override
    public final Object invoke(Object $this$Card, Object $composer, Object $changed) {
        L.m_2 composer = (L.m_2) $composer;
        int changedFlags = ((Number) $changed).intValue();
        L.r_2 skippingComposer;
        // When the flags masked with 0x51 equal 16 and G() returns true, only U() runs and the
        // whole card body is left undrawn for this call.
        if ((changedFlags & 0x51) == 16 && (skippingComposer = (L.r_2) composer).G()) {
            skippingComposer.U();
        } else {
            X.l_2 modifierCompanion = X.l_2.b;
            X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 6, 1);
            L.r_2 $composer2 = (L.r_2) composer;

            // Column: clickable title row, divider, switch row
            $composer2.Z(-483455358);
            G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, $composer2);
            $composer2.Z(-1323940314);
            int columnKeyHash = $composer2.P;
            m0_2 columnLocalMap = $composer2.p();
            s0.n_2 constructor = s0.i.b;
            T.a_2 columnContent = T_2.h(columnModifier);
            // Computed once and rechecked before each of the three layouts; if the applier is not
            // an L.d_2, L.s_2.H() runs and the method ends by throwing before that layout's node
            // is emitted.
            boolean validApplier = $composer2.a instanceof L.d_2;
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            $composer2.c0();
            // The branch on O chooses between o(constructor) and o0(); the measure policy, local
            // map and key hash are then set whichever path ran.
            if ($composer2.O) {
                $composer2.o(constructor);
            } else {
                $composer2.o0();
            }
            s0.h_2 setMeasurePolicy = s0.i.e;
            L.s_2.T($composer2, setMeasurePolicy, columnPolicy);
            s0.h_2 setLocalMap = s0.i.d;
            L.s_2.T($composer2, setLocalMap, columnLocalMap);
            s0.h_2 setKeyHash = s0.i.f;
            // The key hash is written only when O is set or P() returns a value different from
            // columnKeyHash; both rows repeat this check with their own hash.
            if ($composer2.O || !Intrinsics.areEqual($composer2.P(), columnKeyHash)) {
                W_2.t(columnKeyHash, $composer2, columnKeyHash, setKeyHash);
            }
            W_2.u(0, columnContent, new D0_2($composer2), $composer2, 2058660585);

            // Remembered click handler for the first row
            $composer2.Z(-761969034);
            Q3.a_2 onClick = $onClick;
            // A new ConnectContinuation is stored with l0 only when g(onClick) returns true or P()
            // yields the L.l_2.a marker; otherwise the object P() returned is reused as the click
            // handler.
            boolean onClickChanged = $composer2.g(onClick);
            Object next = $composer2.P();
            if (onClickChanged || next == L.l_2.a) {
                a0_2 state = this.$state;
                CardAction cardAction = (CardAction) onClick;
                next = new ConnectContinuation(cardAction, state, 0);
                $composer2.l0(next);
            }
            Q3.a_2 rememberedClick = (Q3.a_2) next;
            $composer2.t(false);

            X.o_2 clickableModifier = androidx.compose.foundation.a_2.f(modifierCompanion, false, rememberedClick, 7);
            // 18 is the first b_2.h spacing for both rows; the second argument differs, 12 here
            // and 8 for the switch row.
            float pRH = 18;
            X.o_2 modifierH = androidx.compose.foundation.layout.b_2.h(clickableModifier, pRH, 12);
            X.f_2 centerVertically = X.b_2.j;
            $composer2.Z(693286680);
            w.d_2 arrangementStart = w.i.a;
            G rowPolicy = L_2.a(arrangementStart, centerVertically, $composer2);
            $composer2.Z(-1323940314);
            int rowKeyHash = $composer2.P;
            m0_2 rowLocalMap = $composer2.p();
            T.a_2 rowContent = T_2.h(modifierH);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            $composer2.c0();
            if ($composer2.O) {
                $composer2.o(constructor);
            } else {
                $composer2.o0();
            }
            L.s_2.T($composer2, setMeasurePolicy, rowPolicy);
            L.s_2.T($composer2, setLocalMap, rowLocalMap);
            if ($composer2.O || !Intrinsics.areEqual($composer2.P(), rowKeyHash)) {
                W_2.t(rowKeyHash, $composer2, rowKeyHash, setKeyHash);
            }
            // Unlike the column and the switch row, this row's content is invoked directly with a
            // D0_2 and 0, followed by a separate Z(2058660585) call, where the other layouts pass
            // that key to W_2.u.
            rowContent.invoke(new D0_2($composer2), $composer2, Integer.valueOf(0));
            $composer2.Z(2058660585);
            h0.f_2 personIcon = ViewUtilsBase.getPersonIcon();
            // primaryColor, iconSize 19 and spacerWidth 10 are reused by the switch row, so both
            // rows share icon tint, icon size and spacing.
            long primaryColor = ColorPalette.textPrimary;
            float iconSize = 19;
            N0_2.a(personIcon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, iconSize), primaryColor, $composer2, 432, 0);
            float spacerWidth = 10;
            AudioRouterKt.ComposeLayoutNode($composer2, androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacerWidth));
            String title = PageBinder.getString($composer2, 2131755304);
            X.o_2 weightModifier = M_2.a(1.0F);
            long titleSize = s4.d_2.H(15);
            F0.k_2 mediumWeight = F0.k_2.e;
            I2.b(title, weightModifier, primaryColor, titleSize, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 199680, 0, 131024);
            long subtitleSize = s4.d_2.H(13);
            long secondaryColor = ColorPalette.textSecondary;
            I2.b($subtitle, null, secondaryColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3072, 0,
                    131058);
            // W_2.w is called once here, after the title row's content, and twice at the end,
            // after the switch row's content.
            W_2.w($composer2, false, true, false, false);
            n0_2.e(androidx.compose.foundation.layout.b_2.i(modifierCompanion, 14, 0.0F, 2), 1, app.graphics.E_2.c(4293257195L), $composer2, 438, 0);

            // Second row with the switch
            Y0_2 enabledState = $enabled;
            VoiceChatViewModel viewModel = $viewModel;
            // The row click builds a new ScreenTaskDispatcher with 18, the view model and $enabled
            // on every composition, unlike the title row's remembered handler.
            X.o_2 switchRowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.f(modifierCompanion, false,
                    new ScreenTaskDispatcher(18, viewModel, enabledState), 7), pRH, 8);
            $composer2.Z(693286680);
            G switchRowPolicy = L_2.a(arrangementStart, centerVertically, $composer2);
            $composer2.Z(-1323940314);
            int switchRowKeyHash = $composer2.P;
            m0_2 switchRowLocalMap = $composer2.p();
            T.a_2 switchRowContent = T_2.h(switchRowModifier);
            if (!validApplier) {
                L.s_2.H();
                throw null;
            }
            $composer2.c0();
            if ($composer2.O) {
                $composer2.o(constructor);
            } else {
                $composer2.o0();
            }
            L.s_2.T($composer2, setMeasurePolicy, switchRowPolicy);
            L.s_2.T($composer2, setLocalMap, switchRowLocalMap);
            if ($composer2.O || !Intrinsics.areEqual($composer2.P(), switchRowKeyHash)) {
                W_2.t(switchRowKeyHash, $composer2, switchRowKeyHash, setKeyHash);
            }
            W_2.u(0, switchRowContent, new D0_2($composer2), $composer2, 2058660585);

            // Outlined.RecordVoiceOver icon, built on first use and cached
            h0.f_2 recordVoiceOverIcon = b2.z_2.e;
            // The icon is built only while b2.z_2.e is null and is then stored there, so later
            // compositions reuse the same instance; its path is drawn in the 24 by 24 viewport
            // given to the builder.
            if (recordVoiceOverIcon == null) {
                h0.e_2 builder = new h0.e_2("Outlined.RecordVoiceOver", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = h0.G.a;
                long fillColor = d0.s_2.b;
                app.graphics.L_2 fill = new app.graphics.L_2(fillColor);
                X0_2 pathBuilder = new X0_2(1);
                pathBuilder.l(9.0F, 13.0F);
                pathBuilder.g(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                pathBuilder.n(-1.79F, -4.0F, -4.0F, -4.0F);
                pathBuilder.n(-4.0F, 1.79F, -4.0F, 4.0F);
                pathBuilder.n(1.79F, 4.0F, 4.0F, 4.0F);
                pathBuilder.e();
                pathBuilder.l(9.0F, 7.0F);
                pathBuilder.g(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                pathBuilder.n(-0.9F, 2.0F, -2.0F, 2.0F);
                pathBuilder.n(-2.0F, -0.9F, -2.0F, -2.0F);
                pathBuilder.n(0.9F, -2.0F, 2.0F, -2.0F);
                pathBuilder.e();
                pathBuilder.l(9.0F, 15.0F);
                pathBuilder.g(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                pathBuilder.r(2.0F);
                pathBuilder.i(16.0F);
                pathBuilder.r(-2.0F);
                pathBuilder.g(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                pathBuilder.e();
                pathBuilder.l(3.0F, 19.0F);
                pathBuilder.g(0.22F, -0.72F, 3.31F, -2.0F, 6.0F, -2.0F);
                pathBuilder.g(2.7F, 0.0F, 5.8F, 1.29F, 6.0F, 2.0F);
                pathBuilder.j(3.0F, 19.0F);
                pathBuilder.e();
                pathBuilder.l(15.08F, 7.05F);
                pathBuilder.g(0.84F, 1.18F, 0.84F, 2.71F, 0.0F, 3.89F);
                pathBuilder.k(1.68F, 1.69F);
                pathBuilder.g(2.02F, -2.02F, 2.02F, -5.07F, 0.0F, -7.27F);
                pathBuilder.k(-1.68F, 1.69F);
                pathBuilder.e();
                pathBuilder.l(20.07F, 2.0F);
                pathBuilder.k(-1.63F, 1.63F);
                pathBuilder.g(2.77F, 3.02F, 2.77F, 7.56F, 0.0F, 10.74F);
                pathBuilder.j(20.07F, 16.0F);
                pathBuilder.g(3.9F, -3.89F, 3.91F, -9.95F, 0.0F, -14.0F);
                pathBuilder.e();
                // The finished path is added with a solid fill before builder.b() produces the
                // icon.
                h0.e_2.a(builder, pathBuilder.b, fill);
                recordVoiceOverIcon = builder.b();
                b2.z_2.e = recordVoiceOverIcon;
            }
            N0_2.a(recordVoiceOverIcon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, iconSize), primaryColor, $composer2, 432, 0);
            AudioRouterKt.ComposeLayoutNode($composer2, androidx.compose.foundation.layout.c_2.p(modifierCompanion, spacerWidth));
            I2.b(PageBinder.getString($composer2, 2131755298), M_2.a(1.0F), primaryColor, s4.d_2.H(15), null, mediumWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer2, 199680, 0, 131024);
            // checked mirrors $enabled on each composition, toggling goes to
            // BluetoothBridge(viewModel, 0), and the switch is drawn through applyUniformScale at
            // 0.9.
            boolean checked = (Boolean) enabledState.getValue();
            i2_2 switchColors = n0_2.p(this.$colors.color, $composer2);
            X.o_2 scaledModifier = ViewUtilsBase.applyUniformScale(modifierCompanion, 0.9F);
            p2_2.a(checked, new BluetoothBridge(viewModel, 0), scaledModifier, null, false, switchColors, null, $composer2, 384, 88);
            W_2.w($composer2, false, true, false, false);
            W_2.w($composer2, false, true, false, false);
        }
        return D3.m_2.a;
    }
}
