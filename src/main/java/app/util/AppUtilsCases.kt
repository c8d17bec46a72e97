/*
 * Holds a focus lookup, a scroll-to-end helper and a set of composable effect functions written
 * directly against the composer. Each effect function casts its composer to L.r_2, opens a group
 * with its own fixed key through a0, runs its effect calls, and then, if x() returns a scope,
 * stores in that scope's d a lambda built from the same arguments and changed. Every group opened
 * with Z is closed by a matching t(false). Remembered values are read with P() and stored with l0,
 * and they are rebuilt when P() returns the L.l_2.a marker.
 */
@file:JvmMultifileClass
@file:JvmName("AppUtilsKt")

package app.util

import C.C0_2
import C.S_2
import C.Y_2
import C.z0_2

import E.P_2
import E.Q_2

import J.I2
import J.I_2
import J.J_2
import J.Y0_2
import J.f0_2
import J.n0_2
import J.s0_2
import J.u0

import L.D0_2
import L.X0_2

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Path
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.inputmethod.ExtractedText

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.room.RoomDatabase

import worker.z_2

import b4.W_2

import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.meeting.MeetingEntity
import com.pd.earbuds2.ui.voice.ChatMessage

import app.graphics.L_2

import app.notes.c0_2
import app.notes.d0_2

import app.flow2.E_2

import app.minutes.RecordingStatus
import app.minutes.X_2

import app.nav.graph.A_2
import app.nav.graph.x_2

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import app.util.v_2

import app.devices.DeviceListRow

import kotlin.reflect.KClass

import app.dispatch2.C_2

import n0.B_2

import app.voicechat.t0_2

import q0.T_2

import t0.O_2

import u.U_2

import w.M_2


fun focusOwnerStateOf(node: b0.n_2): E.L_2 {
    // If s0.f_2.A returns something other than a t0.s_2, or its focusOwner is not a b0.e_2, the
    // cast throws ClassCastException.
    return ((s0.f_2.A(node) as t0.s_2).focusOwner as b0.e_2).c
}

suspend fun scrollToLastItem(listState: x.w_2) {
    // With no items, lastIndex is -1 and nothing scrolls.
    val lastIndex = listState.i().j - 1
    if (lastIndex < 0) {
        return
    }
    x.w_2.k(listState, lastIndex)
    E_2.g(L.s_2.U(E.s_2(listState, lastIndex, 1)), a3.d_2(2, null))
    // The item is looked up in a fresh listState.i() after the calls above. If no entry with that
    // index is present, the function returns without the extra scroll.
    val lastItem = listState.i().g.lastOrNull { (it as x.p_2).a == lastIndex } as x.p_2? ?: return
    // Scroll further when the end of the last item lies beyond the viewport
    val overflow = lastItem.m + lastItem.n - listState.i().i
    // Example: m 900, n 200 and i 1000 give an overflow of 100, so the list scrolls by 100. An
    // item that ends at or before the bound gives zero or less and is left alone.
    if (overflow > 0) {
        U_2.j(listState, overflow)
    }
}

fun ApplyUserPreferencesEffect(viewModel: t0_2, preferences: UserPreferences, composer: L.m_2, changed: Int) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(2013114602)
    L.s_2.e(composerImpl, j3.w_2(preferences, viewModel, null), Unit)
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = C.k_2(viewModel, preferences, changed, 15)
    }
}

fun MessageEffects(text: String, sheetState: u0, actions: j3.p_2, composer: L.m_2, changed: Int) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(-1865812053)
    // When the caller's bits for text (mask 0xe) are zero, g(text) decides between 4 and 2.
    // Nonzero caller bits are kept as given. The other two slots work the same way with 32/16 and
    // 256/128.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(sheetState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(actions)) 256 else 128)
    }
    // Each parameter has a 3-bit slot, where 2 means unchanged and 4 means changed. 146 is 2 + 16
    // + 128, meaning all three are unchanged, and only then is the body skipped.
    if ((dirty and 0x2db) == 146 && composerImpl.G()) {
        composerImpl.U()
    } else {
        L.s_2.e(composerImpl, x_2(text, actions, sheetState, null), text)
        val visible = sheetState.c()
        composerImpl.Z(1475994701)
        // The remembered effect is rebuilt only when sheetState's slot reports a change (32).
        val invalid = (dirty and 0x70) == 32
        var effect = composerImpl.P()
        // On the first composition P() returns the marker, so the effect is always built then.
        if (invalid || effect === L.l_2.a) {
            effect = j3.y_2(sheetState, null)
            composerImpl.l0(effect)
        }
        composerImpl.t(false)
        L.s_2.e(composerImpl, effect as j3.y_2, visible)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = S_2(text, sheetState, actions, changed, 15)
    }
}

fun AutoScrollToLatestMessage(listState: x.w_2, messages: List<ChatMessage>, composer: L.m_2, changed: Int) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(-962791457)
    // An empty list gives a null message and a null text gives "", so the text argument is never
    // null. Passing both the size and the last text means a new message and a changed last message
    // both alter the arguments.
    val message = messages.lastOrNull()
    val text = message?.text
    val lastText = text ?: ""
    L.s_2.f(messages.size, lastText, a3.b_2(messages, listState, null), composerImpl)
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = C.k_2(listState, messages, changed, 7)
    }
}

fun ActionsLifecycleEffect(actions: j3.p_2, composer: L.m_2, changed: Int) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(1269670728)
    // With changed 0, an unchanged actions gives dirty 2, and 2 and 0xb is 2, so the body is
    // skipped when G() is true. A changed actions gives 4, and 4 and 0xb is 0, so the body runs.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(actions)) 4 else 2) or changed
    } else {
        changed
    }
    // Skips only when the single actions slot reports unchanged (2).
    if ((dirty and 0xb) == 2 && composerImpl.G()) {
        composerImpl.U()
    } else {
        L.s_2.d(actions, A_2(actions, 0), composerImpl)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = Y_2(actions, changed, 5)
    }
}

fun LifecycleStateEffects(manager: X_2, controller: C_2, viewModel: t0_2, composer: L.m_2, changed: Int) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(521672373)
    val context = composerImpl.m(O_2.b) as Context
    val lifecycleOwner = composerImpl.m(O_2.d) as androidx.lifecycle.x_2
    val connectionState = t3.a_2.r(viewModel.l, composerImpl)
    L.s_2.d(lifecycleOwner, C.Z_2(29, context, lifecycleOwner), composerImpl)
    val value = connectionState.value
    L.s_2.e(composerImpl, app.nav.graph.C_2(context, manager, controller, connectionState, null), value)
    L.s_2.c(
        lifecycleOwner,
        connectionState.value,
        C0_2(lifecycleOwner, context, manager, controller, connectionState, 6),
        composerImpl
    )
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = S_2(manager, controller, viewModel, changed, 16)
    }
}

fun NavigationLifecycleEffect(
    navController: K1.C_2,
    sheetState: u0,
    viewModel: t0_2,
    stateHolder: o3.s_2,
    manager: X_2,
    composer: L.m_2,
    changed: Int
) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(526048696)
    // The two Z groups are closed in reverse order by the two t(false) calls. The holder is
    // created only when P() returns the marker, and its b is reused on later compositions.
    composerImpl.Z(773894976)
    composerImpl.Z(-492369756)
    var scopeHolder = composerImpl.P()
    if (scopeHolder === L.l_2.a) {
        val holder = L.A_2(L.s_2.A(composerImpl))
        composerImpl.l0(holder)
        scopeHolder = holder
    }
    composerImpl.t(false)
    val coroutineScope = (scopeHolder as L.A_2).b
    composerImpl.t(false)
    L.s_2.c(
        composerImpl.m(O_2.d) as androidx.lifecycle.x_2,
        navController,
        f0_2(navController, stateHolder, manager, sheetState, coroutineScope as g4.e_2, viewModel, 2),
        composerImpl
    )
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = Y0_2(navController, sheetState, viewModel, stateHolder, manager, changed, 4)
    }
}

fun DisposeOnLeave(onDispose: A_2, composer: L.m_2, changed: Int) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(-975186055)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.i(onDispose)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.G()) {
        composerImpl.U()
    } else {
        composerImpl.Z(-575556910)
        // The effect is rebuilt when onDispose's slot reports a change (4) or nothing is
        // remembered yet.
        val invalid = (dirty and 0xe) == 4
        var effect = composerImpl.P()
        if (invalid || effect === L.l_2.a) {
            effect = s0_2(6, onDispose)
            composerImpl.l0(effect)
        }
        composerImpl.t(false)
        // Unit is passed as the first argument, and it never changes between compositions; only
        // the remembered effect object can differ.
        L.s_2.d(Unit, effect as s0_2, composerImpl)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = Y_2(onDispose, changed, 6)
    }
}

fun StartupEffect(
    navController: K1.C_2,
    viewModel: t0_2,
    stateHolder: o3.s_2,
    manager: X_2,
    composer: L.m_2,
    changed: Int
) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(-1875499263)
    L.s_2.e(composerImpl, j3.G(viewModel, manager, navController, stateHolder, null), Unit)
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = I_2(navController, viewModel, stateHolder, manager, changed, 7)
    }
}
