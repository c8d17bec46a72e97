/*
 * Dispatches one two-argument call to one of many unrelated bodies chosen by kind, casting the
 * captured target to whatever that kind needs. Kinds 1, 5, 10, 11 and 13 take a composer and a
 * changed bitmask, and they call U() instead of their body when the tested bits equal 2 and G()
 * returns true. Other kinds queue changed-object sets into a shared holder, compare two states,
 * share an HTML file through an Android chooser, check the coroutine context of a flow emission,
 * or combine size and modifier values. Every branch that does not return falls through to a final
 * Unit.
 */
package app.ui

import C.z0_2
import V.e
import f4.c
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import kotlin.coroutines.CoroutineContext
import app.translate.TranslateLanguage
import com.pd.earbuds2.ota.OtaUpdateData
import com.pd.earbuds2.todo.TodoReminderEvent

/**
 * Two-argument lambda whose body is chosen by [kind]; [target] is the captured value. Its other
 * kinds are in DispatchLambdaCases.kt, which waits on README's left-out list.
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Runs the body of kind 0, 2, 4, 5, 8, 9, 10, 11, 12 or 15; any other kind takes the last branch, and
     * branches that do not return end with Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // Passes the a field of the second argument to f on the target; the first argument is
            // not read.
            0 -> {
                (target as z0_2).f((p2 as c0.c_2).a)
            }
            3 -> {
                // Queues the changed objects and wakes a waiting continuation, if any.
                val set = p1 as Set<*>
                val holder = target as L.y0_2
                // The lock on holder.b covers the filtering, the queuing and the t() call
                // together. The continuation is resumed only after the lock is released, so
                // resumed code never runs inside it.
                val cont = synchronized(holder.b) {
                    // Objects are queued only while the holder's state compares at or above Idle.
                    // Otherwise the block yields null and nothing is resumed.
                    if ((holder.r.value as L.s0_2).compareTo(L.s0_2.Idle) >= 0) {
                        // For N.b_2 sets, the loop walks the first b slots of their c array by
                        // index. Other sets use normal iteration with the same filter.
                        if (set is N.b_2<*>) {
                            val values = set.c
                            val size = set.b
                            for (index in 0 until size) {
                                val item = values[index]
                                // An object that is a V.A_2 is kept only when e(1) is true; every
                                // other object is added.
                                if (item !is V.A_2 || item.e(1)) {
                                    holder.g.add(item)
                                }
                            }
                        } else {
                            for (item in set) {
                                if (item !is V.A_2 || item.e(1)) {
                                    holder.g.add(item)
                                }
                            }
                        }
                        // The continuation to wake is whatever t() returns, and t() runs while the
                        // lock is still held.
                        holder.t()
                    } else {
                        null
                    }
                }
                cont?.resumeWith(Result.success(Unit))
            }
            4 -> {
                val set = p1 as Set<*>
                // Passes the whole set to l once, on the first object that is not a V.A_2 or whose
                // e(4) is true. The break prevents repeat calls. An empty set, or one whose
                // objects all fail the test, leads to no call.
                for (item in set) {
                    if (item !is V.A_2 || item.e(4)) {
                        val holder = target as d4.i
                        holder.l(set)
                        break
                    }
                }
            }
            12 -> {
                val initial = p1 as r.t_2
                // This local target shadows the field, so the field is reached through this.target
                // below.
                val target = p2 as r.t_2
                val postExit = r.t_2.PostExit
                // Returns true only when both states are PostExit and the target's a.d flag is
                // false.
                return initial == postExit
                    && target == postExit
                    && !(this.target as app.speech.C_2).a.d
            }
            5 -> {
                val composer = p1 as L.m_2
                val changed = (p2 as Number).toInt()
                // The mask 0xB keeps bits 0, 1 and 3 of changed, and the body runs unless they
                // equal exactly 2 and G() is true. For example, changed 0x6 masks to 0x2 and may
                // skip, while 0xA stays 0xA and always runs the body.
                if ((changed and 0xB) != 0x2 || !(composer as L.r_2).G()) {
                    val todo = target as TodoReminderEvent
                    J.b(
                        todo.content, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                } else {
                    (composer as L.r_2).U()
                }
            }
            10 -> {
                val composer = p1 as L.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) != 0x2 || !(composer as L.r_2).G()) {
                    val ota = target as OtaUpdateData

                    // The displayed text is the string that k2.v_2.A returns for the resource,
                    // then a newline, then the upgrade content passed through a4.f_2.O0 and
                    // toString.
                    J.b(
                        A4.a_2.y(
                            k2.v_2.A(composer, 2131755763),
                            "\n",
                            a4.f_2.O0(ota.upgradeContent).toString(),
                        ),
                        null, 0L, s4.d_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131062,
                    )
                } else {
                    (composer as L.r_2).U()
                }
            }
            11 -> {
                val composer = p1 as L.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) != 0x2 || !(composer as L.r_2).G()) {
                    val composerImpl = composer as L.r_2
                    // Z is called before the label is built and t(false) after it, so the pair
                    // stays matched on both label paths.
                    composerImpl.Z(-882343640)
                    val lang = target as TranslateLanguage
                    val dialect = lang.dialect
                    val displayName = lang.displayName
                    // For a dialect, the display name is formatted into a string resource through
                    // k2.v_2.z; otherwise the display name is shown as it is.
                    val label = if (dialect) {
                        k2.v_2.z(2131755266, arrayOf<Any?>(displayName), composerImpl)
                    } else {
                        displayName
                    }
                    composerImpl.t(false)
                    J.b(
                        label, null, 0L, s4.d_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 3072, 0, 131062,
                    )
                } else {
                    (composer as L.r_2).U()
                }
            }
            8 -> {
                val getTitle = p1 as String
                val htmlFile = p2 as File
                val context = target as Context

                // The authority is the app's package name plus .fileprovider; getUriForFile throws
                // unless a FileProvider is declared with exactly that authority.
                val uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    htmlFile,
                )

                // The title goes into both the subject and title extras. The URI goes into the
                // stream extra and also the clip data, so the read-permission flag covers it.
                val chooser = Intent(Intent.ACTION_SEND)
                    .apply {
                        type = "*/*"
                        putExtra(Intent.EXTRA_SUBJECT, getTitle)
                        putExtra(Intent.EXTRA_TITLE, getTitle)
                        putExtra(Intent.EXTRA_STREAM, uri)
                        clipData = ClipData.newRawUri(getTitle, uri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                // Grants read access on the URI directly to three fixed packages. Each failure is
                // swallowed so that a package that is not installed does not stop the remaining
                // grants.
                listOf(
                    "com.tencent.mm",
                    "com.alibaba.android.rimet",
                    "com.ss.android.lark",
                ).forEach { pkg ->
                    runCatching {
                        context.grantUriPermission(
                            pkg,
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION,
                        )
                    }
                }

                val title = context.getString(
                    2131755522
                )

                // The chooser wrapper copies the clip data and the read flag so the grant reaches
                // the chosen app. NEW_TASK is added only for a non-Activity context, which Android
                // requires when starting an activity from one.
                val chooserIntent = Intent.createChooser(chooser, title)
                    .apply {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        clipData = chooser.clipData
                        if (context !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }

                // A failed start shows a short toast instead of letting the exception propagate.
                runCatching {
                    context.startActivity(chooserIntent)
                }.onFailure {
                    Toast.makeText(
                        context,
                        2131755523,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            1 -> {
                val composer = p1 as L.m_2
                val changed = (p2 as Number).toInt()
                // Kind 1 tests only the low two bits with 0x3, unlike the 0xB mask used by the
                // other composable kinds.
                if ((changed and 0x3) != 0x2 || !(composer as L.r_2).G()) {
                    val composerImpl = composer as L.r_2
                    composerImpl.Z(-483455358)
                    val layoutModifier = X.l_2.b
                    val measurePolicy = w.p_2.a(w.i.c, X.b_2.l, composerImpl)
                    composerImpl.Z(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.p()
                    val factory = s0.i.b
                    val materialized = q0.T_2.h(layoutModifier)
                    if (composerImpl.a !is L.d_2) {
                        L.s_2.H()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.o(factory)
                    } else {
                        composerImpl.o0()
                    }
                    L.s_2.T(composerImpl, s0.i.e, measurePolicy)
                    L.s_2.T(composerImpl, s0.i.d, localMap)
                    val setKeyHash = s0.i.f
                    // W_2.t is called only when O is true or P() differs from the key hash read
                    // earlier from P.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        androidx.fragment.app.W_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.fragment.app.W_2.u(0, materialized, L.D0_2(composerImpl), composerImpl, 2058660585)
                    val content = target as Function3<Any?, Any?, Any?, Any?>
                    // The target content is invoked with w.q_2.a, the composer and 0x6, between
                    // the u and w calls, which open and close around it.
                    content.invoke(w.q_2.a, composerImpl, 0x6)
                    androidx.fragment.app.W_2.w(composerImpl, false, true, false, false)
                } else {
                    (composer as L.r_2).U()
                }
            }
            2 -> {
                val composer = p1 as L.m_2
                val changed = (p2 as Number).toInt()
                // Calls U() and returns Unit only when the masked bits equal 2 and G() is true.
                if ((changed and 0xB) == 0x2) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                throw NullPointerException()
            }
            13 -> {
                val composer = p1 as L.m_2
                val changed = (p2 as Number).toInt()
                // Calls a on the target with the composer and 8 unless the skip condition holds.
                if ((changed and 0xB) != 0x2 || !(composer as L.r_2).G()) {
                    (target as t0.a_2).a(composer, 8)
                } else {
                    (composer as L.r_2).U()
                }
            }
            14 -> {
                val state = p1 as n0.t_2
                val frac = (p2 as Number).toFloat()
                // Calls a() on the state, then stores the fraction in the target's b field.
                state.a()
                (target as R3.q_2).b = frac
            }
            15 -> {
                val size = (p1 as M0.k_2).a
                // Only the low 32 bits of the size's a value reach the target, as an Int. For
                // example, 0x0000000500000003 gives 3.
                val co = (target as X.f_2).a(0, (size and 0xffffffffL).toInt())
                return M0.i(k2.f_2.h(0, co))
            }
            7 -> {
                val pageModifier = p1 as X.o_2
                var contentModifier: X.o_2 = p2 as X.m_2
                // Only an X.j content modifier is rebuilt: its d function is called with X.l_2.b,
                // the target as composer and 0, and the result goes through X.a_2.c. Any other
                // modifier is combined as it is.
                if (contentModifier is X.j) {
                    val built = contentModifier.d as Function3<X.o_2, L.m_2, Int, X.o_2>
                    val composer = target as L.m_2
                    val modifier = built.invoke(X.l_2.b, composer, 0)
                    contentModifier = X.a_2.c(composer, modifier)
                }
                return pageModifier.g(contentModifier)
            }
            9 -> {
                // Rejects emissions that come from a different coroutine than the collecting one.
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val previous = (target as f4.y_2).c.get(key)
                // For the job key, walks up from the emitted element through parents while each
                // one is a g4.s_2, stopping at the previous job or at null. The check passes only
                // if the walk ends at the previous job, including both being null.
                if (key === b4.w_2.c) {
                    val prevJob = previous as b4.c0_2?
                    var job = element as b4.c0_2?
                    while (true) {
                        if (job == null) {
                            job = null
                            break
                        }
                        if (job === prevJob) break
                        if (job !is g4.s_2) break
                        job = job.parent
                    }
                    check(job === prevJob) {
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $job, expected child of $prevJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // The job counts only when one was already present. For example, count 3 with
                    // a previous job returns 4, and with none it stays 3.
                    return if (prevJob != null) count + 1 else count
                }
                // Any other key must hold the identical element. A mismatch returns Int.MIN_VALUE
                // instead of an incremented count.
                return if (element !== previous) Int.MIN_VALUE else count + 1
            }
            else -> {
                // Every kind without a branch of its own lands here. It passes 0L, the first
                // argument's a value and the second argument to the target's a, then wraps the
                // result with M0.i.
                val aligned = (target as X.g_2).a(
                    0L,
                    (p1 as M0.k_2).a,
                    p2 as M0.l_2,
                )
                return M0.i(aligned)
            }
        }
        // Reached by each branch that does not return, so those kinds yield Unit.
        return Unit
    }
}
