package com.pd.earbuds2.bluetooth

import com.pd.earbuds2.R

class BluetoothManager {

    /**
     * Both flags start false, meaning neither link is up yet.
     */
    data class ConnectionProgress(
        val hasGattConnected: Boolean = false,
        val hasAudioConnected: Boolean = false
    )

    data class DeviceLinkState(
        val hasGatt: Boolean,
        val hasPendingGatt: Boolean,
        val hasClassic: Boolean,
        val hasPendingClassic: Boolean
    )

    data class DeviceInfo (
        var cmei: String = "",
        var sn: String = "",
        var model: String = "",
        var brand: String = "",
        var manufacturer: String = ""
    )

    data class BatteryInfo (
        val deviceAddress: String,
        val leftBattery: Int,
        val rightBattery: Int,
        val caseBattery: Int,
        val chargeStatus: Int,
        val inEarStatus: Int,
    )

    data class KeyGestureEvent(
        val deviceAddress: String,
        val earSide: Int,
        val gestureType: Int,
        val gestureParam: Int
    ) {
        /**
         * Names are looked up from app resources on every call, so they follow the current locale
         * and need AppContext ready.
         */
        fun getEarSideName(): String = when (earSide) {
            KeyGestureEarSide.LEFT -> AppContext.getAppContext().getString(R.string.bluetooth_ear_side_left)
            KeyGestureEarSide.RIGHT -> AppContext.getAppContext().getString(R.string.bluetooth_ear_side_right)
            KeyGestureEarSide.BOTH -> AppContext.getAppContext().getString(R.string.bluetooth_ear_side_both)
            else -> AppContext.getAppContext().getString(R.string.bluetooth_gesture_type_unknown)
        }

        fun getGestureTypeName(): String = when (gestureType) {
            KeyGestureType.SINGLE_CLICK -> AppContext.getAppContext().getString(R.string.bluetooth_gesture_type_single_click)
            KeyGestureType.DOUBLE_CLICK -> AppContext.getAppContext().getString(R.string.bluetooth_gesture_type_double_click)
            KeyGestureType.TRIPLE_CLICK -> AppContext.getAppContext().getString(R.string.bluetooth_gesture_type_triple_click)
            KeyGestureType.LONG_PRESS_START -> AppContext.getAppContext().getString(R.string.bluetooth_gesture_type_long_press_start)
            KeyGestureType.LONG_PRESS_HOLD -> AppContext.getAppContext().getString(R.string.bluetooth_gesture_type_long_press_hold)
            KeyGestureType.LONG_PRESS_END -> AppContext.getAppContext().getString(R.string.bluetooth_gesture_type_long_press_end)
            else -> AppContext.getAppContext().getString(R.string.bluetooth_gesture_type_unknown)
        }

        /**
         * Joins the two names with one space: earSide 1 with gestureType 2 gives the left-ear
         * string, a space, then the double-click string.
         */
        fun getGestureDescription(): String = "${getEarSideName()} ${getGestureTypeName()}"
    }

    object KeyGestureEarSide {
        const val LEFT = 1
        const val RIGHT = 2
        const val BOTH = 3
    }

    /**
     * Matched directly against gestureType; 0 or anything above 6 maps to the unknown string.
     */
    object KeyGestureType {
        const val SINGLE_CLICK = 1
        const val DOUBLE_CLICK = 2
        const val TRIPLE_CLICK = 3
        const val LONG_PRESS_START = 4
        const val LONG_PRESS_HOLD = 5
        const val LONG_PRESS_END = 6
    }

    interface DeviceInfoCallback {
        fun onSuccess(deviceInfo: DeviceInfo)
        fun onError(error: String)
    }
}
