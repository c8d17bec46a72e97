package app.flow

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.pd.earbuds2.data.ConversationSession
import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.membership.MembershipStatus
import com.pd.earbuds2.membership.MembershipTier
import com.pd.earbuds2.membership.PurchaseResult
import com.pd.earbuds2.todo.Todo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The cases of ScreenContent other than 0 to 2 (library copies), 3, 4 and 6 (the history list and the history and minutes
 * delete dialogs' confirm buttons), 8 (the auto-renew settings page's body) and the default, moved out of ScreenContent.kt;
 * [caseIndex] selects which one runs with the captured values.
 */
class ScreenContentCases(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val caseIndex: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(owner: Any?, token: Any?): Any? {
        when (caseIndex) {
            // Cases 0 to 4 and 6 are in ScreenContent.kt.
            5 -> {
                // Case 5 expects primary as RecordListState, secondary as AppColors (used only for
                // the button colour) and tertiary as RecordListViewModel.
                val genStart = primary as RecordListState
                val viewModel = tertiary as RecordListViewModel
                Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    // Both branches give their child weight(1f), so the empty message or the list
                    // takes the spare height and the spacer, button and footer hint stay at the
                    // bottom.
                    if (genStart.records.isEmpty()) {
                        Box(
                            modifier = Modifier.weight(1f).fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(stringResource(2131755347), color = TextSecondary, fontSize = 14.sp)
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.weight(1f).fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            recordItems(genStart, viewModel)
                        }
                    }
                    Spacer(Modifier.height(12.dp))
                    Button(
                        onClick = { viewModel.onActionClick() },
                        modifier = Modifier.fillMaxWidth().height(48.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = (secondary as AppColors).primary),
                        content = RecordListLabels.action,
                    )
                    FooterHint(modifier = Modifier.padding(top = 8.dp))
                }
            }
            // Case 7: pressing calls primary with secondary as its PurchaseResult; tertiary
            // colours the label.
            7 -> TextButton(
                onClick = { (primary as (PurchaseResult) -> Unit)(secondary as PurchaseResult) },
            ) {
                PurchaseButtonLabel(tertiary as AppColors)
            }
            9 -> {
                // Any Number is accepted and narrowed by toInt(), so a Double 2.7 becomes 2 and a
                // large Long wraps.
                val first = (owner as Number).toInt()
                val second = (token as Number).toInt()
                val preferences = secondary as UserPreferences
                val context = tertiary as Context
                (primary as CoroutineScope).launch {
                    // The change runs in a coroutine launched on primary, so invoke returns before
                    // it finishes, and each call of this case launches another one.
                    applyPreferenceChange(preferences, first, second, context)
                }
            }
            10 -> {
                val todoId = (owner as Number).toLong()
                val completed = token as Boolean
                val viewModel = primary as TodoViewModel
                val todo = secondary as Todo
                // The update is launched only when the repository reports ready, but tertiary is
                // set to null either way.
                if (viewModel.repository.isReady()) {
                    viewModel.viewModelScope.launch {
                        viewModel.updateCompletion(todoId, todo, completed)
                    }
                }
                (tertiary as MutableState<Todo?>).value = null
            }
            11 -> {
                val onConfirm = primary as (String) -> Unit
                val input = secondary as MutableState<String>
                // The click reads input.value when pressed, so onConfirm gets the current text;
                // the button is enabled only for non-blank text, so "  " disables it and " a "
                // enables it and is passed with its spaces.
                TextButton(
                    onClick = remember(onConfirm) { { onConfirm(input.value) } },
                    enabled = !input.value.isBlank(),
                ) {
                    ConfirmButtonLabel(tertiary as AppColors)
                }
            }
            // The default (ProvideCommonCompositionLocals) is in ScreenContent.kt.
        }
        // Every branch falls through to here, so invoke returns Unit for any caseIndex.
        return Unit
    }
}
