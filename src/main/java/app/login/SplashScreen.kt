package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The splash (ConversationListScreen kind 0, through ImageComposable.Content): at least 800 ms,
 * [job] meanwhile for a signed-in user, then [onOnline] or [onOffline] (splashDelay).
 */
@Composable
fun SplashScreen(job: Any, onOnline: () -> Unit, onOffline: () -> Unit) {
    val context = LocalContext.current
    val loading = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        splashDelay(context, job as suspend () -> Unit, onOnline, onOffline, loading)
    }
}
