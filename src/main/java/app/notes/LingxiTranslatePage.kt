package app.notes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.velsavan.LanguageCodes
import app.velsavan.Option

/**
 * The push-to-talk translation screen of route lingxi_translate (ActionsLambda 10 calls it as
 * KeyDispatcher.dispatchTranslate): back, then the first commit's page body, RecordingScreenContent
 * variant 2 (the language card whose pickers open through VisibilityUpdater while neither recording nor
 * translating, the swap and replay actions TranslateActions 0 and 1, the result card with the record
 * button TranslateActions 2 and its content TranslateButtonContent 0, and the translation card), and the
 * pickers' menus, which that body does not draw: a pick goes through LanguageInputHandler 0 / 1.
 */
@Composable
internal fun dispatchTranslate(onBack: () -> Unit, vm: TranslateViewModel) {
    val state = remember(vm) { L.MutableStateView(mutableStateOf<Any?>(vm.uiState.value)) }
    LaunchedEffect(vm) { vm.uiState.collect { state.value = it } }
    val sourceOpen = remember { L.MutableStateView(mutableStateOf<Any?>(false)) }
    val targetOpen = remember { L.MutableStateView(mutableStateOf<Any?>(false)) }
    val colors = n3.c_2.b(currentComposer)
    Column(Modifier.fillMaxSize()) {
        IconButton(onBack, Modifier.testTag("lingxi_translate_back")) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        Row(Modifier.fillMaxWidth()) {
            LanguageMenu(vm, sourceOpen, 0, Modifier.weight(1f))
            LanguageMenu(vm, targetOpen, 1, Modifier.weight(1f))
        }
        Box(Modifier.weight(1f)) {
            app.avatar.RecordingScreenContent(colors, state, sourceOpen, vm, targetOpen, TranslateActions(vm, 2))
                .invoke(L.r_2.wrap(currentComposer), 0)
        }
    }
}

/** The menu of the supported languages for one side ([side] 0 source, 1 target), shown while [open] holds true. */
@Composable
private fun LanguageMenu(vm: TranslateViewModel, open: L.a0_2, side: Int, modifier: Modifier) {
    Box(modifier) {
        DropdownMenu(open.value == true, { open.value = false }) {
            @Suppress("UNCHECKED_CAST")
            for (option in LanguageCodes.supportedLanguages as List<Option>) {
                DropdownMenuItem({ Text(option.label) }, { LanguageInputHandler(vm, open, side).invoke(option.code) })
            }
        }
    }
}
