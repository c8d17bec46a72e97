/*
 * Rebinds a connected device after login, passing the token as cmei, the device name as name and
 * the model, or the name when the model is blank; a failure only logs a warning.
 */
package app.device

import android.util.Log
import com.pd.earbuds2.device.DeviceBindRepository

/**
 * 登录后为已连接设备补绑，失败时只记录日志。
 */
suspend fun rebindAfterLogin(device: DeviceModel, token: String) {
    val mac = device.macAddress
    val deviceNo = device.name
    val bindCategory = device.model.ifBlank { device.name }
    val result = DeviceBindRepository.bind(
        mac = mac,
        name = deviceNo,
        cmei = token,
        model = bindCategory,
        firmware = device.firmwareVersion,
        ivsDeviceId = device.deviceId,
    )
    if (result.isFailure) {
        Log.w(
            "BtDeviceManager",
            "登录后补绑失败: $mac ${result.exceptionOrNull()?.message}",
        )
    }
}
