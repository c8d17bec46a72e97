/*
 * Prefetches only while the drawer is open: it requests a membership refresh, then reads the
 * battery of each device with connectionStatus 1, one device after another.
 */
package app.nav.graph

import androidx.compose.material3.DrawerState
import app.device.BluetoothBridge.getDevices
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.membership.MembershipRepository
import kotlinx.coroutines.CoroutineScope

/** 抽屉打开时刷新会员信息，并对已连接设备读取电量；单台失败不影响其余设备。 */
suspend fun CoroutineScope.prefetchOnStart(drawerState: DrawerState) {
    if (!drawerState.isOpen) return
    MembershipRepository.refreshAsync()
    for (dev in getDevices().filter { it.connectionStatus == 1 }) {
        runCatching { BluetoothManager2.readBattery(dev.macAddress) }
    }
}
