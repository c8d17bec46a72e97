/*
 * Builds one tappable feature row for the drawer card: an icon, a title and an optional subtitle
 * stacked beside it, with the whole row running the given click action.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TextHint
import app.theme.TextPrimary

/** The drawer card's feature rows (FeatureListContent): one row per page it opens. */
object FeatureRows {
    /** The [icon] and [title] (with [subtitle] under it when given) in a row; a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun ActionRow(icon: h0.f_2, title: String, subtitle: String?, onClick: () -> Unit) {
        // Because clickable comes before padding, the tap and ripple area covers the full-width
        // row, padding included, not just the icon and text.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is tinted TextPrimary whatever its own colours are, and has no content
            // description, so screen readers rely on the title.
            Icon(icon.real, contentDescription = null, modifier = Modifier.size(20.dp), tint = TextPrimary)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, color = TextPrimary, fontSize = 15.sp)
                // With a null subtitle the column holds only the title, so the row is shorter.
                if (subtitle != null) Text(subtitle, color = TextHint, fontSize = 12.sp)
            }
        }
    }
}
