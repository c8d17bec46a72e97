// Stand-ins for Compose foundation's key mapping (KeyMapping, internal there, public in bytecode), for the copy
// AltKeyEventMapper: KeyMapper maps an Android key event to a KeyCommand ordinal (-1: no command), KeyCodes are the
// arrow keys the platform mapping reads (Key.DirectionLeft, Right, Up, Down, unboxed), and DefaultKeyMapper.mapper
// hands on to foundation's defaultKeyMapping.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.text.defaultKeyMapping
import androidx.compose.ui.input.key.Key

fun interface KeyMapper {
    fun mapKey(keyEvent: android.view.KeyEvent): Int
}

object KeyCodes {
    @JvmField val KEY_1: Long = Key.DirectionLeft.keyCode
    @JvmField val KEY_2: Long = Key.DirectionRight.keyCode
    @JvmField val KEY_3: Long = Key.DirectionUp.keyCode
    @JvmField val KEY_4: Long = Key.DirectionDown.keyCode
}

object DefaultKeyMapper {
    @JvmField
    val mapper: KeyMapper = KeyMapper { keyEvent ->
        defaultKeyMapping.map(androidx.compose.ui.input.key.KeyEvent(keyEvent))?.ordinal ?: -1
    }
}
