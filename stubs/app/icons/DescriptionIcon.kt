// Stand-in for Icons.Outlined.Description (material-icons-extended, not on the build's path), which the meetings list's
// row (ComposeScreenLambda mode 0) builds as "Outlined.Description": the library's path, built with material-icons-core's builder.
package app.icons

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

object DescriptionIcon {
    /**
     * Built once under a synchronized lazy; the library's getter caches in a plain field instead,
     * so concurrent first reads there may build the icon twice.
     */
    val description: ImageVector by lazy {
        materialIcon(name = "Outlined.Description") {
            materialPath {
                moveTo(8.0f, 16.0f); horizontalLineToRelative(8.0f); verticalLineToRelative(2.0f); horizontalLineTo(8.0f); close()
                moveTo(8.0f, 12.0f); horizontalLineToRelative(8.0f); verticalLineToRelative(2.0f); horizontalLineTo(8.0f); close()
                moveTo(14.0f, 2.0f); horizontalLineTo(6.0f); curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(16.0f); curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f); horizontalLineTo(18.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f); verticalLineTo(8.0f); lineToRelative(-6.0f, -6.0f); close()
                moveTo(18.0f, 20.0f); horizontalLineTo(6.0f); verticalLineTo(4.0f); horizontalLineToRelative(7.0f)
                verticalLineToRelative(5.0f); horizontalLineToRelative(5.0f); verticalLineToRelative(11.0f); close()
            }
        }
    }
}
