/*
 * Runs the payment page for one order. It finds the hosting Activity, then runs confirmPurchase
 * whenever orderId or startKey changes, and awaitConfirmation whenever confirmKey changes away
 * from zero. Both write into shared state holders (status, message, processed, success), which the
 * page content reads. Back presses from the system and from the top bar follow one rule. With a
 * success held they leave via onBack. While confirming or waiting they are ignored. In any other
 * state the pending order is cancelled through cancelPendingOrder.
 */
@file:JvmMultifileClass
@file:JvmName("PurchaseScreenKt")

package membership.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.flow.SessionScreenContent
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose.UiHelpers
import androidx.compose.runtime.currentComposer
import theme.assistantColors
import com.pd.earbuds2.R
import com.pd.earbuds2.membership.PurchaseResult

/**
 * 会员支付页：进入后先确认订单，未完成则拉起支付宝支付，
 * 回来后轮询确认开通结果。
 */
@Composable
fun PurchaseScreen(orderId: String, onDone: () -> Unit, onBack: () -> Unit) {
    val theme = assistantColors()
    val context = LocalContext.current
    // Walks baseContext links until an Activity appears, so a wrapped context still resolves. If
    // the chain reaches a non-wrapper first, activity stays null and is passed on as null.
    val activity = remember(context) {
        // 沿 ContextWrapper 链向上查找宿主 Activity
        var current: Context = context
        var found: Activity? = null
        while (current is ContextWrapper) {
            if (current is Activity) {
                found = current
                break
            }
            current = current.baseContext
        }
        found
    }
    val vm: MembershipViewModel = viewModel()
    val status = remember { mutableStateOf(PurchaseState.Launching) }
    val message = remember { mutableStateOf("") }
    val processed = remember { mutableStateOf(false) }
    val success = remember { mutableStateOf<PurchaseResult.Success?>(null) }
    // Bumping startKey reruns the first effect for the same order. confirmKey starts at 0, and the
    // second effect returns at once until the key changes.
    val startKey = remember { mutableIntStateOf(0) }
    val confirmKey = remember { mutableIntStateOf(0) }

    LaunchedEffect(orderId, startKey.value) {
        confirmPurchase(activity, context, vm, orderId, status, message, processed, success, onDone)
    }

    LaunchedEffect(confirmKey.value) {
        if (confirmKey.value == 0) return@LaunchedEffect
        awaitConfirmation(context, status, vm, orderId, processed, success, message)
    }

    val guarded = status.value == PurchaseState.Confirming || status.value == PurchaseState.Waiting || success.value != null
    BackHandler {
        when {
            success.value != null -> onBack()
            !guarded -> cancelPendingOrder(vm, onDone, processed)
        }
    }
    // While a success is held, the plan summary is drawn before the top bar and its content.
    success.value?.let { s -> MembershipContent.planSummary(s, null, onBack, L.r_2.wrap(currentComposer), 0, 2) }
    UiHelpers.renderTopAppBar(
        title = stringResource(R.string.membership_pay),
        onBack = {
            when {
                success.value != null -> onBack()
                !guarded -> cancelPendingOrder(vm, onDone, processed)
            }
        },
    ) {
        SessionScreenContent(theme, status, message, startKey, confirmKey).invoke(L.r_2.wrap(currentComposer), 0)
    }
}
