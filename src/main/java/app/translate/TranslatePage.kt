package app.translate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.nav.graph.SyncToggleAction
import app.theme.ThemeColors

/**
 * The streaming translation route: the first commit's [TranslateScreen] over [vm]'s state, its
 * button toggling through SyncToggleAction 1 (start with the audio-focus check, or stop); leaving
 * the route stops the translation (LanguagePickLambda 0).
 */
@Composable
fun TranslatePage(vm: TranslateViewModel) {
    val state = remember(vm) { L.MutableStateView(mutableStateOf<Any?>(vm.uiState.value)) }
    LaunchedEffect(vm) { vm.uiState.collect { state.value = it } }
    DisposableEffect(vm) { LanguagePickLambda(vm, 0).invoke(L.I_2(this)) as DisposableEffectResult }
    val ui = state.value as TranslateUiState
    val theme = remember { ThemeColors(app.graphics.E_2.c(4282474495L), app.graphics.E_2.c(4288585374L), app.graphics.E_2.c(4282474495L)) }
    val screen = TranslateScreen(
        theme, SyncToggleAction(vm, 1), vm.canSwapLanguages(), TranslateLanguageRegistry.findLanguage(ui.sourceCode),
        state, vm, TranslateLanguageRegistry.findLanguage(ui.targetCode),
    )
    @Suppress("UNCHECKED_CAST")
    (T.a_2(screen, -41, true) as @Composable () -> Unit)()
}
