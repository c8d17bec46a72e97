/*
 * Composable content for a recording toggle: $isRecording picks either a stop icon or a mic icon
 * and one of two string resources, then draws that icon, a spacer and the same string again as
 * semi-bold text of size 14.
 */
package app.avatar;

import J.I2;
import J.N0_2;

import androidx.fragment.app.W_2;

import app.audio.AudioRouterKt;
import app.device2.AppUtils;
import app.ui.compose.UiHelpers;

public final class ToggleButtonLabel extends R3.k_2 implements Q3.f_2 {
    /**
     * Fixed at construction and read on every invoke, so showing the other state needs a new
     * instance.
     */
    public final boolean $isRecording;

    public ToggleButtonLabel(boolean z) {
        super(3);
        this.$isRecording = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        L.m_2 $composer = (L.m_2) obj2;
        int $changed = ((Number) obj3).intValue();
        L.r_2 $composer2;
        // When the changed flags masked with 0x51 equal 16 and G() returns true, only U() runs and
        // nothing is drawn by this call; any other flag value runs the full body.
        if (($changed & 0x51) == 16 && ($composer2 = (L.r_2) $composer).G()) {
            $composer2.U();
        } else {
            final boolean isRecording = this.$isRecording;
            h0.f_2 icIcon = isRecording
                    ? AppUtils.createStopIcon()
                    : UiHelpers.getMicIcon();
            // For a given isRecording value the icon description and the text label below look up
            // the same resource id, each under its own W_2.n key.
            String iconDescription;
            if (isRecording) {
                L.r_2 composerImpl = (L.r_2) $composer;
                iconDescription = W_2.n(composerImpl, 1852965093, 2131755302, composerImpl, false);
            } else {
                L.r_2 composerImpl = (L.r_2) $composer;
                iconDescription = W_2.n(composerImpl, 1853060759, 2131755301, composerImpl, false);
            }
            X.l_2 modifierCompanion = X.l_2.b;
            N0_2.a(icIcon, iconDescription,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20), 0L, $composer, 384, 8);
            AudioRouterKt.ComposeLayoutNode($composer,
                    androidx.compose.foundation.layout.c_2.p(modifierCompanion, 8));
            String str;
            if (isRecording) {
                L.r_2 composerImpl = (L.r_2) $composer;
                str = W_2.n(composerImpl, 1853374789, 2131755302, composerImpl, false);
            } else {
                L.r_2 composerImpl = (L.r_2) $composer;
                str = W_2.n(composerImpl, 1853470455, 2131755301, composerImpl, false);
            }
            F0.k_2 semiBold = F0.k_2.g;
            I2.b(str, null, 0L,
                    s4.d_2.H(14), null, semiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    199680, 0, 131030);
        }
        return D3.m_2.a;
    }
}
