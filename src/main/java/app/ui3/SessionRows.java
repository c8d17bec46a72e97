/*
 * Composes one history row for a session: a title, an optional preview taken from the first
 * non-user message, and a trailing arrow, with onClick and onLongClick handed to the row's
 * modifier. Incoming change flags are folded with the composer's own comparisons. When they mark
 * every argument unchanged and impl.G() is true, impl.U() replaces the whole body. Either way, a
 * restart holding the same arguments is stored on the scope from impl.x().
 */
package app.ui3;

import F0.k_2;

import J.I2;
import J.N0_2;

import L.D0_2;
import L.m0_2;
import L.r0_2;
import L.r_2;

import kotlin.jvm.internal.Intrinsics;

import X.o_2;

import androidx.fragment.app.W_2;

import com.pd.earbuds2.data.ConversationSession;
import com.pd.earbuds2.ui.voice.ChatMessage;

import java.util.Iterator;

import w.M_2;

/**
 * A history list row (moved out of ViewUtilsBase, which is left out of the build, for the drawer's
 * session groups in app.nav.graph.ConversationListScreen).
 */
public abstract class SessionRows {
   public static final void SessionListItem(ConversationSession session, kotlin.jvm.functions.Function0 onClick,
         kotlin.jvm.functions.Function0 onLongClick, L.m_2 composer, int changed) {
      // A null session throws here, before the composer is touched.
      Intrinsics.checkNotNullParameter(session, "session");
      r_2 impl = (r_2) composer;
      impl.a0(1540965732);
      int dirty;
      // changed holds three bits per parameter: 0xe for session, 0x70 for onClick and 0x380
      // for onLongClick. A group that is 0 is filled from impl.g or impl.i: 4, 32 or 256 on true, and
      // 2, 16 or 128 on false.
      if ((changed & 0xe) == 0) {
         dirty = (impl.g(session) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= impl.i(onClick) ? 32 : 16;
      }
      // The onLongClick bits are folded inline. If all three arguments are found unchanged, this
      // gives 2 | 16 | 128 = 146 under the 0x2db mask, the only value that can lead to impl.U().
      if ((((changed & 0x380) == 0 ? dirty | (impl.i(onLongClick) ? 256 : 128) : dirty) & 0x2db) != 146 || !impl.G()) {
         // Preview uses the first message that is not from the user.
         Iterator iterator = ((Iterable) session.getMessages()).iterator();
         Object candidate;
         // An empty message list, or one holding only user messages, ends with candidate null,
         // which later yields an empty preview.
         do {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }
            candidate = iterator.next();
         } while (!!((ChatMessage) candidate).isUser());
         ChatMessage message = (ChatMessage) candidate;
         String text;
         String trimmed;
         if (message != null && (text = message.getText()) != null) {
            trimmed = a4.f_2.O0(text).toString();
         } else {
            trimmed = null;
         }
         String preview = a4.f_2.M0(30, trimmed == null ? "" : trimmed);
         // Only a result of exactly 30 characters gets the ellipsis, making 31; a 12-character
         // preview passes through unchanged.
         String previewText = preview.length() == 30 ? preview.concat("\u2026") : preview;
         X.l_2 base = X.l_2.b;
         o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.c_2.e(base,
               1.0F), onLongClick, onClick), 20, 14);
         X.f_2 centerVertically = X.b_2.j;
         impl.Z(693286680);
         q0.G rowPolicy = w.L_2.a(w.i.a, centerVertically, impl);
         impl.Z(-1323940314);
         int rowHash = impl.P;
         m0_2 rowLocals = impl.p();
         s0.j.i0.getClass();
         s0.n_2 factory = s0.i.b;
         T.a_2 rowContent = q0.T_2.h(rowModifier);
         // When impl.a is not an L.d_2, L.s_2.H() runs and the method ends in a throw; the flag is
         // computed once and reused for the column.
         boolean validApplier = impl.a instanceof L.d_2;
         if (!validApplier) {
            L.s_2.H();
            throw null;
         }
         impl.c0();
         // impl.O chooses impl.o(factory) over impl.o0(), and the same flag forces the hash write
         // below even when impl.P() already equals rowHash.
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
         o_2 textArea = M_2.a(1.0F);
         impl.Z(-483455358);
         // The column repeats the row's sequence with its own policy, locals and hash, reusing
         // factory and the three setters.
         q0.G columnPolicy = w.p_2.a(w.i.c, X.b_2.l, impl);
         impl.Z(-1323940314);
         int columnHash = impl.P;
         m0_2 columnLocals = impl.p();
         T.a_2 columnContent = q0.T_2.h(textArea);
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
         L.s_2.T(impl, setPolicy, columnPolicy);
         L.s_2.T(impl, setLocals, columnLocals);
         if (impl.O || !Intrinsics.areEqual(impl.P(), columnHash)) {
            W_2.t(columnHash, impl, columnHash, setHash);
         }
         W_2.u(0, columnContent, new D0_2(impl), impl, 2058660585);
         String title = session.getTitle();
         long titleSize = s4.d_2.H(14);
         k_2 titleWeight = k_2.e;
         I2.b(title, null, theme.ColorPalette.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, impl, 199680,
               3072, 122834);
         impl.Z(-1821168093);
         // The preview text is composed only when a4.n_2.j0 returns false for it, while the impl.Z
         // call before it runs either way.
         if (!a4.n_2.j0(previewText)) {
            long previewSize = s4.d_2.H(12);
            long previewColor = theme.ColorPalette.textSecondary;
            I2.b(previewText, androidx.compose.foundation.layout.b_2.j(base, 0.0F, 2, 0.0F, 0.0F, 13), previewColor, previewSize, null, null,
                  null, 0L, null, null, 0L, 0, false, 1, 0, null, null, impl, 3120, 3072, 122864);
         }
         W_2.w(impl, false, false, true, false);
         impl.t(false);
         // This is OutlinedIcons' cached back icon, so rows share one instance after the first
         // build; it takes the same textSecondary colour as the preview.
         h0.f_2 arrow = OutlinedIcons.getArrowBackIcon();
         long arrowColor = theme.ColorPalette.textSecondary;
         N0_2.a(arrow, null, androidx.compose.foundation.layout.c_2.m(base, 16), arrowColor, impl, 432, 0);
         W_2.w(impl, false, true, false, false);
      } else {
         impl.U();
      }
      r0_2 scope = impl.x();
      if (scope != null) {
         // The restart keeps the caller's changed rather than the folded dirty, alongside the same
         // session and callbacks.
         scope.d = new history.SessionItemRestart(session, onClick, onLongClick, changed, 1);
      }
   }
}
