package membership.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R

/** Shared composable lambdas of the membership dialogs: [buttonContent] is the purchase-success card's closing button label. */
object MembershipComposables {
    @JvmField
    val buttonContent: T.a_2 = T.a_2(ButtonLabel(), -1_201_400_001, false)

    /** The (scope, composer, changed) body of [buttonContent]. */
    private class ButtonLabel : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val body: @Composable () -> Unit = { Text(stringResource(R.string.membership_purchase_done)) }
            (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
            return Unit
        }
    }
}
