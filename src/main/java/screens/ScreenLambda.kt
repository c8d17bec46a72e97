package screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R
import kotlin.jvm.internal.Lambda

/**
 * The membership dialogs' confirm buttons, drawn in the theme's primary ([colors]); [kind] selects which.
 * Kind 1 is the plan sheet's (MembershipScreensKt.planCard): it waits while a purchase runs ([busy]) and
 * hands the auto-renew choice ([state]) to the confirm ([action], J.f0_2). Kind 2 is the auto-renew
 * dialog's (MembershipScreensKt.checkInPanel): it closes the dialog ([state]) and has the view model
 * ([action]) save the switch's wanted value ([busy], the dialog's `enable`) on the server.
 */
class ScreenLambda(
    private val action: Any?,
    private val busy: Boolean,
    private val state: L.a0_2,
    private val colors: theme.ThemeColors,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 1 || kind == 2) { "screens.ScreenLambda kind $kind is not joined" }
        val body: @Composable () -> Unit = if (kind == 2) {
            {
                TextButton({
                    state.value = null
                    (action as membership.ui.MembershipViewModel).setAutoRenew(busy)
                }) {
                    Text(stringResource(R.string.membership_auto_renew_confirm), color = Color(colors.primary.toULong()))
                }
            }
        } else {
            {
                TextButton({ (action as Function1<Any?, Any?>).invoke(state.value) }, enabled = !busy) {
                    Text(stringResource(R.string.membership_plan_confirm), color = Color(colors.primary.toULong()))
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
