package com.pd.earbuds2.bluetooth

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
)
