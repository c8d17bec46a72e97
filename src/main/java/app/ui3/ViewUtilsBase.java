package app.ui3;



import F0.k_2;


import J.I2;
import J.N0_2;
import J.O_2;
import J.P_2;
import J.n0_2;

import K1.C_2;

import L.D0_2;
import L.X0_2;
import L.Y0_2;
import L.a0_2;
import L.m0_2;
import L.r0_2;
import L.r_2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import R3.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import X.o_2;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.fragment.app.W_2;

import com.pd.earbuds2.data.ConversationSession;
import com.pd.earbuds2.ui.voice.ChatMessage;

import app.graphics.E_2;
import app.graphics.L_2;

import h0.G;
import h0.f_2;
import h0.e_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import app.audio.x_2;

import m1.T_2;




import t0.d0_2;

import app.voicechat.AgentStatus;
import app.voicechat.VoiceChatViewModel;

import app.avatar.AvatarSupport;

import w.M_2;
import w.q_2;

import x.w_2;


public abstract class ViewUtilsBase {
   public static f_2 checkIcon;
   public static f_2 extraIcon;
   public static f_2 personIcon;
   public static Field viewFlagsField;
   public static boolean viewFlagsFetched;
   /**
    * Starts true and only ever turns false.
    */
   public static boolean transitionAlphaSupported = true;
   public static Field transitionAlphaField;
   public static boolean transitionAlphaFetched;
   public static Class transitionClass;
   public static boolean transitionClassFetched;
   public static Field ghostViewField;
   public static boolean ghostViewFetched;
   public static Field ghostViewMethodField;
   public static boolean ghostViewMethodFetched;

   public static final int extractBits(int value, int shift) {
      // Takes the 5 bits starting at shift, so the result is 0 to 31. Example: value 864 (binary
      // 1101100000) with shift 5 gives 27. The mask drops the sign bits that >> shifts in.
      return value >> shift & 0x1f;
   }

   public static final o_2 scaleModifier(o_2 modifier, float scale) {
      // A scale of exactly 1 returns modifier unchanged. Any other value wraps it through a_2.b
      // with the same scale on both axes.
      return scale != 1.0F || scale != 1.0F
            ? androidx.compose.ui.graphics.a_2.b(modifier, scale, scale, 0.0F, 0.0F, null, false, 131068) : modifier;
   }

   public float getTransitionAlpha(View view) {
      // The first NoSuchMethodError clears the shared static flag. From then on every view goes
      // straight to plain alpha, and the flag is never set back.
      if (transitionAlphaSupported) {
         try {
            return view.getTransitionAlpha();
         } catch (NoSuchMethodError ignored) {
            transitionAlphaSupported = false;
         }
      }
      return view.getAlpha();
   }

   public void setTransitionAlpha(View view, float alpha) {
      // Shares transitionAlphaSupported with getTransitionAlpha, so a failure in either one
      // switches both to plain alpha.
      if (transitionAlphaSupported) {
         try {
            view.setTransitionAlpha(alpha);
            return;
         } catch (NoSuchMethodError ignored) {
            transitionAlphaSupported = false;
         }
      }
      view.setAlpha(alpha);
   }

   // Replaces the visibility bits of the view's private flags through reflection.
   public void updateViewFlags(View view, int visibility) {
      // The field lookup runs at most once per process. viewFlagsFetched is set even when it
      // fails, and a null field makes every later call do nothing.
      if (!viewFlagsFetched) {
         try {
            (viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
         } catch (NoSuchFieldException ignored) {
            Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
         }
         viewFlagsFetched = true;
      }
      Field field = viewFlagsField;
      if (field != null) {
         try {
            int flags = field.getInt(view);
            // Bits 2 and 3 (mask 0xc) are replaced by visibility and all other bits kept.
            // View.VISIBLE, INVISIBLE and GONE (0, 4, 8) fit this mask. Example: flags 5 with GONE
            // give (5 & ~12) | 8 = 9. Bits of visibility outside 0xc would be set as well. An
            // IllegalAccessException leaves the flags as they were.
            viewFlagsField.setInt(view, visibility | flags & ~0xc);
         } catch (IllegalAccessException ignored) {}
      }
   }

   public abstract View getChildView(int id);

   public abstract boolean isReady();

   /**
    * Erasure makes the cast unchecked, so a checked exception such as IOException leaves as it is,
    * with no wrapping and no throws clause. This never returns; the RuntimeException return type
    * only lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
