package app.nav.graph

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/** An earbud key press closes the open drawer before going home (ScreenTransitionObserver). */
class VoiceSessionController(private val drawerState: DrawerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
