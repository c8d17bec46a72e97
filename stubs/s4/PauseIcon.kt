// Part of the stand-in s4.l_2: Icons.Filled.Pause (material-icons-extended, not on the build's path), its path
// built with material-icons-core's builder.
package s4

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

object PauseIcon {
    val pause: ImageVector by lazy {
        materialIcon(name = "Filled.Pause") {
            materialPath {
                moveTo(6.0f, 19.0f); horizontalLineToRelative(4.0f); verticalLineTo(5.0f); horizontalLineTo(6.0f); verticalLineToRelative(14.0f); close()
                moveTo(14.0f, 5.0f); verticalLineToRelative(14.0f); horizontalLineToRelative(4.0f); verticalLineTo(5.0f); horizontalLineToRelative(-4.0f); close()
            }
        }
    }
}
