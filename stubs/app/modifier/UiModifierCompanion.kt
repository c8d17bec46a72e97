// Stand-in for an invented facade name of androidx.compose.ui.Modifier.Companion (Compose ui): INSTANCE
// is the empty Modifier (X.o_2.real hands the real Modifier companion on in its place).
package app.modifier

import androidx.compose.ui.Modifier

class UiModifierCompanion private constructor() : X.o_2, Modifier by Modifier {
    override fun then(other: Modifier): X.o_2 = X.o_2.of(other)
    override fun toString(): String = "Modifier"

    companion object {
        @JvmField
        val INSTANCE = UiModifierCompanion()
    }
}
