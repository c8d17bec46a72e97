// Stand-in for an invented facade name of material-icons-core (Compose material): D() is Icons.Default.Add
// (the planner's add button), as the minified ImageVector h0.f_2.
package app.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

object ActionIcons {
    @JvmStatic
    fun D(): h0.f_2 = h0.f_2(Icons.Default.Add)
}
