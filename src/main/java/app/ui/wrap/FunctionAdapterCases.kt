package app.ui.wrap

import app.chat.showOptionChip
import app.notes.NotesUiState
import app.theme.AppColors
import com.pd.earbuds2.ui.voice.ChatMessage

/**
 * Kinds 2 and 3 of FunctionAdapter, moved out of it; called with its arguments.
 */
internal fun functionAdapterCases(self: FunctionAdapter, a: Any?, b: Any?, c: Any?, d: Any?): Any? {
    val target = self.target
    return when (self.kind) {
        2 -> {
            val item = a as x.b_2
            val index = (b as Number).toInt()
            val composer = c as L.m_2
            val changed = (d as Number).toInt()

            // Fold in which arguments changed, then skip when nothing did
            var dirty = if ((changed and 0xe) == 0) {
                (if ((composer as L.r_2).g(item)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if ((composer as L.r_2).e(index)) 32 else 16)
            }
            // Skips only when the caller also set 128. For example, changed = 128 with item and
            // index unchanged gives 128 | 2 | 16 = 146.
            if ((dirty and 0x2db) == 146 && (composer as L.r_2).G()) {
                composer.U()
            } else {
                // An index outside the list throws instead of skipping the row.
                val msg = (target as List<*>)[index] as ChatMessage
                val composerImpl = composer as L.r_2
                composerImpl.Z(1766105813)
                showOptionChip(isUser = msg.isUser, text = msg.text, composer = composerImpl, changed = 0)
                composerImpl.t(false)
            }
            Unit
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
            // With changed = 128 and the index unchanged, dirty is 128 | 16 = 144, so the row is
            // skipped.
            if ((dirty and 0x2d1) == 144 && (composer as L.r_2).G()) {
                composer.U()
            } else {
                val notes = target as NotesUiState
                val t = notes.lines[index]
                val fontSize = s4.d_2.H(14)
                J.I2.b(
                    t.text, null, if (t.partial) AppColors.partial else AppColors.final, fontSize,
                    null, null, null, 0L, null, null, s4.d_2.H(22),
                    0, false, 0, 0, null, null, composer, 3072, 6, 130034
                )
            }
            Unit
        }

        else -> Unit
    }
}
