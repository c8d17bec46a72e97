package app.notes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.velsavan.LanguageCodes
import app.velsavan.Option

/**
 * The push-to-talk translation screen of route lingxi_translate (ActionsLambda 10 calls it as
 * KeyDispatcher.dispatchTranslate): back, the source and target pickers (a menu opens through
 * VisibilityUpdater while neither recording nor translating, a pick goes through
 * LanguageInputHandler 0 / 1), the swap, replay and record actions (TranslateActions 0, 1, 2), the
 * record button's content TranslateButtonContent 0, and the recognised text and its translation.
 */
@Composable
internal fun dispatchTranslate(onBack: () -> Unit, vm: TranslateViewModel) {
    val state = remember(vm) { L.MutableStateView(mutableStateOf<Any?>(vm.uiState.value)) }
    LaunchedEffect(vm) { vm.uiState.collect { state.value = it } }
    val ui = state.value as TranslateUiState
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        IconButton(onBack, Modifier.testTag("lingxi_translate_back")) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            LanguagePicker(vm, state, ui.sourceCode, 0, Modifier.weight(1f))
            IconButton(action(TranslateActions(vm, 0)), Modifier.testTag("lingxi_translate_swap")) {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
            }
            LanguagePicker(vm, state, ui.targetCode, 1, Modifier.weight(1f))
        }
        Text(ui.recognized, Modifier.padding(vertical = 8.dp).testTag("lingxi_translate_recognized"))
        Text(ui.translated, Modifier.padding(vertical = 8.dp).testTag("lingxi_translate_translated"))
        Row(verticalAlignment = Alignment.CenterVertically) {
            @Suppress("UNCHECKED_CAST")
            Button(action(TranslateActions(vm, 2)), Modifier.weight(1f),
                content = T.a_2(TranslateButtonContent(state, 0), -60, true) as @Composable RowScope.() -> Unit)
            IconButton(action(TranslateActions(vm, 1)), Modifier.testTag("lingxi_translate_replay")) { Icon(Icons.Filled.PlayArrow, null) }
        }
    }
}

/** A language of [vm]'s state: its name, and its menu of the supported languages. */
@Composable
private fun LanguagePicker(vm: TranslateViewModel, state: L.a0_2, code: String, side: Int, modifier: Modifier) {
    val open = remember { L.MutableStateView(mutableStateOf<Any?>(false)) }
    Box(modifier) {
        TextButton(action(VisibilityUpdater(state, open, side)), Modifier.fillMaxWidth()) { Text(LanguageCodes.toDisplayName(code)) }
        DropdownMenu(open.value == true, { open.value = false }) {
            @Suppress("UNCHECKED_CAST")
            for (option in LanguageCodes.supportedLanguages as List<Option>) {
                DropdownMenuItem({ Text(option.label) }, { LanguageInputHandler(vm, open, side).invoke(option.code) })
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun action(block: Any) = { (block as () -> Any?).invoke(); Unit }
