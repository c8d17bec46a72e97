/*
 * Draws an animated avatar and maps a voice id to an avatar kind. Avatar starts one infinite
 * transition keyed by gender and derives several floats from it: blink, sparkle, blush and sway
 * always, and mouth only while speaking. It keeps one AvatarStyle in a composer slot and passes
 * all of these to a GaugeCanvas. It then registers a ConfigurableContent so the composable can
 * restart itself. avatarKindForVoice searches AppConfig.VOICES for the id and maps the match by
 * display name, then by gender.
 */
package app.avatar;

import L.r0_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.duplex.AppConfig;
import app.duplex.DuplexVoice;
import app.state.AnimatedFloatState;
import app.state.InfiniteTransitionState;
import app.state.K_2;
import app.state.L_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * AvatarSupport's animated avatar (Avatar) and voice-to-avatar mapping (avatarKindForVoice), moved out
 * of AvatarSupport.java, where the colours and parsePath stay.
 */
public abstract class AvatarSupportCases {
    /**
     * Draws the animated avatar; isFemale picks the style, isSpeaking animates the mouth.
     */
    public static final void Avatar(boolean isFemale, boolean isSpeaking, X.o_2 modifier, L.m_2 composer, int changed) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.a0(112695315);
        // change flags for the three parameters
        int dirty;
        // When the caller supplied no flag for isFemale (bits 0xe are zero), the composer compares
        // the value itself: 4 means changed and 2 means unchanged. isSpeaking uses 32 and 16 the
        // same way, and modifier uses 256 and 128.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(isFemale) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(isSpeaking) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (composerImpl.g(modifier) ? 256 : 128) : dirty;
        // 146 is 2+16+128, meaning all three parameters are unchanged. If the composer also allows
        // skipping, the body is not run again and the previous drawing stays.
        if ((dirtyAll & 0x2db) == 146 && composerImpl.G()) {
            composerImpl.U();
        } else {
            // The label differs by gender ("avatarF" or "avatarM"), so the two avatars run
            // separate transitions.
            InfiniteTransitionState transition = s.d_2.o(isFemale ? "avatarF" : "avatarM", composerImpl, 0);
            // eyes stay open most of the 5 s cycle and close briefly near its end
            K_2 blinkKeyframes = new K_2();
            blinkKeyframes.a = 5000;
            blinkKeyframes.a(0, 1.0F);
            blinkKeyframes.a(4250, 1.0F);
            blinkKeyframes.a(4500, 0.05F);
            blinkKeyframes.a(4750, 1.0F);
            blinkKeyframes.a(5000, 1.0F);
            AnimatedFloatState blink = s.d_2.e(transition, 1.0F, 1.0F, s.d_2.n(new L_2(blinkKeyframes), 0, 6), "blink", composerImpl, 29112, 0);
            androidx.compose.animation.core.Easing easing = s.z_2.c;
            AnimatedFloatState sparkle = s.d_2.e(transition, 1.0F, 0.35F, s.d_2.n(s.d_2.q(2500, 0, easing, 2), 2, 4), "sparkle", composerImpl, 29112, 0);
            AnimatedFloatState blush = s.d_2.e(transition, 0.4F, 0.22F, s.d_2.n(s.d_2.q(4000, 0, easing, 2), 2, 4), "blush", composerImpl, 29112, 0);
            // Sway is mirrored by gender: the female avatar goes from -0.5 to 0.5 with 3500, and
            // the male from 0.5 to -0.5 with 3800.
            AnimatedFloatState sway = s.d_2.e(transition, isFemale ? -0.5F : 0.5F, isFemale ? 0.5F : -0.5F,
                    s.d_2.n(s.d_2.q(isFemale ? 3500 : 3800, 0, easing, 2), 2, 4), "sway", composerImpl, 28680, 0);
            // The mouth animation exists only inside this group and only while isSpeaking.
            // Toggling isSpeaking therefore adds or drops it, and a silent avatar gets a mouth
            // value of 0.
            composerImpl.Z(-1115192450);
            float mouthOpen = isSpeaking
                    ? ((Number) s.d_2.e(transition, 0.0F, 1.0F, s.d_2.n(s.d_2.q(isFemale ? 150 : 140, 0, easing, 2), 2, 4), "mouth",
                    composerImpl, 29112, 0).state.getValue()).floatValue() : 0.0F;
            composerImpl.t(false);
            composerImpl.Z(-1115179504);
            // the style is rebuilt only when isFemale changes
            int styleKeyChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object cached = composerImpl.P();
            // On first composition the slot holds the empty marker L.l_2.a, so a style is built
            // there too.
            if (styleKeyChanged != 0 || cached == L.l_2.a) {
                cached = new AvatarStyle(isFemale);
                composerImpl.l0(cached);
            }
            AvatarStyle style = (AvatarStyle) cached;
            composerImpl.t(false);
            k2.v_2.e(modifier.then(androidx.compose.foundation.layout.c_2.c),
                    new GaugeCanvas(isFemale, sway, style, isSpeaking, mouthOpen, blink, sparkle, blush), composerImpl, 0);
        }
        r0_2 scope = composerImpl.x();
        // The restart scope receives a ConfigurableContent in mode 1, which calls Avatar again
        // with the same arguments and changed flags.
        if (scope != null) {
            scope.d = new ConfigurableContent(isFemale, isSpeaking, modifier, changed, 1);
        }
    }

    /**
     * Maps a voice id to the avatar to show; unknown voices fall back to FEMALE.
     */
    public static final AvatarKind avatarKindForVoice(String voiceId) {
        Intrinsics.checkNotNullParameter(voiceId, "voiceId");
        Object o;
        // This is a linear search that stops at the first voice whose id equals voiceId. If
        // nothing matches, o ends as null.
        Iterator it = ((Iterable) AppConfig.VOICES).iterator();
        do {
            if (!it.hasNext()) {
                o = null;
                break;
            }
            o = it.next();
        } while (!Intrinsics.areEqual(((DuplexVoice) o).id, voiceId));
        DuplexVoice speechSynthesisVoiceProfile = (DuplexVoice) o;
        if (speechSynthesisVoiceProfile == null) {
            return AvatarKind.FEMALE;
        }
        // A voice with exactly this display name maps to JIA before its gender is looked at.
        if (Intrinsics.areEqual(speechSynthesisVoiceProfile.displayName, "佩奇猪")) {
            return AvatarKind.JIA;
        }
        // Gender ordinal 0 maps to FEMALE and 1 to MALE. Any other ordinal throws D3.b_2.
        int ordinal = speechSynthesisVoiceProfile.gender.ordinal();
        AvatarKind kind;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new D3.b_2();
            }
            kind = AvatarKind.MALE;
        } else {
            kind = AvatarKind.FEMALE;
        }
        return kind;
    }
}
