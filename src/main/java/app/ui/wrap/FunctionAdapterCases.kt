/*
 * Composes one option chip for the ChatMessage at index b in self.target when self.kind is 2; any
 * other kind does nothing and returns Unit.
 */
package app.ui.wrap

import app.chat.showOptionChip
import com.pd.earbuds2.ui.voice.ChatMessage

/**
 * Kind 2 of FunctionAdapter, moved out of it; called with its arguments.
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
            // The index bits under 0x70 come from composer.e only when the caller left them 0: 32
            // on true, 16 on false.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if ((composer as L.r_2).e(index)) 32 else 16)
            }
            // With item unchanged (2), index unchanged (16) and 128 already in changed, the mask
            // gives 146, and U() runs instead of the chip when G() is true.
            if ((dirty and 0x2db) == 146 && (composer as L.r_2).G()) {
                composer.U()
            } else {
                val msg = (target as List<*>)[index] as ChatMessage
                val composerImpl = composer as L.r_2
                composerImpl.Z(1766105813)
                showOptionChip(isUser = msg.isUser, text = msg.text, composer = composerImpl, changed = 0)
                composerImpl.t(false)
            }
            Unit
        }

        else -> Unit
    }
}
