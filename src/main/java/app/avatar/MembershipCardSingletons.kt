package app.avatar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.pd.earbuds2.R

/** The drawer card's two button labels (MembershipCard): a for the chat-history button (the drawer's history label), b for the second action. */
object MembershipCardSingletons {
    @JvmField
    val a: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.drawer_history), fontSize = 13.sp) }

    @JvmField
    val b: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.drawer_card_second_action), fontSize = 13.sp) }
}
