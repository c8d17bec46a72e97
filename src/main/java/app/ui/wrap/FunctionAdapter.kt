/*
 * Wraps one target object as a four-argument function and picks its behaviour by an integer kind.
 * Kind 1 passes a query request to the target and returns a cursor, kind 0 loads a Typeface
 * through the target, kind 3 emits one line of the target's notes state, and any other kind except
 * 2 forwards to the target as a three-argument function. Each branch casts its untyped arguments,
 * so callers must pass the types that branch expects.
 */
package app.ui.wrap

import android.graphics.Typeface
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.compose.ui.text.platform.TypefaceLink
import app.notes.NotesUiState
import app.theme.AppColors
import kotlin.jvm.internal.Lambda

/**
 * The Lambda constructor argument records arity four, which matches the Function4 interface.
 */
class FunctionAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? = when (kind) {
        1 -> {
            val db = a as SQLiteDatabase?
            val driver = b as SQLiteCursorDriver?
            val editTable = c as String?
            val query = d as SQLiteQuery?

            query!!
            // The non-null assertion above makes a null query throw before any request is built.
            val sqlRequest = U1.h_2(query)

            val sql = target as T1.f_2
            sql.c(sqlRequest)

            // The cursor is built from the driver, edit table and query the caller passed in.
            SQLiteCursor(driver, editTable, query)
        }

        0 -> {
            val family = a as F0.p_2
            val weight = b as F0.k_2
            val style = c as F0.i
            val synthesis = d as F0.j

            fun doLoad(): Typeface {
                val intrinsics = target as I0.d_2
                val result = (intrinsics.e as F0.e_2).b(family, weight, style.a, synthesis.a)
                // A result of type F0.r_2 returns its b field as is, and any other result is
                // wrapped.
                if (result is F0.r_2) return result.b as Typeface

                // Other results are prepended to the holder chain kept on the target
                val tracker = TypefaceLink(result, intrinsics.j_2)
                intrinsics.j_2 = tracker
                return tracker.e as Typeface
            }
            doLoad()
        }

        3 -> {
            val item = a as x.b_2
            val index = (b as Number).toInt()
            val composer = c as L.m_2
            val changed = (d as Number).toInt()

            // Fold in whether the index changed, then skip when nothing did
            val dirty = if ((changed and 0x70) == 0) {
                changed or (if ((composer as L.r_2).e(index)) 32 else 16)
            } else {
                changed
            }
            // For example, changed 128 with e(index) false gives dirty 144, which passes this mask
            // test; changed 0 gives 16, so the line is emitted.
            if ((dirty and 0x2d1) == 144 && (composer as L.r_2).G()) {
                composer.U()
            } else {
                val notes = target as NotesUiState
                // An index outside notes.lines throws here.
                val t = notes.lines[index]
                val fontSize = s4.d_2.H(14)
                J.b(
                    t.text, null, if (t.partial) AppColors.partial else AppColors.final, fontSize,
                    null, null, null, 0L, null, null, s4.d_2.H(22),
                    0, false, 0, 0, null, null, composer, 3072, 6, 130034
                )
            }
            Unit
        }

        // Kind 2 is in FunctionAdapterCases.kt, which waits on README's left-out list, and does nothing
        // here.
        2 -> Unit

        else -> {
            val receiver = a as x.b_2
            (b as Number).toInt()
            val composer = c as L.m_2
            var changed = (d as Number).toInt()

            // Fold in whether the receiver changed, then skip when nothing did
            if ((changed and 0xe) == 0) {
                changed = changed or (if ((composer as L.r_2).g(receiver)) 4 else 2)
            }

            fun doCall() {
                @Suppress("UNCHECKED_CAST")
                val caller = target as Function3<Any?, Any?, Any?, Any?>
                // Only bits 1 to 3 of changed are forwarded.
                caller.invoke(receiver, composer, changed and 0b1110)
            }
            // For example, changed 128 with g(receiver) false becomes 130, and 130 masked by 0x28b
            // stays 130, so the test holds.
            if ((changed and 0x28b) == 130 && (composer as L.r_2).G()) {
                composer.U()
            } else {
                doCall()
            }
            Unit
        }
    }
}
