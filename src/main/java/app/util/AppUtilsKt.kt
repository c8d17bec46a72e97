/*
 * Groups top-level helpers of several kinds: integer and float arithmetic (packed text ranges,
 * progression ends, interpolation, unsigned conversion), index checks, Android permission, theme
 * and resource lookups, Room dispatcher caching, channel construction, and composable functions
 * for the meeting notes screen. Of the UI functions, MeetingScreen resolves a NotesViewModel,
 * reads its uiState and passes state, model and navigation callback to MeetingMainPage,
 * MeetingContentPage or MeetingStatusPage, depending on the current page. resolveMotionEasing
 * relies on isFunctionOf and parseControlPoint to read easing strings from the theme.
 * getColorStateListCompat reads and writes a cache shared under the d1.n_2.c lock, and each
 * RoomDatabase keeps its two dispatchers in its own backingFieldMap.
 */
@file:JvmMultifileClass
@file:JvmName("AppUtilsKt")

package app.util

import C.S_2
import C.z0_2

import E.P_2
import E.Q_2

import L.D0_2

import n0.B_2

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Path
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.inputmethod.ExtractedText

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.room.RoomDatabase

import b2.z_2

import b4.W_2

import com.pd.earbuds2.meeting.MeetingEntity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import k2.v_2

import kotlin.reflect.KClass

import q0.T_2

import t0.O_2

import w.M_2

/**
 * Is true exactly when the two values are equal, because compareTo returns zero only then; for
 * example 3.equalInts(3) is true and 3.equalInts(4) is false.
 */
fun Int.equalInts(other: Int): Boolean = compareTo(other) == 0

/**
 * Packs start into the upper 32 bits and end into the lower 32 bits of one Long. For example,
 * start 2 and end 5 give (2 shl 32) or 5 = 8589934597. A negative argument throws
 * IllegalArgumentException before any packing happens.
 */
fun textRangeOf(start: Int, end: Int): Long {
    if (start < 0) {
        throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
    }
    if (end < 0) {
        throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
    }
    // Both values have been checked as non-negative, so the mask on end leaves its value unchanged
    // and keeps it within the low half.
    return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/**
 * Is true only for text of the form name(...), for example "path(M0,0)" with "path". A bare "path"
 * or "path(" without a closing parenthesis gives false.
 */
fun isFunctionOf(easingValue: String, function: String): Boolean {
    return easingValue.startsWith(function + "(") && easingValue.endsWith(")")
}

/**
 * Parses the entry at index with toFloat, so non-numeric text throws NumberFormatException. Values
 * outside the inclusive range 0 to 1 throw IllegalArgumentException, so 0 and 1 themselves are
 * accepted.
 */
fun parseControlPoint(index: Int, controlPoints: Array<String>): Float {
    val point = controlPoints[index].toFloat()
    if (point < 0.0f || point > 1.0f) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: " + point
        )
    }
    return point
}

/**
 * Maps a primitive Java class to its boxed wrapper by comparing its primitive name. For example,
 * Int::class.java is the primitive int, and it becomes java.lang.Integer. A class that is not
 * primitive is returned unchanged.
 */
fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
    val type = kClass.java
    if (!type.isPrimitive) {
        return type
    }
    return when (type.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> type
    }
}

/**
 * Gives the last value actually reached when stepping from start toward end, by subtracting the
 * gap between the two values modulo the step. For example, start 0, end 10 and step 3 give endMod
 * 1, startMod 0 and diff 1, so the result is 9 (0, 3, 6, 9). For a negative step, start 10, end 0
 * and step -3 give 1 (10, 7, 4, 1).
 */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    var last = end
    if (step > 0) {
        // If start is not below end, the progression has at most one element, so end is returned
        // unchanged.
        if (start < end) {
            val endRem = end % step
            // The % operator keeps the sign of the dividend, so a negative remainder is shifted up
            // by one step. For example, -7 % 3 is -1, which becomes 2.
            val endMod = if (endRem < 0) endRem + step else endRem
            val startRem = start % step
            val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
            last -= if (diff < 0) diff + step else diff
        }
    } else {
        // This branch only runs when step is not positive, so this test is true only for a step of
        // zero.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            val negatedStep = -step
            val startRem = start % negatedStep
            val startMod = if (startRem < 0) startRem + negatedStep else startRem
            val endRem = end % negatedStep
            val diff = (startMod - (if (endRem < 0) endRem + negatedStep else endRem)) % negatedStep
            last += if (diff < 0) diff + negatedStep else diff
        }
    }
    return last
}

/**
 * The result is start at fraction 0 and stop at fraction 1. For example, lerp(10, 20, 0.25) = 0.25
 * * 20 + 0.75 * 10 = 12.5. Fractions outside 0 to 1 are not clamped, so they extrapolate.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return fraction * stop + (1 - fraction) * start
}

/**
 * Scales the difference as a Double, rounds it with Math.round (halves round up), then adds it to
 * start. For example, fraction 0.5, start 10 and stop 15 give a delta of 2.5, which rounds to 3,
 * so the result is 13.
 */
fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
    val delta = (stop - start).toDouble() * fraction
    // A NaN fraction makes delta NaN, and this is rejected instead of being rounded.
    if (delta.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return start + when {
        // Values beyond the Int range are clamped before conversion, so the rounded toInt never
        // receives an out-of-range Double.
        delta > Int.MAX_VALUE.toDouble() -> Int.MAX_VALUE
        delta < Int.MIN_VALUE.toDouble() -> Int.MIN_VALUE
        else -> Math.round(delta).toInt()
    }
}

/**
 * Reads the 64 bits as an unsigned number. The upper 53 bits are shifted down with ushr, so the
 * sign bit is not extended, then scaled back by 2048; the low 11 bits are added afterwards. For
 * example, -1 (all bits set) becomes about 1.8446744073709552E19 instead of -1.0.
 */
fun unsignedLongToDouble(value: Long): Double {
    return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
}

/**
 * Returns 0 when the permission is granted and -1 when it is denied, which are the values
 * checkPermission itself returns.
 */
fun Context.hasPermission(permission: String?): Int {
    permission ?: throw NullPointerException("permission must be non-null")
    // POST_NOTIFICATIONS is a runtime permission only from API level 33. Below that level, the
    // answer comes from b1.q_2.a for this context and not from checkPermission.
    if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
        return if (b1.q_2.a(b1.r_2(this).a)) 0 else -1
    }
    return checkPermission(permission, Process.myPid(), Process.myUid())
}

/** The notes page as ActionsLambda 9 restarts it: its back action is the K1.p_2 MeetingScreen was given. */
fun MainContent(navController: Function0<*>, viewModel: app.notes.NotesViewModel?, composer: androidx.compose.runtime.Composer, changed: Int) =
    MeetingScreen(navController as K1.p_2, viewModel, L.r_2.wrap(composer), changed)

/**
 * Resolves the view model, reads its uiState and draws exactly one page, chosen by
 * uiState.value.page. It also calls J.a up to twice, once for each of the two flags
 * showDraftDialog and showEndConfirm.
 */
fun MeetingScreen(navController: K1.p_2, viewModel: app.notes.NotesViewModel?, composer: L.m_2, changed: Int) {
    val defaultCallback = j3.e_2.s
    val composerImpl = composer as L.r_2
    composerImpl.a0(-761386286)
    // If the lowest three bits of changed (mask 0xe) are clear, navController's bits are filled
    // with 4 or 2, depending on composerImpl.i. Otherwise changed is kept as given.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.i(navController)) 4 else 2) or changed
    } else {
        changed
    }
    // The same is done for defaultCallback in bits 4 to 6, using 32 or 16, and then 0x80 is always
    // set. For example, changed 0 with both checks true gives 4 | 32 | 0x80 = 164.
    val dirtyWithDefaults =
        (if ((changed and 0x70) == 0) dirty or (if (composerImpl.i(defaultCallback)) 32 else 16) else dirty) or 0x80
    // Only when the masked value equals 146 (2 | 16 | 128) and G() returns true is U() called, and
    // the incoming viewModel is kept without drawing anything. For example, changed 0 with both i
    // checks false gives exactly 146. Because 0x80 is always set, bit 7 never blocks this test.
    val resolvedViewModel: app.notes.NotesViewModel?
    if ((dirtyWithDefaults and 0x2db) == 146 && composerImpl.G()) {
        composerImpl.U()
        resolvedViewModel = viewModel
    } else {
        composerImpl.W()
        val dirtyResolved: Int
        val model: app.notes.NotesViewModel
        // If bit 0 of changed is set and E() returns false, the caller's viewModel is reused.
        // Otherwise a NotesViewModel is obtained from the owner found by I1.b_2.a.
        if ((changed and 1) != 0 && !composerImpl.E()) {
            composerImpl.U()
            // Clears bits 7 to 9 (0x380), including the 0x80 set above, before the page calls
            // derive their flags from it.
            dirtyResolved = dirtyWithDefaults and 0x380.inv()
            model = viewModel as app.notes.NotesViewModel
        } else {
            composerImpl.Z(1729797275)
            val owner = I1.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Extras come from the owner when it implements HasDefaultViewModelProviderFactory.
            // Otherwise the fallback H1.a_2.b is used.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                H1.a_2.b
            }
            val created = z_2.K(app.notes.NotesViewModel::class.java, owner, extras, composerImpl)
            composerImpl.t(false)
            model = created as app.notes.NotesViewModel
            dirtyResolved = dirtyWithDefaults and 0x380.inv()
        }
        resolvedViewModel = model
        composerImpl.u()
        val colors = n3.c_2.b(composerImpl)
        val uiState = t3.a_2.r(model.uiState, composerImpl) as androidx.compose.runtime.State<app.notes.NotesUiState>
        // MeetingScreen passes Unit in the position where MeetingContentPage passes its line
        // count.
        L.s_2.e(composerImpl, e3.l_2(model, null), Unit)
        T3.a_2.a(false, app.ui.TaskDispatcher(19, model, navController), composerImpl, 0, 1)
        val page = uiState.value.page
        // The first page is matched by identity against the ListObject singleton; the other two
        // are matched by type. Any other page draws nothing.
        if (page == app.notes.ListObject.INSTANCE) {
            composerImpl.Z(-1914277470)
            // Shifting by 6 moves navController's bits from positions 1 to 3 into positions 7 to
            // 9, matching its third parameter position in MeetingMainPage. For example, 4 becomes
            // 256, and with 0x48 added gives 328.
            MeetingMainPage(uiState.value, model, navController, composerImpl, ((dirtyResolved shl 6) and 0x380) or 0x48)
            composerImpl.t(false)
        } else if (page is app.notes.LiveMeetingKey) {
            composerImpl.Z(-1914274962)
            // Shifting by 3 moves defaultCallback's bits 4 to 6 into the 0x380 slot. For example,
            // 32 becomes 256.
            MeetingContentPage(uiState.value, model, composerImpl, ((dirtyResolved shl 3) and 0x380) or 0x48)
            composerImpl.t(false)
        } else if (page is app.notes.MeetingDetailRoute) {
            composerImpl.Z(-1914272045)
            MeetingStatusPage(uiState.value, model, composerImpl, 72)
            composerImpl.t(false)
        } else {
            composerImpl.Z(787146416)
            composerImpl.t(false)
        }
        composerImpl.Z(-1914269727)
        if (uiState.value.showDraftDialog) {
            // MeetingActionHandler code 0 and e3 code 0 belong to the draft flag. The end-confirm
            // call below uses handler code 3 and e3 code 1, with otherwise identical arguments.
            J.a(
                app.notes.MeetingActionHandler(model, 0),
                T.f_2.b(composerImpl, 1174721631, e3.n_2(model, colors, 0)),
                null,
                T.f_2.b(composerImpl, -230470047, e3.o_2(model, 0)),
                null, app.notes.MeetingLambdaCache.titleText, app.notes.MeetingLambdaCache.subtitle, B.e_2.a(20f), d0.s_2.c, 0L, 0L, 0L, 0.0f,
                null, composerImpl, 102435888, 0, 15892
            )
        }
        composerImpl.t(false)
        if (uiState.value.showEndConfirm) {
            J.a(
                app.notes.MeetingActionHandler(model, 3),
                T.f_2.b(composerImpl, 660824328, e3.n_2(model, colors, 1)),
                null,
                T.f_2.b(composerImpl, -1108647286, e3.o_2(model, 1)),
                null, app.notes.MeetingLambdaCache.caption, app.notes.MeetingLambdaCache.heading, B.e_2.a(20f), d0.s_2.c, 0L, 0L, 0L, 0.0f,
                null, composerImpl, 102435888, 0, 15892
            )
        }
    }
    // The lambda stored in scope.d captures resolvedViewModel and the original changed value, not
    // the dirty bits. This way a later rerun receives the model used by this call.
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = C.k_2(navController, resolvedViewModel, changed, 9)
    }
}

/**
 * Passes its content to s4.d_2.e together with MeetingActionHandler code 6. Its changed value is
 * used only in the e3.p_2 code 0 lambda, which is the same class MeetingContentPage stores with
 * code 1.
 */
fun MeetingStatusPage(state: app.notes.NotesUiState, viewModel: app.notes.NotesViewModel, composer: L.m_2, changed: Int) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(1587236270)
    val colors = n3.c_2.b(composerImpl)
    s4.d_2.e(
        v_2.A(composerImpl, 2131755358),
        app.notes.MeetingActionHandler(viewModel, 6),
        null,
        T.f_2.b(composerImpl, 78567287, J.W_2(7, state, colors)),
        composerImpl,
        3072,
        4
    )
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = e3.p_2(state, viewModel, changed, 0)
    }
}

/**
 * Passes navController directly as the second argument of s4.d_2.e. The flags shift
 * navController's bits 7 to 9 down into 4 to 6 and add 0xc00. For example, 328 gives ((328 shr 3)
 * and 0x70) or 0xc00 = 3104.
 */
fun MeetingMainPage(state: app.notes.NotesUiState, viewModel: app.notes.NotesViewModel, navController: K1.p_2, composer: L.m_2, changed: Int) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(-1695225779)
    val colors = n3.c_2.b(composerImpl)
    s4.d_2.e(
        v_2.A(composerImpl, 2131755325),
        navController,
        null,
        T.f_2.b(composerImpl, -2027251434, J.X0_2(state, colors, viewModel, 5)),
        composerImpl,
        ((changed shr 3) and 0x70) or 0xc00,
        4
    )
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = S_2(state, viewModel, navController, changed, 10)
    }
}

/**
 * Builds the content page: it reads the Context from composerImpl.m, sets up the list state and
 * launcher, and creates two RecordToggleAction values that differ only in code 0 and code 1.
 */
fun MeetingContentPage(state: app.notes.NotesUiState, viewModel: app.notes.NotesViewModel, composer: L.m_2, changed: Int) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(-700895616)
    val colors = n3.c_2.b(composerImpl)
    val context = composerImpl.m(O_2.b) as Context
    val listState = x.z_2.a(composerImpl)
    val launcher = t3.a_2.W(androidx.fragment.app.E_2(3), C.Z_2(viewModel), composerImpl)
    val itemCount: Int = state.lines.size
    // The current number of lines, state.lines.size, is passed to L.s_2.e together with the e3.r_2
    // instance.
    L.s_2.e(composerImpl, e3.r_2(state, listState, null), itemCount)
    val primaryAction = k4.v_2.r(app.notes.RecordToggleAction(state, viewModel, context, launcher, 0), composerImpl)
    val secondaryAction = k4.v_2.r(app.notes.RecordToggleAction(state, viewModel, context, launcher, 1), composerImpl)
    composerImpl.Z(1424938204)
    // A title that is empty or only whitespace falls back to string resource 2131755325, the same
    // resource MeetingMainPage uses for its title.
    val title = if (state.title.isBlank()) v_2.A(composerImpl, 2131755325) else state.title
    composerImpl.t(false)
    s4.d_2.e(
        title,
        app.notes.MeetingActionHandler(viewModel, 8),
        null,
        T.f_2.b(composerImpl, -1032921271, c3.v_2(state, viewModel, listState, colors, primaryAction, secondaryAction)),
        composerImpl,
        3072,
        4
    )
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = e3.p_2(state, viewModel, changed, 1)
    }
}

/**
 * Draws one MeetingEntity as a row. The row holds a full-width column with the title, the start
 * time and duration, and a status badge, followed by a J.f call that receives onDelete.
 */
fun MeetingItemCard(entity: MeetingEntity, onClick: e3.q_2, onDelete: e3.q_2, composer: L.m_2, changed: Int) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(1391364470)
    // Each of the three parameters gets its own three-bit group. entity uses values 4 or 2 from g,
    // onClick uses 32 or 16 from i, and onDelete uses 256 or 128 from i, each filled only when its
    // group in changed is clear.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(entity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composerImpl.i(onDelete)) 256 else 128) else dirty
    // Skipping needs exactly 2 | 16 | 128 = 146, meaning each of the three checks produced its
    // lower value, and G() must return true.
    if ((dirtyAll and 0x2db) == 146 && composerImpl.G()) {
        composerImpl.U()
    } else {
        val colors = n3.c_2.b(composerImpl)
        // The comparison is exact and case-sensitive. It decides the badge background, the label
        // color and which of the two string resources is shown.
        val isDraft = entity.status == "draft"
        val modifier = X.l_2.b
        val clippedModifier = T3.a_2.s(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), B.e_2.a(20f))
        val white = d0.s_2.c
        val rectangleShape = app.graphics.E_2.a
        val rowModifier = androidx.compose.foundation.layout.b_2.g(
            androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.a_2.b(clippedModifier, white, rectangleShape),
                false,
                onClick,
                7
            ),
            16f
        )
        val verticalAlignment = X.b_2.j

        // Row
        composerImpl.Z(693286680)
        val rowPolicy = w.L_2.a(w.i.a, verticalAlignment, composerImpl)
        composerImpl.Z(-1323940314)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.p()
        val nodeConstructor = s0.i.b
        val rowContent = T_2.h(rowModifier)
        // Computed once and reused for the row, column and box, which each call L.s_2.H() when it
        // is false.
        val hasApplier = composerImpl.a is L.d_2
        if (!hasApplier) {
            L.s_2.H()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = s0.i.e
        L.s_2.T(composerImpl, setMeasurePolicy, rowPolicy)
        val setLocals = s0.i.d
        L.s_2.T(composerImpl, setLocals, rowLocals)
        val setCompositeHash = s0.i.f
        // W_2.t is called when O is true or when P() no longer equals the hash read before this
        // node was set up. The same test is repeated for the column and the box.
        if (composerImpl.O || composerImpl.P() != rowHash) {
            androidx.fragment.app.W_2.t(rowHash, composerImpl, rowHash, setCompositeHash)
        }
        androidx.fragment.app.W_2.u(0, rowContent, D0_2(composerImpl), composerImpl, 2058660585)

        // Column with title, time and status badge
        val columnModifier = M_2.a(1.0f)
        composerImpl.Z(-483455358)
        val columnPolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl)
        composerImpl.Z(-1323940314)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.p()
        val columnContent = T_2.h(columnModifier)
        if (!hasApplier) {
            L.s_2.H()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        L.s_2.T(composerImpl, setMeasurePolicy, columnPolicy)
        L.s_2.T(composerImpl, setLocals, columnLocals)
        if (composerImpl.O || composerImpl.P() != columnHash) {
            androidx.fragment.app.W_2.t(columnHash, composerImpl, columnHash, setCompositeHash)
        }
        androidx.fragment.app.W_2.u(0, columnContent, D0_2(composerImpl), composerImpl, 2058660585)
        val title = entity.title
        val titleWeight = F0.k_2.g
        val titleSize = s4.d_2.H(14)
        J.b(
            title, null, n3.d_2.a, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composerImpl, 199680, 0, 131026
        )
        val startedAt = entity.startedAt
        // startedAt is passed to Date as milliseconds since the epoch and formatted in the
        // device's default locale. A new formatter is created on each call.
        val startedText = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(startedAt))
        // A negative duration is clamped to 0, so the text never shows negative parts.
        var durationSec = entity.durationSec
        if (durationSec < 0) {
            durationSec = 0
        }
        // For example, 3725 seconds gives hours 1, minutes 2 and seconds 5. Values of one hour or
        // more print as "1:02:05"; 125 seconds prints as "02:05".
        val hours = durationSec / 3600
        val minutes = durationSec % 3600 / 60
        val seconds = durationSec % 60
        val subtitle = A4.a_2.y(
            startedText,
            " \u00b7 ",
            if (hours > 0) {
                String.format("%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        )
        val subtitleSize = s4.d_2.H(12)
        val subtitleColor = n3.d_2.e
        val smallSpacing = 4f
        J.b(
            subtitle,
            androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13),
            subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 3120, 0, 131056
        )
        val badgeSpacing = 8f
        val badgeTop = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, badgeSpacing, 0.0f, 0.0f, 13)
        // The same B.c_2(50) value is used for all four corners of the badge clip.
        val corner = B.c_2(50)
        val badgeModifier = androidx.compose.foundation.layout.b_2.h(
            androidx.compose.foundation.a_2.b(
                T3.a_2.s(badgeTop, B.d_2(corner, corner, corner, corner)),
                if (isDraft) app.graphics.E_2.c(4294898631L) else colors.f,
                rectangleShape
            ),
            badgeSpacing,
            smallSpacing
        )

        // Status badge box
        composerImpl.Z(733328855)
        val boxPolicy = w.m_2.c(X.b_2.b, false, composerImpl)
        composerImpl.Z(-1323940314)
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.p()
        val boxContent = T_2.h(badgeModifier)
        if (!hasApplier) {
            L.s_2.H()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        L.s_2.T(composerImpl, setMeasurePolicy, boxPolicy)
        L.s_2.T(composerImpl, setLocals, boxLocals)
        if (composerImpl.O || composerImpl.P() != boxHash) {
            androidx.fragment.app.W_2.t(boxHash, composerImpl, boxHash, setCompositeHash)
        }
        androidx.fragment.app.W_2.u(0, boxContent, D0_2(composerImpl), composerImpl, 2058660585)
        // Drafts show resource 2131755346 and all other statuses show 2131755345.
        val statusLabel = v_2.A(composerImpl, if (isDraft) 2131755346 else 2131755345)
        val labelSize = s4.d_2.H(10)
        val labelWeight = F0.k_2.f
        J.b(
            statusLabel, null, if (isDraft) app.graphics.E_2.c(4290007817L) else colors.b, labelSize, null, labelWeight,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026
        )
        androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
        androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
        // Shifting dirtyAll right by 6 moves onDelete's bits 7 to 9 into bits 1 to 3, because
        // onDelete is the first argument of J.f. For example, 256 becomes 4.
        J.f(onDelete, null, false, null, null, app.notes.MeetingLambdaCache.divider, composerImpl, ((dirtyAll shr 6) and 0xe) or 0x30000, 30)
        androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = S_2(entity, onClick, onDelete, changed, 9)
    }
}

/**
 * Accepts indexes from 0 to size - 1 only, so a size of 0 rejects every index.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(A4.a_2.h("index: ", index, size, ", size: "))
    }
}

/**
 * Unlike checkElementIndex, this also accepts index equal to size, for example 3 when size is 3.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(A4.a_2.h("index: ", index, size, ", size: "))
    }
}

/**
 * Bounds are checked before order. fromIndex -1 throws IndexOutOfBoundsException even if it also
 * exceeds toIndex, while fromIndex 5 with toIndex 3 and size 10 throws IllegalArgumentException.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            A4.a_2.q("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString()
        )
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(A4.a_2.h("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
    }
}

/**
 * Fills an ExtractedText with the text held in value.a.b and the selection ends derived from
 * value.b.
 */
fun toExtractedText(value: G0.u_2): ExtractedText {
    return ExtractedText().apply {
        this.text = value.a.b
        startOffset = 0
        partialEndOffset = value.a.b.length
        // A partialStartOffset of -1 marks the content as the whole text, not a changed part. This
        // is why partialEndOffset is simply the full length.
        partialStartOffset = -1
        selectionStart = A0.z_2.e(value.b)
        selectionEnd = A0.z_2.d(value.b)
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE. It is set only when the text contains no
        // newline.
        flags = if (!value.a.b.contains('\n')) 1 else 0
    }
}

/**
 * Returns the value from s4.l_2.V only when it is a decimal integer. A null result or any other
 * type falls back to offset.
 */
fun Context.getMinOffsetCompat(minOverlapAbsolute: Int, offset: Int): Int {
    val resolvedOffset = s4.l_2.V(this, minOverlapAbsolute)
    return if (resolvedOffset != null && resolvedOffset.type == TypedValue.TYPE_INT_DEC) {
        resolvedOffset.data
    } else {
        offset
    }
}

/**
 * Returns def when the theme does not resolve the attribute. Any resolved value whose type is not
 * TYPE_STRING throws IllegalArgumentException.
 */
fun resolveMotionEasing(context: Context, easingAttrName: Int, def: Interpolator?): TimeInterpolator? {
    val easingValue = TypedValue()
    if (context.theme.resolveAttribute(easingAttrName, easingValue, true)) {
        if (easingValue.type !=
            TypedValue.TYPE_STRING
        ) {
            throw IllegalArgumentException(
                "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
            )
        }
        val easing = easingValue.string.toString()
        if (!isFunctionOf(easing, "cubic-bezier") &&
            !isFunctionOf(easing, "path")
        ) {
            // A string that is neither cubic-bezier(...) nor path(...) is loaded as an
            // interpolator resource, using the resolved resourceId.
            return AnimationUtils.loadInterpolator(context, easingValue.resourceId)
        } else {
            val interpolator =
                if (isFunctionOf(easing, "cubic-bezier")) {
                        // The text between the parentheses is split on commas, and trailing empty
                        // pieces are dropped. For example, "cubic-bezier(0.4,0,0.2,1)" yields the
                        // four points 0.4, 0, 0.2 and 1, and a trailing comma still yields four.
                        val controlPoints =
                            easing.substring("cubic-bezier(".length, easing.length - 1)
                                .split(",")
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        // Any count other than four throws before parsing, so parseControlPoint
                        // never indexes past the array.
                        if (controlPoints.size != 4) {
                            throw IllegalArgumentException(
                                "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " +
                                    controlPoints.size
                            )
                        }

                        val x1 = parseControlPoint(0, controlPoints)
                        val y1 = parseControlPoint(1, controlPoints)
                        val x2 = parseControlPoint(2, controlPoints)
                        val y2 = parseControlPoint(3, controlPoints)
                        o1.a_2.b(x1, y1, x2, y2)
                    } else if (isFunctionOf(easing, "path")) {
                        // The path text keeps everything between "path(" and the final ")". A
                        // RuntimeException from e1.f_2.b is rethrown with that text added to the
                        // message.
                        val pathString = easing.substring("path(".length, easing.length - 1)
                        val path = Path()
                        val pathData = s4.l_2.y(pathString)
                        try {
                            e1.f_2.b(pathData, path)
                        } catch (exception: RuntimeException) {
                            throw RuntimeException("Error in parsing " + pathString, exception)
                        }
                        o1.a_2.c(path)
                    } else {
                        throw IllegalArgumentException("Invalid motion easing type: " + easing)
                    }
            return interpolator
        }
    } else {
        return def
    }
}

/**
 * Combines two conditions into a code from 0 to 3, where isRtl adds 1 and isItalic adds 2. For
 * example, only isItalic gives 2, and both give 3.
 */
fun resolveAlignment(measuredValue: F0.k_2, realValue: Int): Int {
    val isRtl = measuredValue.b >= F0.k_2.c.b
    val isItalic = F0.i.a(realValue, 1)

    return if (isItalic && isRtl) {
        3
    } else if (isRtl) {
        1
    } else if (isItalic) {
        2
    } else {
        0
    }
}

fun coerceSize(packedValue: Long, matchHeightConstraintsFirst: Boolean, align: Int, aspectRatio: Float): Long {
    // A width limit from M0.a_2.h is used only when M0.a_2.d holds and either
    // matchHeightConstraintsFirst is true or s4.d_2.o(align, 2) holds. Otherwise the limit is
    // Int.MAX_VALUE.
    val targetWidth = if ((matchHeightConstraintsFirst || s4.d_2.o(align, 2)) && M0.a_2.d(packedValue)) {
        M0.a_2.h(packedValue)
    } else {
        Int.MAX_VALUE
    }

    // When M0.a_2.j already equals the target, the target is kept as is. Otherwise s4.l_2.s
    // combines the rounded aspect ratio, that value and the target.
    val width2 =
        if (M0.a_2.j(packedValue) != targetWidth) {
            s4.l_2.s(C.m0_2.l(aspectRatio), M0.a_2.j(packedValue), targetWidth)
        } else {
            targetWidth
        }

    return a.a_2.d(width2, M0.a_2.g(packedValue), 5)
}

fun packClampedSize(a: Int, b: Int): Long {
    // Negative inputs pass through minOf unchanged. Only values above the caps are reduced.
    val a2 = minOf(a, 262142)
    // The larger the first dimension, the fewer bits remain for the second one
    val b2 =
        if (a2 < 8191) {
            minOf(b, 262142)
        } else {
            // For example, a = 10000 and b = 100000 give a2 = 10000, which lies in the second
            // tier, so b2 becomes 65534.
            if (a2 < 32767) {
                minOf(b, 65534)
            } else {
                if (a2 < 65535) {
                    minOf(b, 32766)
                } else {
                    minOf(b, 8190)
                }
            }
        }
    return N2.e_2.n(a2, b2)
}

val RoomDatabase.transactionDispatcher: b4.v_2
    get() = with(backingFieldMap) {
        // The dispatcher is created once for each database, by wrapping its transaction executor,
        // and reused on later reads. The separate key keeps it apart from the query dispatcher.
        getOrPut("TransactionDispatcher") {
            W_2(this@transactionDispatcher.transactionExecutor)
        }
    } as b4.v_2

val RoomDatabase.queryDispatcher: b4.v_2
    get() = with(backingFieldMap) {
        getOrPut("QueryDispatcher") {
            W_2(this@queryDispatcher.queryExecutor)
        }
    } as b4.v_2

fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: d4.a_2 = d4.a_2.SUSPEND
): d4.e_2<E> {
    // Each capacity is mapped to either d4.e_2 or d4.p_2. The d4.p_2 form is used whenever a
    // non-SUSPEND overflow policy must be honored.
    return when (capacity) {
        -2 ->
            if (onBufferOverflow == d4.a_2.SUSPEND) {
                d4.e_2(d4.h_2.b, null)
            } else {
                // With a non-SUSPEND policy, capacity -2 becomes a buffer of one that applies the
                // given policy.
                d4.p_2(1, onBufferOverflow, null)
            }
        -1 -> {
            // The error message names -1 as CONFLATED. It accepts only the default SUSPEND policy
            // and becomes a buffer of one that drops the oldest element.
            if (onBufferOverflow != d4.a_2.SUSPEND) {
                throw IllegalArgumentException(
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                )
            }
            d4.p_2(1, d4.a_2.DROP_OLDEST, null)
        }
        0 ->
            if (onBufferOverflow == d4.a_2.SUSPEND) {
                // Capacity 0 with SUSPEND stays at 0. Any other policy turns it into a buffer of
                // one, as for -2.
                d4.e_2(0, null)
            } else {
                d4.p_2(1, onBufferOverflow, null)
            }
        // Int.MAX_VALUE ignores onBufferOverflow entirely.
        Int.MAX_VALUE -> d4.e_2(Int.MAX_VALUE, null)
        else ->
            if (onBufferOverflow == d4.a_2.SUSPEND) {
                d4.e_2(capacity, null)
            } else {
                d4.p_2(capacity, onBufferOverflow, null)
            }
    }
}

/**
 * Looks up a cached ColorStateList keyed by resources and theme. On a miss it inflates from XML
 * when the value is not a color integer, caches the result, and otherwise delegates to d1.j.b.
 */
fun getColorStateListCompat(context: Context, id: Int): ColorStateList? {
    val resources = context.resources
    val theme = context.theme
    val cacheKey = d1.l_2(resources, theme)
    var result: ColorStateList? = null
    synchronized(d1.n_2.c) {
        val entries = d1.n_2.b.get(cacheKey) as SparseArray<*>?
        if (entries != null && entries.size() > 0) {
            val entry = entries.get(id) as d1.k_2?
            if (entry != null) {
                // A cached entry is used only if it was stored for an equal configuration and for
                // the same theme hash, with 0 standing for a null theme. A stale entry is removed,
                // so the code falls through to loading it again.
                if (entry.b == resources.configuration &&
                    (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())
                ) {
                    result = entry.a
                } else {
                    entries.remove(id)
                }
            }
        }
    }
    if (result == null) {
        val typedValueCache = d1.n_2.a
        // The TypedValue is created once and stored back, so later calls reuse it instead of
        // allocating a new one.
        var value = typedValueCache.get() as TypedValue?
        if (value == null) {
            value = TypedValue()
            typedValueCache.set(value)
        }
        resources.getValue(id, value, true)
        val type = value.type
        var inflated: ColorStateList? = null
        // Color integers are left to the framework, everything else is inflated from XML
        if (type < 28 || type > 31) {
            val xml = resources.getXml(id)
            try {
                // An inflation failure is only logged. inflated stays null, so the value is loaded
                // by d1.j.b and is not cached.
                inflated = d1.c_2.a(resources, xml, theme)
            } catch (e: Exception) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
            }
        }
        if (inflated != null) {
            // The lock is taken again only for the insert, and a missing SparseArray for this key
            // is created before the entry is appended.
            synchronized(d1.n_2.c) {
                val cache = d1.n_2.b
                var cached = cache.get(cacheKey) as SparseArray<d1.k_2>?
                if (cached == null) {
                    cached = SparseArray()
                    cache.put(cacheKey, cached)
                }
                cached.append(id, d1.k_2(inflated, cacheKey.a.configuration, theme))
                result = inflated
            }
        } else {
            result = d1.j.b(resources, id, theme)
        }
    }
    return result
}

/**
 * Returns false when manager.d or its coordinates are null. Otherwise it checks the handle
 * position from manager.j against the bounds from a.a_2.b0.
 */
fun isHandleInVisibleBounds(manager: P_2, isStartHandle: Boolean): Boolean {
    var inBounds = false
    val state = manager.d
    if (state != null) {
        val coordinates = state.c()
        if (coordinates != null) {
            val bounds = a.a_2.b0(coordinates)
            val position = manager.j(isStartHandle)
            val x = c0.c_2.d(position)
            // Both comparisons include the edges. With bounds from (0, 0) to (100, 50), a handle
            // at (100, 50) counts as inside.
            if (bounds.a <= x && x <= bounds.c) {
                val y = c0.c_2.e(position)
                if (bounds.b <= y && y <= bounds.d) {
                    inBounds = true
                }
            }
        }
    }
    return inBounds
}

var firstIconCache: h0.f_2? = null

var secondIconCache: h0.f_2? = null

var fourthIconCache: h0.f_2? = null

/**
 * Builds a drag observer, keeps it across calls, and passes it to l0.c_2.h together with a Q_2
 * built from the same manager and handle side.
 */
fun SelectionHandle(isStartHandle: Boolean, direction: L0.h_2, manager: P_2, composer: L.m_2, changed: Int) {
    val composerImpl = composer as L.r_2
    composerImpl.a0(-1344558920)
    composerImpl.Z(511388516)
    // The stored observer is replaced when either g check reports true, or when P() returns the
    // L.l_2.a marker, meaning nothing has been stored yet.
    val invalid = composerImpl.g(isStartHandle) or composerImpl.g(manager)
    var dragObserver = composerImpl.P()
    if (invalid || dragObserver === L.l_2.a) {
        dragObserver = E.O_2(manager, isStartHandle)
        composerImpl.l0(dragObserver)
    }
    composerImpl.t(false)
    val observer = dragObserver as z0_2
    // The flags shift changed left by 3, moving the isStartHandle and direction groups up one
    // slot, because Q_2 comes first. Mask 0x3f0 keeps only those two groups and drops manager's.
    l0.c_2.h(
        Q_2(manager, isStartHandle),
        isStartHandle,
        direction,
        A0.z_2.f(manager.k().b),
        B_2.a(X.l_2.b, observer, E.S_2(observer, null)),
        composerImpl,
        (changed shl 3) and 0x3f0
    )
    val scope = composerImpl.x()
    if (scope != null) {
        // The stored lambda receives the original changed value, so a rerun recomputes the shifted
        // flags from the same input.
        scope.d = E.d_2(isStartHandle, direction, manager, changed)
    }
}
