// Stand-in for an invented facade name of androidx.compose.foundation.text.KeyboardOptions (Compose
// foundation) as the planner builds it: (capitalization, imeAction, mask), a set mask bit (1
// capitalization, 8 imeAction) taking that parameter's default; `real` is the real KeyboardOptions.
package app.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

class TextOptions(@Suppress("UNUSED_PARAMETER") capitalization: Int, imeAction: Int, mask: Int) {
    @JvmField
    val real = KeyboardOptions(
        imeAction = if (mask and 8 != 0) ImeAction.Default else when (imeAction) {
            0 -> ImeAction.None; 2 -> ImeAction.Go; 3 -> ImeAction.Search; 4 -> ImeAction.Send
            5 -> ImeAction.Previous; 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Default
        },
    )
}
