/*
 * Chooses one of several Compose screen bodies or confirm-button handlers by an integer selector
 * and renders it with three untyped captured values. ScreenContent stores those values with
 * caseIndex, and invoke casts them into the branch's types: generic scroll, padding and layout
 * containers, a membership details page, a grouped conversation history list, and delete-confirm
 * buttons. The history branch groups sessions by label, orders the labels, and passes them to
 * sessionGroups, which copies them into ConversationListBuilder. A caller must build each instance
 * with values that fit its caseIndex before invoking it.
 */
package app.flow

import android.content.Context
import com.pd.earbuds2.R
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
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
import androidx.compose.ui.graphics.Color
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
import app.theme.TextPrimary
import app.ui.conversation.ConversationComposables
import app.ui.conversation.ConversationListBuilder
import app.meeting.audio.DropdownComposableCache
import app.minutes.MeetingRecord
import app.minutes.MinutesViewModel
import app.runtime.ActionRunner
import app.theme.TextSecondary
import membership.ui.MembershipScreensKt

/** Screen bodies and callbacks; [caseIndex] selects which one runs with the captured values. */
class ScreenContent(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val caseIndex: Int,
) {
    /**
     * Runs inside composition, so every branch re-reads any State it holds on recomposition; the
     * owner and token arguments are not read by the branches shown here.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(owner: Any?, token: Any?): Any? {
        // Each branch casts primary, secondary and tertiary to the types it expects, so a
        // caseIndex paired with other values throws ClassCastException.
        when (caseIndex) {
            // Case 0: primary is the base modifier, given vertical padding, wrapped by b_2.k and
            // scrolled by the ScrollState in secondary; tertiary is column content invoked with
            // this Column as its receiver.
            0 -> Column(
                modifier = androidx.compose.foundation.layout.b_2.k(
                    (primary as Modifier).padding(vertical = J.a1_2.c),
                ).verticalScroll(secondary as ScrollState),
            ) {
                (tertiary as @Composable ColumnScope.() -> Unit).invoke(this)
            }
            // Case 1: only the nullness of primary and secondary matters, choosing start and end
            // padding; for example a non-null primary with a null secondary pads the start edge
            // only.
            1 -> Box(
                modifier = w.M_2.a(1.0F).padding(
                    start = if (primary != null) J.a1_2.b else 0.dp,
                    end = if (secondary != null) J.a1_2.b else 0.dp,
                ),
            ) {
                (tertiary as @Composable () -> Unit)()
            }
            // Case 2: reading the Size State's value here makes the box recompose whenever that
            // size changes; propagateMinConstraints passes the box's minimum constraints on to the
            // content.
            2 -> Box(
                modifier = androidx.compose.ui.draw.a_2.c(
                    Modifier.layoutId("Container"),
                    J.l1_2(secondary as PaddingValues, 1, (primary as State<Size>).value),
                ),
                propagateMinConstraints = true,
            ) {
                (tertiary as @Composable () -> Unit)()
            }
            // Case 8, the membership details page: primary is the live status, secondary the theme
            // colors, tertiary the flag that receives auto-renew toggles.
            8 -> {
                val genStart = primary as State<MembershipStatus>
                val colors = secondary as theme.ThemeColors
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color.White)
                            .padding(16.dp),
                    ) {
                        // A NONE tier shows a fixed label, because only a real tier supplies its
                        // own nameRes.
                        val tierLabel = if (genStart.value.tier == MembershipTier.NONE) {
                            stringResource(2131755659)
                        } else {
                            stringResource(genStart.value.tier.nameRes())
                        }
                        MembershipInfoRow(stringResource(2131755647), tierLabel)
                        // Expiry row: an em dash for the NONE tier, otherwise the formatted
                        // memberExpireAtMillis.
                        MembershipInfoRow(
                            stringResource(2131755648),
                            if (genStart.value.tier == MembershipTier.NONE) "\u2014"
                            else MembershipScreensKt.formatDate(genStart.value.memberExpireAtMillis),
                        )
                        // The dated renewal text needs auto-renew on and an expiry present;
                        // auto-renew on with a null expiry falls back to the undated text.
                        val renewalText = if (genStart.value.autoRenewEnabled && genStart.value.memberExpireAtMillis != null) {
                            stringResource(2131755649, MembershipScreensKt.formatDate(genStart.value.memberExpireAtMillis))
                        } else {
                            stringResource(2131755651)
                        }
                        MembershipInfoRow(stringResource(2131755650), renewalText)
                    }
                    Spacer(Modifier.height(12.dp))
                    // Second card: a title and status column on the left, the auto-renew switch on
                    // the right.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color.White)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives this column all width the switch leaves, pushing the
                        // switch to the row's end.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                stringResource(2131755644),
                                color = TextPrimary,
                                fontSize = 15.sp,
                                fontWeight = F0.k_2.f.real,
                            )
                            // Subtitle text and color follow autoRenewEnabled: the theme's primary
                            // color when on, TextSecondary when off.
                            Text(
                                stringResource(if (genStart.value.autoRenewEnabled) 2131755656 else 2131755655),
                                modifier = Modifier.padding(top = 4.dp),
                                color = if (genStart.value.autoRenewEnabled) Color(colors.primary.toULong()) else TextSecondary,
                                fontSize = 12.sp,
                            )
                        }
                        val autoRenewState = tertiary as MutableState<Boolean>
                        // The checked position comes from the status, not from autoRenewState, so
                        // a toggle only records the requested value and the switch moves once
                        // genStart's value changes; remember with no keys keeps the first lambda
                        // across recompositions.
                        Switch(
                            checked = genStart.value.autoRenewEnabled,
                            onCheckedChange = remember { { enabled: Boolean -> autoRenewState.value = enabled } },
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    // Footnote text shown below both cards.
                    Text(
                        stringResource(2131755652),
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = TextSecondary,
                        fontSize = 11.sp,
                    )
                }
            }
            // Case 3, the history list: an empty session list shows a centered placeholder instead
            // of the LazyColumn.
            3 -> {
                val genStart = primary as State<List<ConversationSession>>
                if (genStart.value.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(stringResource(2131755333), color = TextSecondary, fontSize = 14.sp)
                    }
                } else {
                    // groupBy keeps labels in first-appearance order, so sessions labelled A, B, A
                    // give the keys A then B.
                    val sessionGroup = genStart.value.groupBy { it.groupLabel() }
                    // The pinned labels are appended whether or not any session carries them; keys
                    // X and the first pinned label become X, first pinned, second pinned.
                    val pinnedKeys = listOf("今天", "30天内")
                    // Pinned labels come after the remaining groups
                    val orderedKeys = sessionGroup.keys.filter { it !in listOf("今天", "30天内") } + pinnedKeys
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // secondary is the tap callback and tertiary holds the long-pressed
                        // session, both passed straight through.
                        sessionGroups(
                            orderedKeys,
                            sessionGroup,
                            secondary as (ConversationSession) -> Unit,
                            tertiary as MutableState<ConversationSession?>,
                        )
                    }
                }
            }
            // The history page's delete dialog: its confirm button deletes the selected session.
            4 -> TextButton(
                onClick = {
                    confirmConversationAction(
                        primary as ConversationViewModel,
                        secondary as ConversationSession,
                        tertiary as MutableState<ConversationSession?>,
                    )
                },
                content = ConversationComposables.lambda1 as @Composable RowScope.() -> Unit,
            )
            // The minutes list's delete dialog: its confirm button deletes the selected record.
            6 -> TextButton(
                onClick = {
                    ActionRunner(
                        primary as MinutesViewModel,
                        secondary as MeetingRecord,
                        tertiary as MutableState<MeetingRecord?>,
                        3,
                    ).invoke()
                },
                content = DropdownComposableCache.CACHE_1 as @Composable RowScope.() -> Unit,
            )
            // Cases 5, 7 and 9 to 11 are in ScreenContentCases.kt (README, left out).
            else -> t0.d0_2.a(primary as t0.s_2, secondary as t0.U_2, tertiary as @Composable () -> Unit)
        }
        // Every case returns Unit, so callers get no value back from invoke.
        return Unit
    }
}

/**
 * The session groups of a history list (ScreenContent case 3): written from that caller, it hands on to
 * ConversationListBuilder kind 1 (a header per label that has sessions, then its rows; a row's tap to
 * [onClick], its long press into [selected]).
 */
fun LazyListScope.sessionGroups(
    order: List<String>,
    groups: Map<String, List<ConversationSession>>,
    onClick: (ConversationSession) -> Unit,
    selected: MutableState<ConversationSession?>,
) {
    // ArrayList and LinkedHashMap copies give the builder its own collections, and the
    // LinkedHashMap keeps the group order produced by groupBy.
    ConversationListBuilder(ArrayList(order), LinkedHashMap(groups), onClick, selected).invoke(x.f_2(this))
}
