package app.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R
import kotlin.jvm.internal.Lambda

/**
 * A dialog button's composable content over one captured state, selected by kind. Kind 7: the scan
 * screen's unbind dialog dismiss button, which clears the unbind target; kind 5, the meetings list's record dialog
 * dismiss button (ComposeScreenLambda mode 0), clears the selected record the same way (written from that caller,
 * whose dismiss request clears it too).
 */
class StateLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            5, 7 -> {
                val target = captured as MutableState<Any?>
                J.i({ target.value = null }, null, false, null, null, null, null, null, null, dismissContent, composer, 0, 510)
            }
        }
        return Unit
    }

    private companion object {
        val dismissContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.dialog_cancel)) }
    }
}
