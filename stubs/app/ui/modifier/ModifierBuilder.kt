// Stand-in for an invented facade name of androidx.compose.ui.Modifier.Companion (Compose ui): Companion is the
// empty Modifier, a minified X.o_2 too.
package app.ui.modifier

class ModifierBuilder private constructor() : X.o_2, androidx.compose.ui.Modifier by androidx.compose.ui.Modifier {
    override fun then(other: androidx.compose.ui.Modifier): X.o_2 = X.o_2.of(other)
    override fun toString(): String = "Modifier"

    companion object Holder {
        @JvmField
        val Companion = ModifierBuilder()

        /** The same empty Modifier, as the notes' record button names it */
        @JvmField
        val EMPTY = Companion

        /** The same empty Modifier, as the minutes' playback labels and buttons name it */
        @JvmField
        val INSTANCE = Companion
    }
}
