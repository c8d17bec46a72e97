/*
 * Defines the data types and constants that the earbud Bluetooth code passes around: scan results,
 * connection progress, link state, device identity, battery readings and key gesture events, plus
 * a callback for device-info requests. The outer class holds no state of its own and only groups
 * these nested types under one name. Gesture events carry raw integer codes that match the
 * KeyGestureEarSide and KeyGestureType constants, and turn them into localized text through string
 * resources.
 */
package com.pd.earbuds2.bluetooth

import com.pd.earbuds2.R

class BluetoothManager {

    /**
     * 扫描到的蓝牙设备信息
     * @param leftBattery 左耳电量，默认-1
     * @param rightBattery 右耳电量，默认-1
     * @param caseBattery 充电盒电量，默认-1
     * @param connection 连接状态，默认0
     * @param deviceCategory 设备类别，默认100
     * @param identityAddress 识别地址
     * @param cmei CMEI码
     */
    data class ScanBtDevice(
        // 设备名称
        var name: String,
        // 设备的 MAC 地址
        val deviceAddress: String,
        // 设备类型
        val deviceType: Int,
        // 信号强度（RSSI 值）
        val rssi: Int,
        // 左耳电量
        var leftBattery: Int = -1,
        // 右耳电量
        var rightBattery: Int = -1,
        // 充电盒电量
        var caseBattery: Int = -1,
        // 连接状态
        var connection: Int = 0,
        var isOralingDevice: Boolean = false,
        // 设备类别
        var deviceCategory: Int = 100,
        // 识别地址
        var identityAddress: String? = null,
        // CMEI码
        var cmei: String? = null,
    ) {
        /** True for a device on the saved "my devices" list. */
        val isMyDevice: Boolean
            get() = BluetoothManager2.isInMyDevices(deviceAddress)
    }

    /**
     * Both flags default to false, so ConnectionProgress() with no arguments means neither the
     * GATT nor the audio link is up yet.
     */
    data class ConnectionProgress(
        val hasGattConnected: Boolean = false,
        val hasAudioConnected: Boolean = false
    )

    /**
     * Tracks established and pending links separately for the GATT and classic connections, so a
     * link still being set up can be told apart from one that is already live.
     */
    data class DeviceLinkState(
        val hasGatt: Boolean,
        val hasPendingGatt: Boolean,
        val hasClassic: Boolean,
        val hasPendingClassic: Boolean
    )

    /**
     * Every field is mutable and defaults to an empty string, so an instance can be created empty
     * and filled one field at a time.
     */
    data class DeviceInfo (
        var cmei: String = "",
        var sn: String = "",
        var model: String = "",
        var brand: String = "",
        var manufacturer: String = ""
    )

    /**
     * An immutable reading, unlike ScanBtDevice, whose battery fields are mutable and default to
     * -1.
     */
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
         * Reads labels through BluetoothManager2.appContext, so that context must be set before
         * this is called; a code outside 1 to 3, such as 0, falls back to the unknown-gesture
         * string.
         */
        fun getEarSideName(): String = when (earSide) {
            KeyGestureEarSide.LEFT -> BluetoothManager2.appContext.getString(R.string.bluetooth_ear_side_left)
            KeyGestureEarSide.RIGHT -> BluetoothManager2.appContext.getString(R.string.bluetooth_ear_side_right)
            KeyGestureEarSide.BOTH -> BluetoothManager2.appContext.getString(R.string.bluetooth_ear_side_both)
            else -> BluetoothManager2.appContext.getString(R.string.bluetooth_gesture_type_unknown)
        }

        /**
         * Only codes 1 to 6 have labels; for example, gestureType 7 yields the unknown-gesture
         * text.
         */
        fun getGestureTypeName(): String = when (gestureType) {
            KeyGestureType.SINGLE_CLICK -> BluetoothManager2.appContext.getString(R.string.bluetooth_gesture_type_single_click)
            KeyGestureType.DOUBLE_CLICK -> BluetoothManager2.appContext.getString(R.string.bluetooth_gesture_type_double_click)
            KeyGestureType.TRIPLE_CLICK -> BluetoothManager2.appContext.getString(R.string.bluetooth_gesture_type_triple_click)
            KeyGestureType.LONG_PRESS_START -> BluetoothManager2.appContext.getString(R.string.bluetooth_gesture_type_long_press_start)
            KeyGestureType.LONG_PRESS_HOLD -> BluetoothManager2.appContext.getString(R.string.bluetooth_gesture_type_long_press_hold)
            KeyGestureType.LONG_PRESS_END -> BluetoothManager2.appContext.getString(R.string.bluetooth_gesture_type_long_press_end)
            else -> BluetoothManager2.appContext.getString(R.string.bluetooth_gesture_type_unknown)
        }

        /**
         * Joins the two labels with one space; for example, earSide 2 with gestureType 2 gives the
         * right-ear label followed by the double-click label.
         */
        fun getGestureDescription(): String = "${getEarSideName()} ${getGestureTypeName()}"
    }

    /**
     * These values must stay equal to the earSide codes that getEarSideName compares against.
     */
    object KeyGestureEarSide {
        const val LEFT = 1
        const val RIGHT = 2
        const val BOTH = 3
    }

    object KeyGestureType {
        const val SINGLE_CLICK = 1
        const val DOUBLE_CLICK = 2
        const val TRIPLE_CLICK = 3
        const val LONG_PRESS_START = 4
        const val LONG_PRESS_HOLD = 5
        const val LONG_PRESS_END = 6
    }

    /**
     * A request reports back through exactly one of these two methods: a DeviceInfo on success or
     * a message string on failure.
     */
    interface DeviceInfoCallback {
        fun onSuccess(deviceInfo: DeviceInfo)
        fun onError(error: String)
    }
}
