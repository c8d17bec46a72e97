package app.ui

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

/**
 * DispatchLambda's kinds other than 0, 2, 3, 4, 5, 7, 12, 8, 9, 10, 11, 15 and the default (a skipped group, two
 * texts, the share sheet, a language's label and two alignments), moved out of DispatchLambda.kt.
 * Two-argument lambda whose body is chosen by [kind]; [target] is the captured value.
 */
class DispatchLambdaCases(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Picks the body by kind; branches that do not return end with Unit. */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            6 -> {
                // Adds the changed set to the pending notifications and schedules handling.
                val set = p1 as Set<*>
                while (true) {
                    val collector = target as V.w_2
                    val pending = collector.b
                    val cur = pending.get()
                    // No pending value stores the set itself; a pending Set becomes a two-element
                    // list; a pending List is extended through D0.
                    val newVal: Collection<*> = if (cur == null) {
                        set
                    } else if (cur is Set<*>) {
                        listOf(cur, set)
                    } else {
                        if (cur !is List<*>) {
                            L.s_2.y("Unexpected notification")
                            throw NullPointerException()
                        }
                        E3.n_2.D0(s4.l_2.P(set), cur)
                    }
                    // A failed compareAndSet is retried with the same value while pending still
                    // holds cur; once it changes, the outer loop rebuilds newVal from the new
                    // value.
                    do {
                        if (pending.compareAndSet(cur, newVal)) {
                            // The handler is scheduled only when a(collector) is true, so a set
                            // added behind an earlier one does not schedule it twice.
                            if (V.w_2.a(collector)) {
                                collector.a.invoke(A0.a_2(collector, 19))
                            }
                            return Unit
                        }
                    } while (pending.get() === cur)
                }
            }
        }
        return Unit
    }
}
