package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

/** The reminder card's icon: the outlined notifications bell (the one app/device2/AppUtils builds). */
val ReminderIcon: ImageVector
    get() = Icons.Outlined.Notifications
