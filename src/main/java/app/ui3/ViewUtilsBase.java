/*
 * Static helpers for an Android UI. They cover reflective access to View internals, arithmetic on
 * packed layout constraint longs, small array-copy helpers, vector icons built on first use, three
 * composables (pulsing rings, a status chip, a chat message bubble), binary searches over
 * paragraph lists, coroutine-context element helpers, reading a table from a mapped font buffer,
 * and summing ancestor elevation. Shared state lives only in the static fields. Icon fields cache
 * built icons. The Field and flag pairs remember reflection lookups and capability checks, so each
 * check is attempted once per process. Subclasses supply the abstract view and node operations.
 */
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
import A0.n_2;
import A0.z_2;
import D3.d_2;
import D3.l_2;
import H3.b_2;
import H3.g_2;
import H3.h_2;
import L.m0_2;
import L.r0_2;
import L.r_2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

import androidx.compose.foundation.BorderModifierNodeElements;
import androidx.fragment.app.W_2;

import com.pd.earbuds2.data.ConversationSession;
import com.pd.earbuds2.ui.voice.ChatMessage;

import app.graphics.E_2;
import app.graphics.L_2;
import d0.s_2;

import h0.G;
import h0.f_2;
import h0.e_2;
import h0.m_2;
import h0.u_2;
import h0.v_2;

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

import m1.H;
import m1.T_2;




import t0.d0_2;

import app.avatar.ScreenLambda;

import app.state.F;

import app.voicechat.AgentStatus;
import app.voicechat.VoiceChatViewModel;

import app.avatar.AvatarSupport;

import w.M_2;
import w.q_2;

import x.w_2;
import kotlin.jvm.internal.Intrinsics;


public abstract class ViewUtilsBase {
   /**
    * Icon caches, null until the matching getter first builds the icon; later calls return the
    * same instance.
    */
   public static f_2 checkIcon;
   public static f_2 extraIcon;
   public static f_2 personIcon;
   /**
    * Each reflected Field is paired with a Fetched flag. Once the flag is true, a null Field means
    * the lookup was already tried and failed, and updateViewFlags does not retry it.
    */
   public static Field viewFlagsField;
   public static boolean viewFlagsFetched;
   /**
    * Starts true and is shared by getTransitionAlpha and setTransitionAlpha. The first
    * NoSuchMethodError from either one turns it off for both, for the rest of the process.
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

   /**
    * Arithmetic shift then a 5-bit mask, so the result is always 0..31. Example: value 224, shift
    * 5 gives 224 >> 5 = 7, then 7 & 0x1f = 7.
    */
   public static final int extractBits(int value, int shift) {
      return value >> shift & 0x1f;
   }

   public static final o_2 scaleModifier(o_2 modifier, float scale) {
      return scale != 1.0F || scale != 1.0F
            ? androidx.compose.ui.graphics.a_2.b(modifier, scale, scale, 0.0F, 0.0F, null, false, 131068) : modifier;
   }

   /**
    * Falls back to plain getAlpha whenever the platform lacks getTransitionAlpha, so callers get a
    * usable alpha on any API level.
    */
   public float getTransitionAlpha(View view) {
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
      if (transitionAlphaSupported) {
         try {
            view.setTransitionAlpha(alpha);
            return;
         } catch (NoSuchMethodError ignored) {
            transitionAlphaSupported = false;
         }
      }
      // Reached when support is off or the call just threw. The plain alpha setter then stands in
      // for the transition alpha.
      view.setAlpha(alpha);
   }

   // Replaces the visibility bits of the view's private flags through reflection.
   public void updateViewFlags(View view, int visibility) {
      // The lookup runs once. The flag is set even when the field is absent, so a missing field is
      // not searched for again.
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
            // Only bits 0x4 and 0x8 are cleared before visibility is ORed in. visibility is not
            // masked, so any other bits it carries are also set. Example: flags 28, visibility 4
            // gives 28 & ~12 = 16, then 16 | 4 = 20. An IllegalAccessException leaves the flags
            // unchanged.
            viewFlagsField.setInt(view, visibility | flags & ~0xc);
         } catch (IllegalAccessException ignored) {}
      }
   }

   public abstract View getChildView(int id);

   public abstract boolean isReady();

   /**
    * The unchecked cast to T lets a checked exception leave a method that does not declare it. It
    * always throws. Returning RuntimeException lets callers write throw rethrow(e) so the compiler
    * sees the branch end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Moves the minimum and, unless unbounded, the maximum of each axis by the given amounts, and
    * clamps each to at least 0. Integer.MAX_VALUE maxima are left as they are, so unbounded stays
    * unbounded. Example: min 10, max 100, horizontal -20 gives min 0 (from -10) and max 80.
    */
   public static final long offsetConstraints(long constraints, int horizontal, int vertical) {
      int minWidth = M0.a_2.j(constraints) + horizontal;
      int zero = 0;
      if (minWidth < 0) {
         minWidth = 0;
      }
      int maxWidth = M0.a_2.h(constraints);
      if (maxWidth != Integer.MAX_VALUE) {
         maxWidth += horizontal;
         if (maxWidth < 0) {
            maxWidth = 0;
         }
      }
      int minHeight = M0.a_2.i(constraints) + vertical;
      if (minHeight < 0) {
         minHeight = 0;
      }
      int maxHeight = M0.a_2.g(constraints);
      if (maxHeight != Integer.MAX_VALUE) {
         int offsetHeight = maxHeight + vertical;
         maxHeight = offsetHeight >= 0 ? offsetHeight : zero;
      }
      return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
   }

   /**
    * The checks run in order: width order, then height order, then non-negative minima. The first
    * failing rule decides the message. Example: createConstraints(5, 3, 0, 0) throws the maxWidth
    * message, whatever the heights are.
    */
   public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      if (maxWidth < minWidth) {
         String message = "maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")";
         throw new IllegalArgumentException(message.toString());
      }
      if (maxHeight < minHeight) {
         String message = "maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")";
         throw new IllegalArgumentException(message.toString());
      }
      if (minWidth < 0 || minHeight < 0) {
         String message = "minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0";
         throw new IllegalArgumentException(message.toString());
      }
      return N2.e_2.k(minWidth, maxWidth, minHeight, maxHeight);
   }

   /**
    * The result is two slots longer, and key and value land in index and index + 1. Entries are
    * stored as adjacent key/value slots, and index must be the slot where the new pair starts.
    */
   public static final Object[] insertEntryAtIndex(Object[] buffer, int index, Object key, Object value) {
      Object[] result = new Object[buffer.length + 2];
      E3.m_2.h0(buffer, result, 0, index, 6);
      E3.m_2.f0(buffer, result, index + 2, index, buffer.length);
      result[index] = key;
      result[index + 1] = value;
      return result;
   }

   /**
    * Inverse of insertEntryAtIndex. The pair at index and index + 1 is dropped and the result is
    * two slots shorter.
    */
   public static final Object[] removeEntryAtIndex(Object[] buffer, int index) {
      Object[] result = new Object[buffer.length - 2];
      E3.m_2.h0(buffer, result, 0, index, 6);
      E3.m_2.f0(buffer, result, index, index + 2, buffer.length);
      return result;
   }

   /**
    * Single-slot version of removeEntryAtIndex: one cell is dropped, not a key/value pair.
    */
   public static final Object[] removeCellAtIndex(Object[] buffer, int index) {
      Object[] result = new Object[buffer.length - 1];
      E3.m_2.h0(buffer, result, 0, index, 6);
      E3.m_2.f0(buffer, result, index, index + 1, buffer.length);
      return result;
   }

   /**
    * The upper 32 bits of size are bounded by the constraint values read as minWidth and maxWidth
    * in offsetConstraints. The lower 32 bits are bounded by those read as minHeight and maxHeight.
    */
   public static final long constrainSize(long constraints, long size) {
      return l0.c_2.c(s4.l_2.s((int) (size >> 32), M0.a_2.j(constraints), M0.a_2.h(constraints)),
            s4.l_2.s((int) (size & 0xffffffffL), M0.a_2.i(constraints), M0.a_2.g(constraints)));
   }

   /**
    * Each of the four bounds of other is bounded by this constraint's range on the same axis. The
    * result goes back through createConstraints, so its ordering and non-negative checks apply
    * again.
    */
   public static final long constrainConstraints(long constraints, long other) {
      return createConstraints(s4.l_2.s(M0.a_2.j(other), M0.a_2.j(constraints), M0.a_2.h(constraints)), s4.l_2.s(M0.a_2.h(other), M0.a_2.j(constraints), M0.a_2.h(constraints)),
            s4.l_2.s(M0.a_2.i(other), M0.a_2.i(constraints), M0.a_2.g(constraints)), s4.l_2.s(M0.a_2.g(other), M0.a_2.i(constraints), M0.a_2.g(constraints)));
   }

   public static final int constrainHeight(int height, long constraints) {
      return s4.l_2.s(height, M0.a_2.i(constraints), M0.a_2.g(constraints));
   }

   public static final int constrainWidth(int width, long constraints) {
      return s4.l_2.s(width, M0.a_2.j(constraints), M0.a_2.h(constraints));
   }

   /**
    * Mask bit 1 drops the horizontal offset and bit 2 drops the vertical one. Example: mask 3
    * passes 0 for both, so the constraints come back unchanged.
    */
   public static long offsetConstraintsDefault(long constraints, int horizontal, int vertical, int mask) {
      return offsetConstraints(constraints, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
   }

   /**
    * The minima are always 0. Mask bit 2 makes width unbounded and bit 8 makes height unbounded;
    * other mask bits have no effect.
    */
   public static long createConstraintsDefault(int maxWidth, int maxHeight, int mask) {
      return createConstraints(0, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
   }

   /**
    * Fails fast on a null initializer before building the lazy holder.
    */
   public static D3.j newSynchronizedLazy(Function0 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      return new D3.j(initializer);
   }

   /**
    * Returns null unless the API level is at least 31, the configuration's adjustment is neither
    * Integer.MAX_VALUE nor 0, and a typeface is given; callers must keep their own typeface on
    * null. Example: weight 400 with adjustment 300 passes 700 along with the bounds 1 and 1000,
    * keeping the italic flag.
    */
   public static Typeface getFontWeightAdjustedTypeface(Configuration configuration, Typeface typeface) {
      if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE
            && configuration.fontWeightAdjustment != 0 && typeface != null) {
         int weight = typeface.getWeight();
         return Typeface.create(typeface, b2.z_2.q(configuration.fontWeightAdjustment + weight, 1, 1000),
               typeface.isItalic());
      }
      return null;
   }

   public static final f_2 getCheckIcon() {
      // Same caching as OutlinedIcons.getAddIcon.
      f_2 cached = checkIcon;
      if (cached != null) {
         return cached;
      }
      // The name plus 24-unit size and viewport; the nodes below use that 0..24 coordinate space.
      e_2 builder = new e_2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = G.a;
      L_2 fill = new L_2(s_2.b);
      ArrayList nodes = new ArrayList<>(32);
      nodes.add(new h0.n_2(9.0F, 16.17F));
      nodes.add(new m_2(4.83F, 12.0F));
      nodes.add(new u_2(-1.42F, 1.41F));
      nodes.add(new m_2(9.0F, 19.0F));
      nodes.add(new m_2(21.0F, 7.0F));
      nodes.add(new u_2(-1.41F, -1.41F));
      nodes.add(h0.j.c);
      e_2.a(builder, nodes, fill);
      // Stores and returns in one step, so the cache is filled with exactly the instance handed
      // back.
      return checkIcon = builder.b();
   }

   public static final f_2 getPersonIcon() {
      // Same caching as OutlinedIcons.getAddIcon.
      f_2 cached = personIcon;
      if (cached != null) {
         return cached;
      }
      e_2 builder = new e_2("Outlined.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = G.a;
      L_2 fill = new L_2(s_2.b);
      X0_2 path = new X0_2(1);
      path.l(12.0F, 6.0F);
      path.g(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
      path.n(-0.9F, 2.0F, -2.0F, 2.0F);
      path.n(-2.0F, -0.9F, -2.0F, -2.0F);
      path.n(0.9F, -2.0F, 2.0F, -2.0F);
      // nodes is the builder's own list. The direct add calls below insert nodes between the
      // builder calls, so the order of these statements is the drawing order.
      ArrayList nodes = path.b;
      nodes.add(new v_2(0.0F, 10.0F));
      path.g(2.7F, 0.0F, 5.8F, 1.29F, 6.0F, 2.0F);
      path.j(6.0F, 18.0F);
      path.g(0.23F, -0.72F, 3.31F, -2.0F, 6.0F, -2.0F);
      nodes.add(new v_2(0.0F, -12.0F));
      path.f(9.79F, 4.0F, 8.0F, 5.79F, 8.0F, 8.0F);
      path.n(1.79F, 4.0F, 4.0F, 4.0F);
      path.n(4.0F, -1.79F, 4.0F, -4.0F);
      path.n(-1.79F, -4.0F, -4.0F, -4.0F);
      path.e();
      path.l(12.0F, 14.0F);
      path.g(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
      path.r(2.0F);
      path.i(16.0F);
      path.r(-2.0F);
      path.g(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
      path.e();
      // Both outlines, each ended by path.e(), are passed together with one fill.
      e_2.a(builder, nodes, fill);
      return personIcon = builder.b();
   }

   public static final app.voicechat.HomeVoiceUi getUiState(a0_2 state) {
      // Unchecked cast: a state whose value is not a HomeVoiceUi throws ClassCastException here.
      return (app.voicechat.HomeVoiceUi) state.getValue();
   }

   public static final void ListeningRings(L.m_2 composer, int changed) {
      r_2 impl = (r_2) composer;
      impl.a0(-761872843);
      // The body is skipped only when no parameter bits are set and impl.G() allows it; otherwise
      // the rings are rebuilt.
      if (changed == 0 && impl.G()) {
         impl.U();
      } else {
         n3.a_2 colors = n3.c_2.b(impl);
         app.state.I_2 transition = s.d_2.o("rings", impl, 0);
         // scale and alpha come from the same "rings" transition with the same 1250 timing
         // arguments, so the ring grows from 0.78 to 1.25 while fading from 0.75 to 0 in step.
         F scale = s.d_2.e(transition, 0.78F, 1.25F, s.d_2.n(s.d_2.q(1250, 0, null, 6), 1, 4), "s", impl, 29112, 0);
         F alpha = s.d_2.e(transition, 0.75F, 0.0F, s.d_2.n(s.d_2.q(1250, 0, null, 6), 1, 4), "a", impl, 29112, 0);
         o_2 ringModifier = scaleModifier(androidx.compose.foundation.layout.c_2.m(X.l_2.b, 220), ((Number) scale.e.getValue()).floatValue());
         // The assistant's accent is its primary, as on the membership pages.
         long accent = colors.a;
         // The accent color is given the current animated alpha, so the border fades as it
         // expands.
         long ringColor = s_2.b(((Number) alpha.e.getValue()).floatValue(), accent);
         B.d_2 shape = B.e_2.a;
         L_2 brush = new L_2(ringColor);
         w.m_2.a(ringModifier.g(BorderModifierNodeElements.create(1, brush.real, shape)), impl, 0);
      }
      r0_2 scope = impl.x();
      if (scope != null) {
         // Stores a RingsRestart carrying changed on the returned scope, so the same arguments are
         // available when the scope runs again.
         scope.d = new effects.RingsRestart(changed, 1);
      }
   }

   public static final void StatusChip(String text, L.m_2 composer, int changed) {
      r_2 impl = (r_2) composer;
      impl.a0(2008978267);
      int dirty;
      if ((changed & 0xe) == 0) {
         // When the caller has not supplied bits for text, impl.g(text) decides them: 4 if it
         // returns true, 2 if false. Example: changed 0 and false gives dirty 2.
         dirty = (impl.g(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // With dirty 2, (2 & 0xb) == 2 and the body may be skipped. With dirty 4 it is not skipped.
      if ((dirty & 0xb) == 2 && impl.G()) {
         impl.U();
      } else {
         o_2 chip = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(T3.a_2.s(X.l_2.b,
               B.e_2.a(16)), s_2.c, E_2.a), 14, 6);
         impl.Z(733328855);
         q0.G boxPolicy = w.m_2.c(X.b_2.b, false, impl);
         impl.Z(-1323940314);
         int keyHash = impl.P;
         m0_2 locals = impl.p();
         s0.j.i0.getClass();
         s0.n_2 factory = s0.i.b;
         T.a_2 content = q0.T_2.h(chip);
         // Guards the node creation below: a composer whose impl.a is not an L.d_2 throws before
         // anything is inserted.
         if (!(impl.a instanceof L.d_2)) {
            L.s_2.H();
            throw null;
         }
         impl.c0();
         // impl.O chooses between creating a new node through factory and reusing the existing
         // one.
         if (impl.O) {
            impl.o(factory);
         } else {
            impl.o0();
         }
         L.s_2.T(impl, s0.i.e, boxPolicy);
         L.s_2.T(impl, s0.i.d, locals);
         s0.h_2 setHash = s0.i.f;
         // The hash is written when inserting, or when the stored value no longer matches keyHash.
         if (impl.O || !Intrinsics.areEqual(impl.P(), keyHash)) {
            W_2.t(keyHash, impl, keyHash, setHash);
         }
         W_2.u(0, content, new D0_2(impl), impl, 2058660585);
         // Text at size 13 in textSecondary. Only text's bits (dirty & 0xe) are forwarded,
         // combined with 0xc00.
         I2.b(text, null, theme.ColorPalette.textSecondary, s4.d_2.H(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
               dirty & 0xe | 0xc00, 0, 131058);
         W_2.w(impl, false, true, false, false);
      }
      r0_2 scope = impl.x();
      if (scope != null) {
         scope.d = new ScreenLambda(text, changed, 0);
      }
   }

   public static final void MessageBubble(boolean fromUser, String text, L.m_2 composer, int changed) {
      r_2 impl = (r_2) composer;
      impl.a0(556894246);
      int dirty;
      if ((changed & 0xe) == 0) {
         // fromUser fills bits 1..3 (4 or 2) and text fills bits 4..6 (32 or 16). Each is computed
         // only when changed leaves its slot empty.
         dirty = (impl.h(fromUser) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= impl.g(text) ? 32 : 16;
      }
      // 18 is 2 | 16, reached only when both parameters got their 2 or 16 bits. Example: changed 0
      // with impl.h and impl.g both false gives 18, allowing the skip.
      if ((dirty & 0x5b) == 18 && impl.G()) {
         impl.U();
      } else {
         n3.a_2 colors = n3.c_2.b(impl);
         o_2 rowModifier = androidx.compose.foundation.layout.c_2.e(X.l_2.b, 1.0F);
         // The row arrangement depends on fromUser, which places user and other bubbles on
         // different sides of the row.
         w.d_2 arrangement = fromUser ? w.i.b : w.i.a;
         impl.Z(693286680);
         q0.G rowPolicy = w.L_2.a(arrangement, X.b_2.i, impl);
         impl.Z(-1323940314);
         int rowHash = impl.P;
         m0_2 rowLocals = impl.p();
         s0.j.i0.getClass();
         s0.n_2 factory = s0.i.b;
         T.a_2 rowContent = q0.T_2.h(rowModifier);
         // Computed once and reused for the nested box below, since both layouts need the same
         // applier check.
         boolean validApplier = impl.a instanceof L.d_2;
         if (!validApplier) {
            L.s_2.H();
            throw null;
         }
         impl.c0();
         if (impl.O) {
            impl.o(factory);
         } else {
            impl.o0();
         }
         s0.h_2 setPolicy = s0.i.e;
         L.s_2.T(impl, setPolicy, rowPolicy);
         s0.h_2 setLocals = s0.i.d;
         L.s_2.T(impl, setLocals, rowLocals);
         s0.h_2 setHash = s0.i.f;
         if (impl.O || !Intrinsics.areEqual(impl.P(), rowHash)) {
            W_2.t(rowHash, impl, rowHash, setHash);
         }
         W_2.u(0, rowContent, new D0_2(impl), impl, 2058660585);
         o_2 bubble = T3.a_2.s(androidx.compose.foundation.layout.c_2.q(300), B.e_2.a(16));
         long bubbleColor;
         // The two palettes swap roles: a user bubble uses colors.a with s_2.c text, and any other
         // uses s_2.c with textPrimary text.
         if (fromUser) {
            bubbleColor = colors.a;
         } else {
            bubbleColor = s_2.c;
         }
         o_2 paddedBubble = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.b(bubble, bubbleColor, E_2.a), 14,
               10);
         impl.Z(733328855);
         q0.G boxPolicy = w.m_2.c(X.b_2.b, false, impl);
         impl.Z(-1323940314);
         int boxHash = impl.P;
         m0_2 boxLocals = impl.p();
         T.a_2 boxContent = q0.T_2.h(paddedBubble);
         if (!validApplier) {
            L.s_2.H();
            throw null;
         }
         impl.c0();
         if (impl.O) {
            impl.o(factory);
         } else {
            impl.o0();
         }
         L.s_2.T(impl, setPolicy, boxPolicy);
         L.s_2.T(impl, setLocals, boxLocals);
         if (impl.O || !Intrinsics.areEqual(impl.P(), boxHash)) {
            W_2.t(boxHash, impl, boxHash, setHash);
         }
         W_2.u(0, boxContent, new D0_2(impl), impl, 2058660585);
         // dirty >> 3 & 0xe moves text's bits (4..6) down to slots 1..3 for I2.b's first
         // parameter. Example: dirty 32 gives 32 >> 3 = 4, and 4 & 0xe = 4.
         I2.b(text, null, fromUser ? s_2.c : theme.ColorPalette.textPrimary, s4.d_2.H(15), null, null, null, 0L, null, null, s4.d_2.H(20), 0,
               false, 0, 0, null, null, impl, dirty >> 3 & 0xe | 0xc00, 6, 130034);
         // Two identical calls, one for each layout opened above (the box, then the row).
         W_2.w(impl, false, true, false, false);
         W_2.w(impl, false, true, false, false);
      }
      r0_2 scope = impl.x();
      if (scope != null) {
         scope.d = new C.T_2(fromUser, text, changed, 1);
      }
   }

   // Binary search for the paragraph that covers the given vertical position.
   public static final int findParagraphByY(ArrayList paragraphs, float y) {
      // Expects paragraphs sorted by their [f, g) ranges without overlap. Returns the match index,
      // or -(insertion point + 1). Example: ranges [0,10) and [10,25) with y 12 returns 1; y 30
      // returns -3.
      int high = paragraphs.size() - 1;
      int low = 0;
      int mid;
      while (low <= high) {
         mid = low + high >>> 1;
         n_2 paragraph = (n_2) paragraphs.get(mid);
         int comparison;
         if (paragraph.f > y) {
            comparison = 1;
         } else if (paragraph.g <= y) {
            comparison = -1;
         } else {
            comparison = 0;
         }
         if (comparison < 0) {
            low = mid + 1;
            continue;
         }
         if (comparison <= 0) {
            return mid;
         }
         high = mid - 1;
      }
      mid = -(low + 1);
      return mid;
   }

   // Calls the action for every non-empty paragraph that overlaps the range.
   public static final void forEachParagraphInRange(List paragraphs, long range, Function1 action) {
      // The range start must fall inside a paragraph. A negative search result would make
      // paragraphs.get below throw.
      int index = findParagraphByIndex(z_2.e(range), paragraphs);
      int size = paragraphs.size();
      for (; index < size; index++) {
         n_2 paragraph = (n_2) paragraphs.get(index);
         // Stops at the first paragraph starting at or after the range end; any later paragraph
         // starts further on.
         if (paragraph.b >= z_2.d(range)) {
            break;
         }
         // Paragraphs with b equal to c are passed over without calling the action.
         if (paragraph.b != paragraph.c) {
            action.invoke(paragraph);
         }
      }
   }

   public static g_2 getIfKeyMatches(g_2 element, h_2 key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Returns element when its key equals key, null otherwise.
      return !Intrinsics.areEqual(element.getKey(), key) ? null : element;
   }

   public static final boolean hasUniformCornerRadius(c0.e_2 roundRect) {
      float topLeftX = c0.a_2.b(roundRect.e);
      long topLeft = roundRect.e;
      // True only when both components of all four corner values (e, f, g, h) exactly equal the
      // first component of e. Float comparison is exact, so a near-equal radius returns false.
      if (topLeftX == c0.a_2.c(topLeft)) {
         float radiusX = c0.a_2.b(topLeft);
         long topRight = roundRect.f;
         if (radiusX == c0.a_2.b(topRight) && c0.a_2.b(topLeft) == c0.a_2.c(topRight)) {
            float radiusX2 = c0.a_2.b(topLeft);
            long bottomRight = roundRect.g;
            if (radiusX2 == c0.a_2.b(bottomRight) && c0.a_2.b(topLeft) == c0.a_2.c(bottomRight)) {
               float radiusX3 = c0.a_2.b(topLeft);
               long bottomLeft = roundRect.h;
               if (radiusX3 == c0.a_2.b(bottomLeft) && c0.a_2.b(topLeft) == c0.a_2.c(bottomLeft)) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   // Lazy value without synchronization.
   public static d_2 newUnsafeLazy(Function0 initializer) {
      // Unlike newSynchronizedLazy, the initializer is not null-checked here.
      D3.e_2[] modes = D3.e_2.$VALUES;
      l_2 uninitialized = l_2.a;
      D3.n_2 lazy = new D3.n_2();
      lazy.b = initializer;
      lazy.c = uninitialized;
      return lazy;
   }

   public static kotlin.coroutines.CoroutineContext minusKeyIfMatches(g_2 element, h_2 key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // A matching element is replaced by H3.j.b; any other element is returned as is.
      return Intrinsics.areEqual(element.getKey(), key) ? H3.j.b : element;
   }

   public static kotlin.coroutines.CoroutineContext plusContext(g_2 element, kotlin.coroutines.CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Adding onto H3.j.b returns element unchanged; any other context is folded with element as
      // the starting value.
      return context != H3.j.b ? (kotlin.coroutines.CoroutineContext) context.fold(element, b_2.d) : element;
   }

   // Locates the emoji metadata table inside the font file.
   public static C1.b_2 readMetadata(MappedByteBuffer buffer) {
      try {
         // A duplicate is read so the caller's buffer position and byte order are left as they
         // were.
         ByteBuffer data = buffer.duplicate();
         data.order(ByteOrder.BIG_ENDIAN);
         ((Buffer) data).position(data.position() + 4);
         int tableCount = data.getShort() & 0xffff;
         // More than 100 tables is rejected before the table directory is walked.
         if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
         }
         ((Buffer) data).position(data.position() + 6);
         int entryIndex = 0;
         int tableIndex = 0;
         long metaOffset;
         while (true) {
            if (tableIndex >= tableCount) {
               metaOffset = -1L;
               break;
            }
            // Each table record is 16 bytes: tag, 4 skipped bytes, a 32-bit offset read unsigned,
            // and 4 more skipped bytes.
            int tag = data.getInt();
            ((Buffer) data).position(data.position() + 4);
            metaOffset = data.getInt() & 0xffffffffL;
            ((Buffer) data).position(data.position() + 4);
            if (1835365473 == tag) {
               break;
            }
            tableIndex++;
         }
         if (metaOffset != -1L) {
            // The relative skip moves the cursor to metaOffset, counted from the buffer start.
            int skip = (int) (metaOffset - data.position());
            ((Buffer) data).position(data.position() + skip);
            ((Buffer) data).position(data.position() + 12);
            // Each entry is 12 bytes: tag, offset, and a third int that is read and ignored.
            // Entries with other tags are passed over.
            long entryCount = data.getInt() & 0xffffffffL;
            while (entryIndex < entryCount) {
               int tag = data.getInt();
               long dataOffset = data.getInt() & 0xffffffffL;
               data.getInt();
               if (1164798569 != tag && 1701669481 != tag) {
                  entryIndex++;
                  continue;
               }
               ((Buffer) data).position((int) (dataOffset + metaOffset));
               C1.b_2 metadata = new C1.b_2();
               // The table body is read little-endian. metadata.e shares this duplicate, so it
               // keeps that byte order.
               data.order(ByteOrder.LITTLE_ENDIAN);
               int rootOffset = data.getInt(data.position());
               int tablePosition = data.position() + rootOffset;
               metadata.e = data;
               metadata.b = tablePosition;
               // The table position minus the int stored there gives the vtable position, whose
               // first short goes into d.
               int vtablePosition = metadata.c = tablePosition - data.getInt(tablePosition);
               metadata.d = ((ByteBuffer) metadata.e).getShort(vtablePosition);
               return metadata;
            }
         }
         // Reached when no table or entry carries the wanted tag.
         throw new IOException("Cannot read metadata.");
      } catch (Throwable thrown) {
         // Every failure, including the checked IOException above, leaves through rethrow
         // unwrapped.
         throw rethrow(thrown);
      }
   }

   public static final c0.d_2 boundsInWindow(q0.q_2 coordinates) {
      c0.d_2 bounds = q0.T_2.d(coordinates);
      // Only the top-left and bottom-right corners are mapped through coordinates.f, and the
      // result rectangle is built from those two points.
      long topLeft = coordinates.f(t3.a_2.c(bounds.a, bounds.b));
      long bottomRight = coordinates.f(t3.a_2.c(bounds.c, bounds.d));
      return new c0.d_2(c0.c_2.d(topLeft), c0.c_2.e(topLeft), c0.c_2.d(bottomRight), c0.c_2.e(bottomRight));
   }

   public static final C_2 createNavController(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      C_2 controller = new C_2(context);
      K1.M_2 provider = controller.v;
      // The first of three objects registered on controller.v before return; it is given provider
      // itself.
      provider.a(new L1.g_2(provider));
      controller.v.a(new L1.i());
      controller.v.a(new L1.o_2());
      return controller;
   }

   public static final boolean containsInclusive(c0.d_2 rect, float x, float y) {
      float left = rect.a;
      // All four edges count as inside. Example: rect (0,0,10,10) with x 10 and y 0 returns true.
      return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
   }

   public static app.device2.AppUtils createCornerTreatment(int cornerFamily) {
      // Only cornerFamily 1 gives the cut corner. Every other value, including 0, gives the rounded one.
      if (cornerFamily != 0) {
         if (cornerFamily != 1) {
            return new app.shape.RoundCorner();
         }
         return new app.shape.CutCorner();
      }
      return new app.shape.RoundCorner();
   }

   // Binary search for the paragraph that contains the given character index.
   public static final int findParagraphByIndex(int index, List paragraphs) {
      // Same search as findParagraphByY, over the [b, c) range of each paragraph; a miss returns
      // -(insertion point + 1).
      int high = paragraphs.size() - 1;
      int low = 0;
      int mid;
      while (low <= high) {
         mid = low + high >>> 1;
         n_2 paragraph = (n_2) paragraphs.get(mid);
         int comparison;
         if (paragraph.b > index) {
            comparison = 1;
         } else if (paragraph.c <= index) {
            comparison = -1;
         } else {
            comparison = 0;
         }
         if (comparison < 0) {
            low = mid + 1;
            continue;
         }
         if (comparison <= 0) {
            return mid;
         }
         high = mid - 1;
      }
      mid = -(low + 1);
      return mid;
   }

   // Binary search for the paragraph that contains the given line index.
   public static final int findParagraphByLineIndex(ArrayList paragraphs, int lineIndex) {
      // Same search over the [d, e) range of each paragraph; a miss returns -(insertion point +
      // 1).
      int high = paragraphs.size() - 1;
      int low = 0;
      int mid;
      while (low <= high) {
         mid = low + high >>> 1;
         n_2 paragraph = (n_2) paragraphs.get(mid);
         int comparison;
         if (paragraph.d > lineIndex) {
            comparison = 1;
         } else if (paragraph.e <= lineIndex) {
            comparison = -1;
         } else {
            comparison = 0;
         }
         if (comparison < 0) {
            low = mid + 1;
            continue;
         }
         if (comparison <= 0) {
            return mid;
         }
         high = mid - 1;
      }
      mid = -(low + 1);
      return mid;
   }

   public abstract void onNodeChanged(R0.f_2 waiter, R0.f_2 next);

   public abstract void onNodeDispatch(R0.f_2 waiter, Thread thread);

   public abstract boolean applyChange(R0.g_2 future, R0.c_2 expect, R0.c_2 update);

   public abstract boolean equalsValue(R0.g_2 future, Object expect, Object update);

   public abstract boolean validateLink(R0.g_2 future, R0.f_2 expect, R0.f_2 update);

   public static void setParentAbsoluteElevation(View view, N2.g_2 drawable) {
      G2.a_2 overlay = drawable.b.b;
      // Runs only when the overlay exists and its a flag is true; otherwise the stored value is
      // left unchanged.
      if (overlay != null && overlay.a) {
         ViewParent parent = view.getParent();
         float elevation = 0.0F;
         for (; parent instanceof View; parent = parent.getParent()) {
            View parentView = (View) parent;
            WeakHashMap viewTags = T_2.a;
            // Sums H.i over every ancestor that is a View, stopping at the first non-View parent.
            elevation += H.i(parentView);
         }
         N2.f_2 state = drawable.b;
         // drawable.n() is called only when the sum differs from the stored value, so repeated
         // calls with an unchanged hierarchy do no further work.
         if (state.m != elevation) {
            state.m = elevation;
            drawable.n();
         }
      }
   }
}
