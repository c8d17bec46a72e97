@file:JvmName("PlannerButtons")

package app.dispatch2

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * A planner dialog's text button (the dialog buttons of TodoComposables: AvatarLambda 4-6, J.M_2 14/15,
 * J.X0_2 11) on the given composer: [onClick] under the string [label]. The buttons' labels are not in the
 * first commit; each has its string, named after its place, with that name as its value.
 */
@Suppress("UNCHECKED_CAST")
fun plannerTextButton(onClick: () -> Unit, label: Int, composer: Any?) {
    val body: @Composable () -> Unit = { TextButton(onClick) { Text(stringResource(label)) } }
    (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
}
