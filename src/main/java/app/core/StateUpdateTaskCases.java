/*
 * Applies a delayed connection state for one device address, which the task carries in target,
 * with the state code in code and a display name in payload. The state is applied only if it still
 * matches the entry in BluetoothController.pendingStates. It is then checked against the device's
 * current link flags before it is stored in connectionStates and dispatched.
 */
package app.core;

import android.util.Log;

import app.util.StabilityManager;

import com.pd.earbuds2.bluetooth.BluetoothController;
import com.pd.earbuds2.bluetooth.BluetoothManager$DeviceLinkState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved out of StateUpdateTask: its kinds other than 0, which apply a delayed connection state for
 * the device address in target.
 */
public final class StateUpdateTaskCases {

    public static void run(StateUpdateTask task) {
        String address = (String) task.target;
        int i = task.code;
        Intrinsics.checkNotNullParameter(address, "$deviceAddress");
        String stateName = (String) task.payload;
        Intrinsics.checkNotNullParameter(stateName, "$stateName");
        // Only the most recent pending state for this address is applied.
        Integer pending = (Integer) BluetoothController.pendingStates.get(address);
        // A null or different pending code returns without touching pendingStates, so the entry
        // stays for the task whose code matches it.
        if (pending == null || pending.intValue() != i) {
            Log.d("BT_DEBUG", ">>> [STATE] 跳过状态更新(被后续覆盖): " + address);
            return;
        }
        boolean initialized = BluetoothController.initialized;
        BluetoothManager$DeviceLinkState linkState = BluetoothController.getLinkState(address);
        // Code 0 is dropped while any GATT or classic link, live or pending, is flagged: the
        // pending entry is cleared and connectionStates keeps its old value.
        if (i == 0 && (linkState.getHasGatt() || linkState.getHasPendingGatt() || linkState.getHasClassic() || linkState.getHasPendingClassic())) {
            Log.d("BT_DEBUG", ">>> [STATE] 跳过state=0更新(设备链路仍活跃 gatt=" + linkState.getHasGatt() + " classic=" + linkState.getHasClassic() + "): " + address);
            BluetoothController.pendingStates.remove(address);
            return;
        }
        // With no link flags at all, codes 1, 2 and 3 become 0; for example code 2 is stored and
        // dispatched as 0, and stateName only reaches the log.
        if (!linkState.getHasGatt() && !linkState.getHasPendingGatt() && !linkState.getHasClassic() && !linkState.getHasPendingClassic() && (i == 1 || i == 2 || i == 3)) {
            Log.d("BT_DEBUG", StabilityManager.concat(">>> [STATE] 修正状态(设备无链路): ", address, " 期望=", stateName, " -> 实际=未连接"));
            BluetoothController.pendingStates.remove(address);
            BluetoothController.connectionStates.put(address, 0);
            BluetoothController.dispatchState(0, address);
            Log.d("BT_DEBUG", ">>> [STATE] 状态更新已修正: " + address + " -> 未连接");
            System.out.println((Object) StabilityManager.appendToBuilder(address, " -> 未连接", new StringBuilder("连接状态更新[已稳定]: ")));
            return;
        }
        // Every other case stores and dispatches the code unchanged, for example code 0 with no
        // links or code 4 with a link.
        BluetoothController.pendingStates.remove(address);
        BluetoothController.connectionStates.put(address, Integer.valueOf(i));
        BluetoothController.dispatchState(i, address);
        Log.d("BT_DEBUG", ">>> [STATE] 状态更新已应用: " + address + " -> " + stateName);
        System.out.println((Object) StabilityManager.appendToBuilder(" -> ", stateName, new StringBuilder("连接状态更新[已稳定]: ").append(address)));
        return;
    }
}
