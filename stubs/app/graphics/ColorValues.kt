// Stand-in for an invented facade name of androidx.compose.ui.graphics.Color.Companion (Compose ui):
// packed colours; withAlpha(a, c) is c.copy(alpha = a).
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    /** the conversation card's container colour (ConversationItemContentCases): White, as the like card (Card with
     *  cardColors(Color.White)) in RecordingScreenCases; a guess */
    @JvmField val defaultColors: Long = Color.White.value.toLong()

    /** the avatar painter's base colour (the eyes' highlights, the male figure's overlay): White, a guess from its use */
    @JvmField val fallback: Long = Color.White.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
