// Stand-in for an invented facade name of androidx.compose.material3.IconKt (material3): icon is
// Icon(imageVector, contentDescription, modifier, tint) with the same composable ABI.
@file:JvmName("IconButtonComponent")

package app.flow

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
@JvmName("icon")
fun icon(
    imageVector: app.vector.ImageVector,
    contentDescription: String?,
    modifier: X.o_2? = X.l_2.b,
    tint: Color = LocalContentColor.current,
) {
    Icon(imageVector.real, contentDescription, X.o_2.real(modifier), tint)
}

/** The same Icon under the name the notes page's lambdas call (app.notes.MeetingLambdas). */
@Composable
@JvmName("Icon")
fun iconAlias(
    imageVector: app.vector.ImageVector,
    contentDescription: String?,
    modifier: X.o_2? = X.l_2.b,
    tint: Color = LocalContentColor.current,
) = icon(imageVector, contentDescription, modifier, tint)

/** The same Icon under the name the notes' finish button calls (app.notes.RecordButtonContent). */
@Composable
@JvmName("render")
fun renderAlias(
    imageVector: app.vector.ImageVector,
    contentDescription: String?,
    modifier: X.o_2? = X.l_2.b,
    tint: Color = LocalContentColor.current,
) = icon(imageVector, contentDescription, modifier, tint)
