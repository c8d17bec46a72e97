/*
 * Gives focus search and the voice-chat screens their composable building blocks as static methods
 * that share no state. searchBeyondBounds climbs from a focus node through its layout node's
 * ancestors to the nearest b0.n_2. If needed, it grows an index interval on a list's p_2 modifier
 * local and calls block after each step until block returns a value. VoiceScreen reads the view
 * model's flows into states and either hands the whole screen to b2.z_2.f or builds the full
 * layout. That layout has a top bar, a transcript list from AgentMessageList or an avatar, a
 * status chip and a talk button. Each composable ends by storing a restart object built from its
 * own arguments, and changed, on the scope from impl.x().
 */
package app.ui3;

import A0.n_2;
import A0.z_2;

import D3.d_2;
import D3.l_2;

import F0.k_2;

import H3.b_2;
import H3.g_2;
import H3.h_2;
import H3.i;

import J.I2;
import J.N0_2;
import J.O_2;
import J.P_2;
import J.n0_2;
import J.o1_2;

import K1.C_2;

import L.D0_2;
import L.X0_2;
import L.Y0_2;
import L.a0_2;
import L.m0_2;
import L.r0_2;
import L.r_2;

import Q0.B_2;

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

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.fragment.app.W_2;

import com.pd.earbuds2.data.ConversationSession;
import com.pd.earbuds2.ui.voice.ChatMessage;

import app.graphics.E_2;
import app.graphics.L_2;
import app.graphics.s_2;

import h0.G;
import h0.ImageVector;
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

import navigation.SessionLongPressAction;
import navigation.SessionSelectAction;

import app.state.F;

import s0.S_2;

import t0.d0_2;

import app.voicechat.AgentStatus;
import app.voicechat.VoiceChatViewModel;

import app.avatar.AvatarSupportCases;
import app.avatar.ScreenLambda;

import w.M_2;
import w.q_2;

import x.w_2;

import y.p_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The members of ViewUtilsBase that cannot compile yet, moved out unchanged (ViewUtilsBase.java,
 * with the rest, is in the build); README's left-out list says why.
 */
public abstract class ViewUtilsBaseCases {
   /**
    * Walks up from focusNode to the nearest ancestor that is a b0.n_2. Unless that ancestor reads
    * the same q0.f_2.a value, it grows an interval in the p_2 from q0.f_2.a one step at a time
    * until block returns non-null or modifierLocal.j rejects the interval. Returns null when
    * focusNode has no such p_2.
    */
   public static final Object searchBeyondBounds(b0.n_2 focusNode, int direction, Function1 block) {
      // node is the attached node behind focusNode. Its f link gives the first ancestor to test,
      // so focusNode's own node is never a candidate.
      X.n_2 node = focusNode.b;
      // Only attached nodes, with n set, may be walked. Any other node throws
      // IllegalStateException.
      if (!node.n) {
         throw new IllegalStateException("visitAncestors called on an unattached node".toString());
      }
      X.n_2 ancestor = node.f;
      // The outer loop climbs through layout nodes starting from the one s0.f_2.y finds for
      // focusNode, and it scans one node chain per layout node.
      androidx.compose.ui.node.a_2 layoutNode = s0.f_2.y(focusNode);
      Object result;
      X.n_2 found;
      // Each round resets result to null. The loop is left either by the plain break when
      // layoutNode runs out, with found null, or by break search, with found holding the first
      // b0.n_2 met, so result is null on exit either way.
      search: while (true) {
         result = null;
         if (layoutNode == null) {
            found = null;
            break;
         }
         // The inner walk runs only when layoutNode.x.e.e has bit 0x400 set.
         if ((layoutNode.x.e.e & 0x400) != 0) {
            // Ancestors are followed through f, and only those with bit 0x400 in d start a
            // downward search. The ancestor itself is tested first, so a flagged b0.n_2 ancestor
            // ends the walk at once.
            for (; ancestor != null; ancestor = ancestor.f) {
               if ((ancestor.d & 0x400) != 0) {
                  found = ancestor;
                  N.f_2 stack = null;
                  // Depth-first search below the flagged ancestor. With exactly one flagged child
                  // the walk goes straight into it. With several, they all go onto stack, which is
                  // allocated lazily with 16 slots, and found is then taken from s0.f_2.f(stack).
                  // The first b0.n_2 reached ends the whole search.
                  while (found != null) {
                     // break search leaves both loops, so no further ancestor or layout node is
                     // looked at once a b0.n_2 is reached.
                     if (found instanceof b0.n_2) {
                        break search;
                     }
                     // Only a flagged s0.m_2 is descended into. Its children start at p and are
                     // linked through g, and children without bit 0x400 are passed over.
                     if ((found.d & 0x400) != 0 && found instanceof s0.m_2) {
                        X.n_2 child = ((s0.m_2) found).p;
                        int count = 0;
                        for (; child != null; child = child.g) {
                           if ((child.d & 0x400) != 0) {
                              if (++count == 1) {
                                 found = child;
                              } else {
                                 if (stack == null) {
                                    stack = new N.f_2(new X.n_2[16]);
                                 }
                                 if (found != null) {
                                    stack.b(found);
                                    found = null;
                                 }
                                 stack.b(child);
                              }
                           }
                        }
                        // With exactly one flagged child, found already holds it, and continue
                        // re-tests it from the top of the while. With none, or with several
                        // pushed, the next node comes from the stack instead.
                        if (count == 1) {
                           continue;
                        }
                     }
                     // The while ends when this yields null, and the for loop then moves on to the
                     // next ancestor through f.
                     found = s0.f_2.f(stack);
                  }
               }
            }
         }
         // The walk restarts at the parent layout node's chain head, nodes.d. Past the root,
         // layoutNode is null and found stays null.
         layoutNode = layoutNode.q();
         // A parent whose x is null leaves ancestor null, so the next round skips the inner walk
         // and goes on climbing until q() returns null.
         if (layoutNode != null) {
            S_2 nodes = layoutNode.x;
            if (nodes != null) {
               ancestor = nodes.d;
               continue;
            }
         }
         ancestor = null;
      }
      // found is either null or the b0.n_2 that ended the walk. With null, the comparison below is
      // skipped and the search goes ahead here.
      r0.d_2 parentFocus = (b0.n_2) found;
      if (parentFocus != null) {
         r0.g_2 localKey = q0.f_2.a;
         // When the nearest focus ancestor sees the same q0.f_2.a value, the search is left to it
         // and null is returned.
         if (Intrinsics.areEqual((p_2) parentFocus.g(localKey), (p_2) focusNode.g(localKey))) {
            return null;
         }
      }
      // When focusNode holds no p_2 under q0.f_2.a, the method returns result, which is still the
      // null set by the walk.
      p_2 modifierLocal = (p_2) focusNode.g(q0.f_2.a);
      if (modifierLocal != null) {
         // Direction mapping: 5, 6, 3 and 4 pass through unchanged, while 1 and 2 swap (1 becomes
         // 2, 2 becomes 1). Any other direction throws.
         int layoutDirection = 5;
         if (!b0.b_2.a(direction, 5)) {
            layoutDirection = 6;
            if (!b0.b_2.a(direction, 6)) {
               layoutDirection = 3;
               if (!b0.b_2.a(direction, 3)) {
                  layoutDirection = 4;
                  if (!b0.b_2.a(direction, 4)) {
                     if (b0.b_2.a(direction, 1)) {
                        layoutDirection = 2;
                     } else {
                        if (!b0.b_2.a(direction, 2)) {
                           throw new IllegalStateException("Unsupported direction for beyond bounds layout"
                                 .toString());
                        }
                        layoutDirection = 1;
                     }
                  }
               }
            }
         }
         // beyondBounds.a is the w_2 whose i() supplies the item count j and the list g.
         // beyondBounds.b is the count of extra items used to place the start index.
         x.d_2 beyondBounds = modifierLocal.b;
         // With j == 0 or an empty g list, block is called once with p_2.g and no interval is
         // grown.
         if (beyondBounds.a.i().j > 0) {
            w_2 listState = beyondBounds.a;
            if (!((Collection) listState.i().g).isEmpty()) {
               // forward only places the start index. The growth loop asks modifierLocal.k again
               // on every round.
               boolean forward = modifierLocal.k(layoutDirection);
               int extraItems = beyondBounds.b;
               int start;
               // Example: j = 50, last entry of g at a = 10 and extraItems = 2 give a forward
               // start of min(49, 12) = 12. Backward with listState.g() = 3 and extraItems = 5
               // gives max(0, -2) = 0.
               if (forward) {
                  start = Math.min(listState.i().j - 1, ((x.p_2) E3.n_2.A0(listState.i().g)).a + extraItems);
               } else {
                  start = Math.max(0, listState.g() - extraItems);
               }
               // interval is an ObjectRef because the y.o_2 handed to block is built with the
               // holder itself, while the loop replaces the holder's element each round.
               ObjectRef interval = new ObjectRef();
               n0.h_2 intervals = modifierLocal.c;
               intervals.getClass();
               // The first interval covers a single index. For example, start = 12 gives (12, 12).
               y.m_2 initial = new y.m_2(start, start);
               N.f_2 intervalList = intervals.a;
               intervalList.b(initial);
               interval.element = initial;
               // Each round grows the interval by one at the end that modifierLocal.k picks, then
               // calls block. The new interval is added before the old one is removed, so
               // intervalList is never left without one mid-swap, and listState.n gets j() after
               // every change.
               for (; result == null && modifierLocal.j((y.m_2) interval.element, layoutDirection);
                     result = block.invoke(new y.o_2(modifierLocal, interval, layoutDirection))) {
                  y.m_2 current = (y.m_2) interval.element;
                  int first = current.a;
                  boolean grow = modifierLocal.k(layoutDirection);
                  int last = current.b;
                  if (grow) {
                     last++;
                  } else {
                     first--;
                  }
                  // Only one end moves per round. For example, (12, 12) becomes (12, 13) when grow
                  // is true and (11, 12) when it is false.
                  y.m_2 next = new y.m_2(first, last);
                  intervalList.b(next);
                  intervalList.l((y.m_2) interval.element);
                  interval.element = next;
                  // listState.n may be null, and then no j() call is made for this step.
                  androidx.compose.ui.node.a_2 remeasureNode = listState.n;
                  if (remeasureNode != null) {
                     remeasureNode.j();
                  }
               }
               // The last interval is removed on every exit, whether block produced a value or the
               // condition ended the loop.
               intervalList.l((y.m_2) interval.element);
               androidx.compose.ui.node.a_2 remeasureNode = listState.n;
               if (remeasureNode != null) {
                  remeasureNode.j();
               }
               // result is the first non-null value from block. It is null when modifierLocal.j
               // rejects an interval first, including the initial one, in which case block is
               // never called.
               return result;
            }
         }
         result = block.invoke(p_2.g);
      }
      // The result from the single block call with p_2.g, or null when focusNode has no p_2.
      return result;
   }

   /**
    * Lays out a column with a title from titleRes, a spacer and a list of messages scrolled by
    * listState. changed is never read for layout decisions and only travels into the restart
    * object at the end.
    */
   public static final void AgentMessageList(List messages, int titleRes, o_2 modifier, L.m_2 composer, int changed) {
      r_2 impl = (r_2) composer;
      impl.a0(623225160);
      // listState comes from x.z_2.a(impl) on every composition, and it is the same object passed
      // both to k2.f_2.d and to the list.
      w_2 listState = x.z_2.a(impl);
      // listState goes to k2.f_2.d together with messages, and the same listState drives the list
      // below.
      k2.f_2.d(listState, messages, impl, 64);
      // The caller's modifier comes first, with c_2.c chained after it through modifier.g. b_2.i
      // then adds 16, so padding wraps the combined modifier.
      o_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(modifier.g(androidx.compose.foundation.layout.c_2.c), 16, 0.0F, 2);
      impl.Z(-483455358);
      q0.G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, impl);
      impl.Z(-1323940314);
      // keyHash is read before the node is emitted. It is compared with the value impl.P() returns
      // below to decide whether W_2.t runs.
      int keyHash = impl.P;
      m0_2 locals = impl.p();
      s0.j.i0.getClass();
      s0.n_2 factory = s0.i.b;
      T.a_2 content = q0.T_2.h(paddedModifier);
      if (!(impl.a instanceof L.d_2)) {
         L.s_2.H();
         throw null;
      }
      impl.c0();
      // impl.O is tested again before W_2.t, so whenever this branch calls impl.o, the hash update
      // also runs.
      if (impl.O) {
         impl.o(factory);
      } else {
         impl.o0();
      }
      L.s_2.T(impl, s0.i.e, columnPolicy);
      L.s_2.T(impl, s0.i.d, locals);
      s0.h_2 setHash = s0.i.f;
      if (impl.O || !Intrinsics.areEqual(impl.P(), keyHash)) {
         W_2.t(keyHash, impl, keyHash, setHash);
      }
      W_2.u(0, content, new D0_2(impl), impl, 2058660585);
      // titleRes is resolved with k2.v_2.A and drawn full width with padding 4, size 11,
      // AppPalette.textSecondary and L0.i(3).
      String title = k2.v_2.A(impl, titleRes);
      long titleColor = theme.AppPalette.textSecondary;
      long titleSize = s4.d_2.H(11);
      X.l_2 base = X.l_2.b;
      I2.b(title, androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.e(base, 1.0F), 0.0F, 4,
            0.0F, 0.0F, 13), titleColor, titleSize, null, null, null, 0L, null, new L0.i(3), 0L, 0, false, 0, 0, null, null, impl,
            3120, 0, 130544);
      // A 6-unit c_2.g modifier goes to x_2.d between the title and the list.
      x_2.d(impl, androidx.compose.foundation.layout.c_2.g(base, 6));
      // The list fills the width after q_2.a, and passes w.f_2(8) and item content C.i(9,
      // messages). The list shown is the messages argument itself.
      k4.v_2.a(androidx.compose.foundation.layout.c_2.e(q_2.a(base), 1.0F), listState, null, false, new w.f_2(8), null, null,
            false, new C.i(9, messages), impl, 24576, 236);
      impl.t(false);
      impl.t(true);
      impl.t(false);
      impl.t(false);
      r0_2 scope = impl.x();
      // When impl.x() returns null, no restart object is stored for this call.
      if (scope != null) {
         scope.d = new voiceui.AgentMessageListRestart(messages, titleRes, modifier, changed, 0);
      }
   }

   /**
    * There are two layouts. AgentType.LINGXI hands the whole screen to b2.z_2.f and returns early.
    * Every other type builds the top bar, content area and talk button below.
    */
   public static final void VoiceScreen(VoiceChatViewModel viewModel, navigation.NavigationAction onBack,
         navigation.NavigationAction onPickerAction, Function0 onOpenHistory, Function0 onOpenSettings, L.m_2 composer,
         int changed) {
      r_2 impl = (r_2) composer;
      impl.a0(-526674284);
      // colors is read once and shared by the screen background, the inactive talk button colour
      // and VoicePickerContent.
      theme.AppColors colors = theme.AppTheme.colors(impl);
      // Six view model values become states through t3.a_2.r. uiState supplies both the status
      // tests and the messages shown on either path.
      a0_2 uiState = t3.a_2.r(viewModel.getState(), impl);
      Y0_2 transcriptEnabled = t3.a_2.r(viewModel.getTextMode(), impl);
      a0_2 voiceList = t3.a_2.r(viewModel.voiceList, impl);
      Y0_2 voiceId = t3.a_2.r(viewModel.getDuplexVoice(), impl);
      Y0_2 agentType = t3.a_2.r(viewModel.getAssistantKind(), impl);
      Y0_2 agentKey = t3.a_2.r(viewModel.getPrompt(), impl);
      List allAgents = app.duplex.AgentPresets.agents;
      // A prompt key that findAgent cannot match leaves agentName null. The LINGXI path then shows
      // an empty title, and the full layout shows a string resource instead.
      app.duplex.Agent agentInfo = app.duplex.AgentPresets.findAgent((String) agentKey.getValue());
      impl.Z(216076553);
      String agentName;
      if (agentInfo == null) {
         agentName = null;
      } else {
         agentName = k2.v_2.A(impl, agentInfo.nameRes);
      }
      // A4.a_2.f gets false and the group key. Its result is compared with L.l_2.a to tell an
      // empty slot from a stored state.
      Object rememberedMenu = A4.a_2.f(impl, false, 216078601);
      L.W_2 empty = L.l_2.a;
      // Created once, starting false. The toggle button, the menu lambdas and the popup all share
      // this one state.
      if (rememberedMenu == empty) {
         rememberedMenu = L.s_2.M(Boolean.FALSE, L.W_2.f);
         impl.l0(rememberedMenu);
      }
      a0_2 menuVisible = (a0_2) rememberedMenu;
      impl.t(false);
      String currentVoiceId = (String) voiceId.getValue();
      impl.Z(216082735);
      // The voice name is looked up again only when voiceId differs from the stored key or nothing
      // is stored yet. A voice missing from VoiceCatalog, or one with a null name, shows its raw
      // id.
      boolean voiceIdChanged = impl.g(currentVoiceId);
      // impl.P() returns the value stored on an earlier composition, which is the voice name
      // cached below with impl.l0.
      Object rememberedVoiceName = impl.P();
      if (voiceIdChanged || rememberedVoiceName == empty) {
         Iterator iterator = ((Iterable) app.duplex.AppConfig.VOICES).iterator();
         Object candidate;
         do {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }
            candidate = iterator.next();
         } while (!Intrinsics.areEqual(((app.duplex.DuplexVoice) candidate).id, (String) voiceId.getValue()));
         app.duplex.DuplexVoice voiceOption = (app.duplex.DuplexVoice) candidate;
         String name;
         if (voiceOption == null || (name = voiceOption.displayName) == null) {
            name = (String) voiceId.getValue();
         }
         // Storing the name with impl.l0 lets a later composition with an unchanged voiceId skip
         // the search through VOICES.
         rememberedVoiceName = name;
         impl.l0(rememberedVoiceName);
      }
      String voiceName = (String) rememberedVoiceName;
      impl.t(false);
      boolean listening;
      // listening and thinking come from the same status value, so they are never both true.
      if (((app.voicechat.HomeVoiceUi) uiState.getValue()).state == AgentStatus.Listening) {
         listening = true;
      } else {
         listening = false;
      }
      AgentStatus status = ((app.voicechat.HomeVoiceUi) uiState.getValue()).state;
      AgentStatus thinkingStatus = AgentStatus.Thinking;
      boolean thinking = status == thinkingStatus;
      // onTalk wraps VoiceTalkAction(viewModel, 0) through k4.v_2.r, and the same function is used
      // by the LINGXI screen and by the talk button of the full layout.
      Function0 onTalk = k4.v_2.r(new voiceui.VoiceTalkAction(viewModel, 0), impl);
      impl.Z(216094364);
      app.duplex.AgentType currentAgentType = (app.duplex.AgentType) agentType.getValue();
      app.duplex.AgentType lingxi = app.duplex.AgentType.LINGXI;
      // agentType is read here for the branch, and it is read again later for the LINGCE menu and
      // the message list title.
      if (currentAgentType == lingxi) {
         List messages = ((app.voicechat.HomeVoiceUi) uiState.getValue()).messages;
         String title = agentName == null ? "" : agentName;
         boolean connecting = ((app.voicechat.HomeVoiceUi) uiState.getValue()).state == AgentStatus.Connecting;
         // For example, changed = 0x70 gives changed << 18 & 0x1c00000 = 0x1c00000 and nothing
         // from the two shifted masks, so b2.z_2.f receives 0x1c00008.
         int shifted = changed << 15;
         // onTalk is passed for both talk callbacks. The flag word moves the caller's bits:
         // changed << 18 masked by 0x1c00000, changed << 15 masked by 0xe000000 and by 0x70000000,
         // with 8 added.
         b2.z_2.f(messages, title, onTalk, onTalk, listening, thinking, connecting, onBack, onOpenHistory, onOpenSettings, impl,
               changed << 18 & 0x1c00000 | 8 | 0xe000000 & shifted | shifted & 0x70000000);
         impl.t(false);
         r0_2 scope = impl.x();
         if (scope != null) {
            // The LINGXI path stores VoiceScreenRestart with a last argument of 0 by assigning
            // scope.d. The full layout ends with 1 and calls scope.d(...) instead.
            scope.d = new voiceui.VoiceScreenRestart(viewModel, onBack, onPickerAction, onOpenHistory, onOpenSettings, changed, 0);
         }
         return;
      }
      // This matches impl.Z(216094364) on the non-LINGXI path. The LINGXI path makes the same call
      // before returning, so the pair stays balanced either way.
      impl.t(false);
      X.l_2 base = X.l_2.b;
      FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
      // The root box fills the screen with colors.background, and everything below is nested
      // inside it.
      o_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, Y1.j.w(colors.background));
      impl.Z(733328855);
      X.g_2 topStart = X.b_2.b;
      q0.G rootPolicy = w.m_2.c(topStart, false, impl);
      impl.Z(-1323940314);
      int rootHash = impl.P;
      m0_2 rootLocals = impl.p();
      s0.j.i0.getClass();
      s0.n_2 factory = s0.i.b;
      T.a_2 rootContent = q0.T_2.h(background);
      // applier is read once here and reused by each applier check up to the top bar's menu. The
      // content, avatar and bottom sections check impl.B() instead.
      L.d_2 applier = impl.a;
      if (!(applier instanceof L.d_2)) {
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
      L.s_2.T(impl, setPolicy, rootPolicy);
      s0.h_2 setLocals = s0.i.d;
      L.s_2.T(impl, setLocals, rootLocals);
      s0.h_2 setHash = s0.i.f;
      if (impl.O || !Intrinsics.areEqual(impl.P(), rootHash)) {
         W_2.t(rootHash, impl, rootHash, setHash);
      }
      W_2.u(0, rootContent, new D0_2(impl), impl, 2058660585);
      impl.Z(-483455358);
      w.b_2 top = w.i.c;
      q0.G columnPolicy = w.p_2.a(top, X.b_2.l, impl);
      impl.Z(-1323940314);
      int columnHash = impl.P;
      m0_2 columnLocals = impl.p();
      T.a_2 columnContent = q0.T_2.h(fillMaxSize);
      if (!(applier instanceof L.d_2)) {
         L.s_2.H();
         throw null;
      }
      impl.c0();
      if (impl.O) {
         impl.o(factory);
      } else {
         impl.o0();
      }
      L.s_2.T(impl, setPolicy, columnPolicy);
      L.s_2.T(impl, setLocals, columnLocals);
      if (impl.O || !Intrinsics.areEqual(impl.P(), columnHash)) {
         W_2.t(columnHash, impl, columnHash, setHash);
      }
      W_2.u(0, columnContent, new D0_2(impl), impl, 2058660585);
      o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0F);
      float horizontalPadding = 16;
      float verticalPadding = 12;
      // horizontalPadding (16) and verticalPadding (12) are reused further down. 16 also shapes
      // and pads the talk button, and 12 sizes the spacer above it.
      o_2 topBar = androidx.compose.foundation.layout.b_2.h(fullWidth, horizontalPadding, verticalPadding);
      X.f_2 centerVertically = X.b_2.j;
      impl.Z(693286680);
      w.d_2 start = w.i.a;
      q0.G topBarPolicy = w.L_2.a(start, centerVertically, impl);
      impl.Z(-1323940314);
      int topBarHash = impl.P;
      m0_2 topBarLocals = impl.p();
      T.a_2 topBarContent = q0.T_2.h(topBar);
      if (!(applier instanceof L.d_2)) {
         L.s_2.H();
         throw null;
      }
      impl.c0();
      if (impl.O) {
         impl.o(factory);
      } else {
         impl.o0();
      }
      L.s_2.T(impl, setPolicy, topBarPolicy);
      L.s_2.T(impl, setLocals, topBarLocals);
      if (impl.O || !Intrinsics.areEqual(impl.P(), topBarHash)) {
         W_2.t(topBarHash, impl, topBarHash, setHash);
      }
      W_2.u(0, topBarContent, new D0_2(impl), impl, 2058660585);
      // buttonSize (40) sizes the back button, the mode toggle and the height of the status area.
      float buttonSize = 40;
      o_2 backSize = androidx.compose.foundation.layout.c_2.m(base, buttonSize);
      B.d_2 circle = B.e_2.a;
      o_2 backClip = T3.a_2.s(backSize, circle);
      long white = s_2.c;
      long translucent = s_2.b(0.25F, white);
      Y1.j rectangle = E_2.a;
      // The back button's flags move onBack's bits from changed down by three, then add 0x30000.
      // For example, changed = 0x70 gives 0xe | 0x30000 = 0x3000e.
      n0_2.f(onBack, androidx.compose.foundation.a_2.b(backClip, translucent, rectangle), false, null, null,
            voiceui.VoiceScreenSingletons.backButtonIcon, impl, changed >> 3 & 0xe | 0x30000, 28);
      o_2 titleArea = M_2.a(1.0F);
      X.g_2 center = X.b_2.f;
      impl.Z(733328855);
      q0.G titlePolicy = w.m_2.c(center, false, impl);
      impl.Z(-1323940314);
      int titleHash = impl.P;
      m0_2 titleLocals = impl.p();
      T.a_2 titleContent = q0.T_2.h(titleArea);
      if (!(applier instanceof L.d_2)) {
         L.s_2.H();
         throw null;
      }
      impl.c0();
      if (impl.O) {
         impl.o(factory);
      } else {
         impl.o0();
      }
      L.s_2.T(impl, setPolicy, titlePolicy);
      L.s_2.T(impl, setLocals, titleLocals);
      if (impl.O || !Intrinsics.areEqual(impl.P(), titleHash)) {
         W_2.t(titleHash, impl, titleHash, setHash);
      }
      W_2.u(0, titleContent, new D0_2(impl), impl, 2058660585);
      impl.Z(1721957503);
      // Falls back to the string resource when the agent key is not in AgentCatalog.
      String title = agentName == null ? k2.v_2.A(impl, 2131755294) : agentName;
      impl.t(false);
      k_2 titleWeight = k_2.f;
      long titleSize = s4.d_2.H(16);
      long textPrimary = theme.AppPalette.textPrimary;
      I2.b(title, null, textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 199680, 0, 131026);
      W_2.w(impl, false, true, false, false);
      impl.Z(693286680);
      q0.G actionsPolicy = w.L_2.a(start, centerVertically, impl);
      impl.Z(-1323940314);
      int actionsHash = impl.P;
      m0_2 actionsLocals = impl.p();
      T.a_2 actionsContent = q0.T_2.h(base);
      if (!(applier instanceof L.d_2)) {
         L.s_2.H();
         throw null;
      }
      impl.c0();
      if (impl.O) {
         impl.o(factory);
      } else {
         impl.o0();
      }
      L.s_2.T(impl, setPolicy, actionsPolicy);
      L.s_2.T(impl, setLocals, actionsLocals);
      if (impl.O || !Intrinsics.areEqual(impl.P(), actionsHash)) {
         W_2.t(actionsHash, impl, actionsHash, setHash);
      }
      W_2.u(0, actionsContent, new D0_2(impl), impl, 2058660585);
      a0_2 menuState;
      // menuState is the same remembered state as menuVisible, and C.n_2(17, viewModel, menuState)
      // runs on clicks of the 40-unit toggle box.
      o_2 toggleButton = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.m(base, buttonSize), false,
            new C.n_2(17, viewModel, menuState = menuVisible), 7);
      impl.Z(733328855);
      q0.G togglePolicy = w.m_2.c(center, false, impl);
      impl.Z(-1323940314);
      int toggleHash = impl.P;
      m0_2 toggleLocals = impl.p();
      T.a_2 toggleContent = q0.T_2.h(toggleButton);
      if (!(applier instanceof L.d_2)) {
         L.s_2.H();
         throw null;
      }
      impl.c0();
      if (impl.O) {
         impl.o(factory);
      } else {
         impl.o0();
      }
      L.s_2.T(impl, setPolicy, togglePolicy);
      L.s_2.T(impl, setLocals, toggleLocals);
      if (impl.O || !Intrinsics.areEqual(impl.P(), toggleHash)) {
         W_2.t(toggleHash, impl, toggleHash, setHash);
      }
      W_2.u(0, toggleContent, new D0_2(impl), impl, 2058660585);
      androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
      // The toggle's label is a string resource drawn in textPrimary with weight k_2.d, and
      // s4.d_2.H(24) is passed in two places.
      I2.b(k2.v_2.A(impl, 2131755303), null, textPrimary, s4.d_2.H(24), null, k_2.d, null, 0L, null, null, s4.d_2.H(24), 0,
            false, 0, 0, null, null, impl, 199680, 6, 130002);
      impl.Z(-189740659);
      // The badge is drawn only while transcriptEnabled is true.
      if ((Boolean) transcriptEnabled.getValue()) {
         // The badge is a 14-unit circle in AppPalette.highlight, offset by -3 and -4 from the
         // X.b_2.h corner of the toggle box. It holds a 9-unit white check icon from
         // ViewUtilsBase.getCheckIcon().
         o_2 badge = androidx.compose.foundation.a_2.b(T3.a_2.s(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.b_2.e(boxScope.a(X.b_2.h),
               -3, -4), 14), circle), theme.AppPalette.highlight, rectangle);
         impl.Z(733328855);
         q0.G badgePolicy = w.m_2.c(center, false, impl);
         impl.Z(-1323940314);
         int badgeHash = impl.P;
         m0_2 badgeLocals = impl.p();
         T.a_2 badgeContent = q0.T_2.h(badge);
         if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
         }
         impl.c0();
         if (impl.O) {
            impl.o(factory);
         } else {
            impl.o0();
         }
         L.s_2.T(impl, setPolicy, badgePolicy);
         L.s_2.T(impl, setLocals, badgeLocals);
         if (impl.O || !Intrinsics.areEqual(impl.P(), badgeHash)) {
            W_2.t(badgeHash, impl, badgeHash, setHash);
         }
         // Here the badge content is invoked directly, followed by impl.Z(2058660585), where the
         // other boxes pass the same number through W_2.u.
         badgeContent.invoke(new D0_2(impl), impl, Integer.valueOf(0));
         impl.Z(2058660585);
         N0_2.a(ViewUtilsBase.getCheckIcon(), null, androidx.compose.foundation.layout.c_2.m(base, 9), white, impl, 3504, 0);
         W_2.w(impl, false, true, false, false);
      }
      W_2.w(impl, false, false, true, false);
      impl.t(false);
      impl.Z(1722030591);
      boolean active;
      // The menu button and its popup exist only for AgentType.LINGCE.
      if ((app.duplex.AgentType) agentType.getValue() == app.duplex.AgentType.LINGCE) {
         impl.Z(733328855);
         q0.G menuPolicy = w.m_2.c(topStart, false, impl);
         impl.Z(-1323940314);
         int menuHash = impl.P;
         m0_2 menuLocals = impl.p();
         T.a_2 menuContent = q0.T_2.h(base);
         if (!(applier instanceof L.d_2)) {
            L.s_2.H();
            throw null;
         }
         impl.c0();
         if (impl.O) {
            impl.o(factory);
         } else {
            impl.o0();
         }
         L.s_2.T(impl, setPolicy, menuPolicy);
         L.s_2.T(impl, setLocals, menuLocals);
         if (impl.O || !Intrinsics.areEqual(impl.P(), menuHash)) {
            W_2.t(menuHash, impl, menuHash, setHash);
         }
         W_2.u(0, menuContent, new D0_2(impl), impl, 2058660585);
         impl.Z(-189704244);
         Object rememberedToggle = impl.P();
         a0_2 menuRef;
         // The toggle and dismiss lambdas are created only when the slot is empty, and both hold
         // the same menuState.
         if (rememberedToggle == empty) {
            rememberedToggle = new C.s_2(menuRef = menuState, 5);
            impl.l0(rememberedToggle);
         } else {
            menuRef = menuState;
         }
         Function0 onMenuClick = (Function0) rememberedToggle;
         impl.t(false);
         n0_2.f(onMenuClick, null, false, null, null, voiceui.VoiceScreenSingletons.menuButtonIcon, impl, 196614, 30);
         impl.Z(-189689054);
         // The popup exists only while menuRef holds true. It is aligned by X.b_2.d with an offset
         // built from -16 and 60, each passed through density.S.
         if ((Boolean) menuRef.getValue()) {
            X.g_2 popupAlignment = X.b_2.d;
            M0.b_2 density = (M0.b_2) impl.m(d0_2.e);
            long popupOffset = k2.f_2.h(density.S(-16), density.S(60));
            B_2 popupProperties = new B_2(62, true, false);
            impl.Z(-189688481);
            Object rememberedDismiss = impl.P();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new C.s_2(menuRef, 6);
               impl.l0(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            impl.t(false);
            // active is true on every path here. It turns false only for AgentStatus.Idle further
            // down.
            active = true;
            // VoicePickerContent receives onPickerAction, the shared menu state, the cached
            // voiceName, the view model, voiceList and colors. It is wrapped by T.f_2.b under its
            // own key.
            Q0.o_2.b(popupAlignment, popupOffset, onDismiss, popupProperties, T.f_2.b(impl, -500714799,
                  new voiceui.VoicePickerContent(onPickerAction, menuRef, voiceName, viewModel, voiceList, colors, 0)), impl,
                  28038);
         } else {
            active = true;
         }
         W_2.w(impl, false, false, true, false);
         impl.t(false);
      } else {
         active = true;
      }
      impl.w();
      impl.w();
      impl.v();
      impl.w();
      impl.w();
      impl.w();
      impl.v();
      impl.w();
      impl.w();
      o_2 contentArea = androidx.compose.foundation.layout.c_2.f(q_2.a(base));
      impl.Z(733328855);
      q0.G contentPolicy = w.m_2.c(topStart, false, impl);
      impl.Z(-1323940314);
      // From this section on, the hash, factory and setters come from L.s_2.F(impl), s0.i.a(),
      // s0.i.c(), s0.i.d() and s0.i.b(), rather than the impl.P field and s0.i fields used above.
      int contentHash = L.s_2.F(impl);
      m0_2 contentLocals = impl.p();
      s0.n_2 contentFactory = s0.i.a();
      T.a_2 contentBox = q0.T_2.h(contentArea);
      if (!(impl.B() instanceof L.d_2)) {
         L.s_2.H();
         throw null;
      }
      impl.c0();
      if (impl.F()) {
         impl.o(contentFactory);
      } else {
         impl.o0();
      }
      L.s_2.T(impl, s0.i.c(), contentPolicy);
      L.s_2.T(impl, s0.i.d(), contentLocals);
      s0.h_2 contentSetHash = s0.i.b();
      if (impl.F() || !Intrinsics.areEqual(impl.P(), contentHash)) {
         W_2.t(contentHash, impl, contentHash, contentSetHash);
      }
      W_2.u(0, contentBox, D0_2.a(impl), impl, 2058660585);
      // With transcripts on, the message list takes the place of the avatar area.
      if ((Boolean) transcriptEnabled.getValue()) {
         impl.Z(865190792);
         // AgentMessageList gets the current messages from uiState and a title resource picked by
         // comparing agentType with LINGXI. It is passed 392 as its changed word, so VoiceScreen's
         // own changed is not forwarded.
         AgentMessageList(((app.voicechat.HomeVoiceUi) uiState.getValue()).messages, (app.duplex.AgentType) agentType.getValue() == lingxi ? 2131755292 : 2131755293,
               androidx.compose.foundation.layout.c_2.d(base), impl, 392);
         impl.w();
      } else {
         impl.Z(865666208);
         o_2 avatarArea = androidx.compose.foundation.layout.c_2.d(base);
         impl.Z(733328855);
         q0.G avatarPolicy = w.m_2.c(center, false, impl);
         impl.Z(-1323940314);
         int avatarHash = L.s_2.F(impl);
         m0_2 avatarLocals = impl.C();
         s0.n_2 avatarFactory = s0.i.a();
         T.a_2 avatarBox = q0.T_2.h(avatarArea);
         if (!(impl.B() instanceof L.d_2)) {
            L.s_2.H();
            throw null;
         }
         impl.c0();
         if (impl.F()) {
            impl.o(avatarFactory);
         } else {
            impl.o0();
         }
         L.s_2.T(impl, s0.i.c(), avatarPolicy);
         L.s_2.T(impl, s0.i.d(), avatarLocals);
         s0.h_2 avatarSetHash = s0.i.b();
         if (impl.F() || !Intrinsics.areEqual(impl.P(), avatarHash)) {
            W_2.t(avatarHash, impl, avatarHash, avatarSetHash);
         }
         W_2.u(0, avatarBox, D0_2.a(impl), impl, 2058660585);
         impl.Z(1722240567);
         // ListeningRings is drawn first inside the avatar box and only while the status is
         // Listening, so the avatar composed after it shares the same box.
         if (listening) {
            ViewUtilsBase.ListeningRings(impl, 0);
         }
         impl.w();
         boolean speaking;
         if (((app.voicechat.HomeVoiceUi) uiState.getValue()).state == AgentStatus.Speaking) {
            speaking = true;
         } else {
            speaking = false;
         }
         // Ordinal 0 uses s4.l_2.a with 0.85 and 360. Ordinals 1 and 2 use AvatarSupport.Avatar
         // with true and false respectively, and 0.96 and 408. Any other ordinal draws nothing.
         int ordinal = AvatarSupportCases.avatarKindForVoice((String) voiceId.getValue()).ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  impl.Z(1851167775);
                  impl.w();
               } else {
                  impl.Z(1722272571);
                  AvatarSupportCases.Avatar(false, speaking,
                        androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(base,
                        0.96F), 408), impl, 390);
                  impl.w();
               }
            } else {
               impl.Z(1722261082);
               AvatarSupportCases.Avatar(true, speaking,
                     androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(base, 0.96F),
                     408), impl, 390);
               impl.w();
            }
         } else {
            impl.Z(1722249468);
            // Only this avatar variant receives listening. The AvatarSupportCases variants get
            // just speaking and a fixed first flag.
            s4.l_2.a(listening, speaking,
                  androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(base, 0.85F),
                  360), impl, 384);
            impl.w();
         }
         impl.w();
         impl.v();
         impl.w();
         impl.w();
         impl.w();
      }
      impl.w();
      impl.v();
      impl.w();
      impl.w();
      // The bottom column fills the width and passes 28 and 7 to b_2.j, and it centres its
      // children with X.b_2.m.
      o_2 bottomArea = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.f(base), 0.0F, 0.0F,
            0.0F, 28, 7);
      X.e_2 centerHorizontally = X.b_2.m;
      impl.Z(-483455358);
      q0.G bottomPolicy = w.p_2.a(top, centerHorizontally, impl);
      impl.Z(-1323940314);
      int bottomHash = L.s_2.F(impl);
      m0_2 bottomLocals = impl.C();
      s0.n_2 bottomFactory = s0.i.a();
      T.a_2 bottomContent = q0.T_2.h(bottomArea);
      if (!(impl.B() instanceof L.d_2)) {
         L.s_2.H();
         throw null;
      }
      impl.c0();
      if (impl.F()) {
         impl.o(bottomFactory);
      } else {
         impl.o0();
      }
      L.s_2.T(impl, s0.i.c(), bottomPolicy);
      L.s_2.T(impl, s0.i.d(), bottomLocals);
      s0.h_2 bottomSetHash = s0.i.b();
      if (impl.F() || !Intrinsics.areEqual(impl.P(), bottomHash)) {
         W_2.t(bottomHash, impl, bottomHash, bottomSetHash);
      }
      W_2.u(0, bottomContent, D0_2.a(impl), impl, 2058660585);
      o_2 statusArea = androidx.compose.foundation.layout.c_2.g(base, buttonSize);
      impl.Z(733328855);
      q0.G statusPolicy = w.m_2.c(center, false, impl);
      impl.Z(-1323940314);
      int statusHash = L.s_2.F(impl);
      m0_2 statusLocals = impl.C();
      s0.n_2 statusFactory = s0.i.a();
      T.a_2 statusContent = q0.T_2.h(statusArea);
      if (!(impl.B() instanceof L.d_2)) {
         L.s_2.H();
         throw null;
      }
      impl.c0();
      if (impl.F()) {
         impl.o(statusFactory);
      } else {
         impl.o0();
      }
      L.s_2.T(impl, s0.i.c(), statusPolicy);
      L.s_2.T(impl, s0.i.d(), statusLocals);
      s0.h_2 statusSetHash = s0.i.b();
      if (impl.F() || !Intrinsics.areEqual(impl.P(), statusHash)) {
         W_2.t(statusHash, impl, statusHash, statusSetHash);
      }
      W_2.u(0, statusContent, D0_2.a(impl), impl, 2058660585);
      // Priority order: listening first, then Connecting, then Thinking. Any other status leaves
      // the status area empty.
      if (listening) {
         impl.Z(1722301549);
         // While listening, l0.c_2.f fills the 40-unit status box instead of a StatusChip.
         l0.c_2.f(impl, 0);
         impl.w();
      } else if (((app.voicechat.HomeVoiceUi) uiState.getValue()).state == AgentStatus.Connecting) {
         impl.Z(1722303957);
         // The Connecting and Thinking chips differ only in the string resource passed to
         // StatusChip.
         ViewUtilsBase.StatusChip(k2.v_2.A(impl, 2131755860), impl, 0);
         impl.w();
      } else if (((app.voicechat.HomeVoiceUi) uiState.getValue()).state == thinkingStatus) {
         impl.Z(1722307539);
         ViewUtilsBase.StatusChip(k2.v_2.A(impl, 2131755869), impl, 0);
         impl.w();
      } else {
         impl.Z(1851994111);
         impl.w();
      }
      impl.w();
      impl.v();
      impl.w();
      impl.w();
      // A spacer of verticalPadding (12) separates the status area from the talk button.
      x_2.d(impl, androidx.compose.foundation.layout.c_2.g(base, verticalPadding));
      // Only Idle makes the button inactive, which picks colors.getPrimary() instead of
      // activeButton. TalkButtonContent receives the same flag.
      if (((app.voicechat.HomeVoiceUi) uiState.getValue()).state == AgentStatus.Idle) {
         active = false;
      }
      w.H defaultPadding = P_2.a;
      // An active button uses AppPalette.activeButton as its first colour, and the second colour
      // passed to P_2.a comes from E_2.t().
      O_2 buttonColors = P_2.a(active ? theme.AppPalette.activeButton : colors.getPrimary(), E_2.t(), 0L, 0L, impl, 12);
      B.d_2 buttonShape = B.e_2.a(horizontalPadding);
      // The talk button calls onTalk. It is 52 high, padded by horizontalPadding on a full-width
      // modifier and shaped by B.e_2.a(16), and its label comes from TalkButtonContent(active).
      n0_2.a(onTalk,
            androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.f(base),
            horizontalPadding, 0.0F, 2), 52), false, buttonShape, buttonColors, null, null, null, null,
            T.f_2.b(impl, 1165862262, new voiceui.TalkButtonContent(active)), impl,
            805306416, 484);
      impl.w();
      impl.v();
      impl.w();
      impl.w();
      impl.w();
      impl.v();
      impl.w();
      impl.w();
      impl.w();
      impl.v();
      impl.w();
      impl.w();
      r0_2 scope = impl.x();
      // The restart object carries the same five arguments and changed, with 1 as its last
      // argument.
      if (scope != null) {
         scope.d(new voiceui.VoiceScreenRestart(viewModel, onBack, onPickerAction, onOpenHistory, onOpenSettings, changed, 1));
      }
   }

   /**
    * Only sessions is checked for null. The other arguments, including selectedId and
    * highlightedIndex, go unchanged into the drawer content and the restart object.
    */
   public static final void HistoryDrawer(List sessions, String selectedId, Integer highlightedIndex,
         app.nav.graph.StartupSyncAction onSelect, app.nav.graph.SessionSelectionHandler onLongPress, app.nav.graph.NavigationActionHandler onSessionsAction,
         app.nav.graph.NavigationActionLambda onNewSession, app.nav.graph.NavigationActionLambda onClose,
         app.nav.graph.NavigationActionLambda onOpenSettings, app.nav.graph.NavigationActionLambda onOpenProfile, L.m_2 composer, int changed) {
      Intrinsics.checkNotNullParameter(sessions, "sessions");
      r_2 impl = (r_2) composer;
      impl.a0(-603546532);
      theme.AppColors colors = theme.AppTheme.colors(impl);
      long white = s_2.c;
      // The drawer is 294 wide, set on X.l_2.b through c_2.p, and o1_2.b draws it on white.
      o_2 drawerWidth = androidx.compose.foundation.layout.c_2.p(X.l_2.b, 294);
      // DrawerContent takes the arguments in its own order (colors, onSelect, sessions,
      // selectedId, highlightedIndex, onNewSession, onClose, onOpenProfile, onLongPress,
      // onSessionsAction, onOpenSettings), not in this method's order. Any new argument must be
      // placed to match that order.
      o1_2.b(0.0F, 1573254, white, 0L, impl,
            T.f_2.b(impl, -1323371720, new drawer.DrawerContent(colors, onSelect, sessions, selectedId, highlightedIndex,
                  onNewSession, onClose, onOpenProfile, onLongPress, onSessionsAction, onOpenSettings)), drawerWidth,
            null, null);
      r0_2 scope = impl.x();
      if (scope != null) {
         // The restart object receives the arguments in this method's parameter order, followed by
         // changed.
         scope.d = new app.notes.SessionListScreen(sessions, selectedId, highlightedIndex, onSelect, onLongPress, onSessionsAction,
               onNewSession, onClose, onOpenSettings, onOpenProfile, changed);
      }
   }

}
