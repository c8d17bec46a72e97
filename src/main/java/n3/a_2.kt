package n3

import androidx.compose.ui.graphics.Color

/**
 * An assistant's colour scheme (the theme that theme.AssistantTheme provides and [c_2.b] reads),
 * each a packed Color: [a] primary (buttons, markers, selected state), [b] primaryDark (text and
 * icons in the primary hue on light surfaces), [c] primaryLight (end of the avatar gradient), [f]
 * soft (light tint behind primary-coloured content), [h] background (page behind the cards). The
 * minutes page is themed with a, b, f and h (primary, primaryDark, soft, background).
 */
class a_2(primary: Color, primaryDark: Color, primaryLight: Color, soft: Color, background: Color) {
    @JvmField val a: Long = primary.value.toLong()
    @JvmField val b: Long = primaryDark.value.toLong()
    @JvmField val c: Long = primaryLight.value.toLong()
    @JvmField val f: Long = soft.value.toLong()
    @JvmField val h: Long = background.value.toLong()

    /** The primary colour, as Kotlin callers name it. */
    val primary: Color get() = Color(a.toULong())

    /** Content drawn on [f]: primaryDark, which stays readable on the soft tint. */
    fun a(): Long = b
}
