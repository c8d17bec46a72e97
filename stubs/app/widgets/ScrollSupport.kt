// Stand-in for an invented facade name of Compose foundation's scroll API (foundation ScrollKt):
// rememberScrollState() read on the given composer, and Modifier.verticalScroll(state).
@file:Suppress("UNCHECKED_CAST")

package app.widgets

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.modifier.UiModifier

object ScrollSupport {
    /** rememberScrollState(0) */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState {
        var state: ScrollState? = null
        val body: @Composable () -> Unit = { state = rememberScrollState() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return state!!
    }

    /** modifier.verticalScroll(state) */
    @JvmStatic
    fun verticalScroll(modifier: Modifier?, state: ScrollState): UiModifier =
        X.o_2.of(X.o_2.real(modifier).verticalScroll(state))
}
