package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R

/**
 * Button contents drawn in the theme's colours ([colors]); [kind] selects which. Kind 9 is the
 * payment page's check-again button (shown while the payment is still unconfirmed), in primary.
 */
class PaletteComposable(private val colors: n3.a_2, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            when (kind) {
                9 -> Text(stringResource(R.string.membership_payment_recheck), color = colors.primary)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
