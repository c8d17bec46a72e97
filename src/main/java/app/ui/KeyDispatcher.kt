/*
 * Lays out one device entry as a single Compose Row: a tinted icon square, a weighted text column
 * and a trailing action button. Everything it draws comes from the caller's parameters. The two
 * colours arrive as packed Long bits and are turned into Color values once at the top. The icon
 * tint, the secondary texts, the progress bar and the button all share those values.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The device list's row composable (app/devices/DeviceListContent restarts it). */
object KeyDispatcher {
    /**
     * One device row: the icon on a tinted square, the name and detail line, the battery text
     * (after its label when there is one) with a level bar while [showBattery], and the action
     * button labelled [actionLabel], filled for a [disconnected] device (connect) and outlined
     * otherwise. Colours are packed Color values.
     */
    @JvmStatic
    @Composable
    fun renderContent(
        icon: h0.f_2,
        accentColor: Long,
        secondaryColor: Long,
        title: String,
        subtitle: String?,
        batteryText: String,
        batteryLabel: String? = null,
        actionLabel: String,
        disconnected: Boolean,
        onAction: () -> Any?,
        showBattery: Boolean = false,
        batteryFraction: Float = 0f,
    ) {
        // Color(ULong) reads the bits as an already packed Color value. A plain ARGB Int widened
        // to Long would be read differently and give another colour.
        val accent = Color(accentColor.toULong())
        val secondary = Color(secondaryColor.toULong())
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clip comes before background so the 12% accent fill follows the 12 dp rounded
            // corners. In the other order the fill would be painted as a square.
            Box(
                modifier = Modifier.size(44.dp).clip(RoundedCornerShape(12.dp)).background(accent.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                // The null content description leaves the icon without a spoken label; the title
                // text next to it carries the meaning.
                Image(
                    painter = rememberVectorPainter(icon.real),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(accent),
                )
            }
            Spacer(Modifier.width(12.dp))
            // The weight gives this column whatever width is left after the fixed 44 dp box, the
            // two 12 dp spacers and the button. That keeps the button pinned at the row's end.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(title, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                // Both a null and an empty subtitle skip the line entirely, so no blank line or
                // extra 2 dp gap appears.
                if (!subtitle.isNullOrEmpty()) {
                    Text(subtitle, fontSize = 12.sp, color = secondary)
                }
                // listOfNotNull drops a null label. With label "Battery" and text "80%" this shows
                // "Battery 80%"; with no label it shows just "80%".
                Text(listOfNotNull(batteryLabel, batteryText).joinToString(" "), fontSize = 12.sp, color = secondary)
                if (showBattery) {
                    Spacer(Modifier.height(2.dp))
                    // batteryFraction is a share of the full bar: 0.8f fills 80% of the width. The
                    // default 0f shows an empty track if showBattery is set without a fraction.
                    LinearProgressIndicator(
                        progress = { batteryFraction },
                        modifier = Modifier.fillMaxWidth().height(4.dp),
                        color = accent,
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            // Both branches call the same onAction; only the style differs. The caller decides
            // what the button does for each connection state.
            if (disconnected) {
                // onAction returns Any?, while onClick expects a Unit lambda, so it is wrapped and
                // its result dropped.
                Button(onClick = { onAction() }, colors = ButtonDefaults.buttonColors(containerColor = accent)) {
                    Text(actionLabel, fontSize = 12.sp)
                }
            } else {
                OutlinedButton(onClick = { onAction() }) {
                    Text(actionLabel, fontSize = 12.sp, color = accent)
                }
            }
        }
    }
}
