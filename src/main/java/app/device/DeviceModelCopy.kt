@file:JvmName("DeviceModelCopy")

package app.device

/**
 * Kotlin callers' copy() of the Java DeviceModel: named battery and identity fields, every field
 * not named keeps its value (hands on to DeviceModel.copy, whose mask bit 16384 keeps deviceId).
 */
fun DeviceModel.copy(
    leftBattery: Int = this.leftBattery,
    rightBattery: Int = this.rightBattery,
    caseBattery: Int = this.caseBattery,
    cmei: String = this.cmei,
    serialNumber: String = this.sn,
    model: String = this.model,
    brand: String = this.brand,
    manufacturer: String = this.manufacturer,
): DeviceModel = DeviceModel.copy(this, leftBattery, rightBattery, caseBattery, cmei, serialNumber, model, brand, manufacturer, null, 16384)
