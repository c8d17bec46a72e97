/*
 * Polls every 40 ms, at most 80 times, for the running session to stop; only then does it switch
 * languages and restart.
 */
package app.translate

import kotlinx.coroutines.delay

internal suspend fun waitForIdle(vm: TranslateViewModel, target: LanguagePair) {
    var waited = 0
    while (vm.uiState.value.running && waited < 80) {
        delay(40)
        waited++
    }
    if (vm.uiState.value.running) return
    vm.setLanguagePair(target)
    vm.startTranslation()
}
