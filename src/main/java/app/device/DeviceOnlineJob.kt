/*
 * Brings a connected Bluetooth device online in fixed order: device info, product and IVS
 * identifier, binding, then the IVS online call. Each failure before the IVS call logs, drops the
 * MAC from pendingMacs and returns. Both IVS outcomes publish a DeviceOnlineEvent via statusLive
 * and end in updateDevice; only success stores the session and starts a heartbeat.
 */
package app.device

import android.util.Log
import app.device.BluetoothBridge.*
import com.pd.earbuds2.bluetooth.BluetoothManager
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.device.DeviceBindRepository
import com.pd.earbuds2.ivs.IvsCallResult
import com.pd.earbuds2.ivs.IvsConfig
import com.pd.earbuds2.ivs.IvsDeviceManager
import com.pd.earbuds2.ivs.IvsRv001Compat
import kotlinx.coroutines.suspendCancellableCoroutine

object DeviceOnlineJob {
    /**
     * A cached entry is used only if its CMEI or SN is non-blank, and a hit is copied into
     * deviceInfos; an entry with both blank falls through to the active read.
     */
    suspend fun run(macAddress: String, device: BluetoothManager.ScanBtDevice) {
        // 优先使用已带 CMEI/SN 的设备信息，否则主动读取，5 秒后超时
        val info = BluetoothManager2.deviceInfoCache[macAddress]
            ?.takeIf { it.cmei.isNotBlank() || it.sn.isNotBlank() }
            ?.also { deviceInfos[macAddress] = it }
            ?: suspendCancellableCoroutine<BluetoothManager.DeviceInfo> { cont ->
                val callback = DeviceInfoCallbackAdapter(0, macAddress, cont)
                BluetoothManager2.readDeviceInfo(macAddress, callback)
                // The timeout arrives as onError("timeout") on the same adapter that receives the
                // read result.
                mainHandler.postDelayed({ callback.onError("timeout") }, 5000L)
            }
            
        // The product is reused below, both for resolving the identifier and as the IVS product
        // credentials.
        val product = IvsConfig.resolveProduct(info.model, device.name)
        val heartbeatIdentifier = IvsRv001Compat.resolveDeviceIdentifier(info, macAddress, product)
        
        // A null identifier means no deviceNo could be resolved, so binding and IVS are both
        // skipped.
        if (heartbeatIdentifier == null) {
            Log.w("BtDeviceManager", "无法解析 IVS deviceNo（CMEI 未就绪），跳过上线: mac=$macAddress model=${info.model} cmei=${info.cmei} sn=${info.sn}")
            pendingMacs.remove(macAddress)
            return
        }
        
        Log.d("BtDeviceManager", buildString {
            append("设备连接成功，准备IVS上线: ")
            append("model=").append(info.model)
            append(", cmei=").append(info.cmei)
            append(", sn=").append(info.sn).append(", deviceNo=").append(heartbeatIdentifier.deviceNo)
            append(", deviceNoType=").append(heartbeatIdentifier.deviceNoType)
            append(", heartbeatCmei=").append(heartbeatIdentifier.heartbeatCmei)
        })
        
        val cachedDeviceVersion = findDevice(macAddress)?.firmwareVersion
        // Binds with the resolved deviceNo as cmei, not info.cmei; a blank model falls back to the
        // Bluetooth name, e.g. model "" with name "Buds" binds as "Buds".
        val bindResult = DeviceBindRepository.bind(
            mac = macAddress,
            name = device.name,
            cmei = heartbeatIdentifier.deviceNo,
            model = info.model.ifBlank { device.name },
            firmware = cachedDeviceVersion,
            startPresence = true,
        )
        
        // A bind failure stops before IVS, so no event is published and updateDevice is not
        // called.
        if (bindResult.isFailure) {
            Log.w("BtDeviceManager", "设备绑定失败，本机连接保留: $macAddress ${bindResult.exceptionOrNull()?.message}")
            pendingMacs.remove(macAddress)
            return
        }
        
        val onlineResult = IvsDeviceManager.onDeviceOnline(
            context = appContext,
            deviceNo = heartbeatIdentifier.deviceNo,
            deviceNoType = heartbeatIdentifier.deviceNoType,
            productCredentials = product,
            deviceName = device.name,
            heartbeatCmei = heartbeatIdentifier.heartbeatCmei,
        )
        
        when (onlineResult) {
            is IvsCallResult.Ok -> {
                val session = onlineResult.value
                sessions[session.deviceId] = session
                val event = DeviceOnlineEvent(
                    macAddress,
                    session.deviceId,
                    session.deviceNo,
                    device.name,
                    info,
                    session,
                )
                statusLive.i(ValueHolder(event))
                Log.d("BtDeviceManager", "设备上线成功: cmei=${info.cmei}, deviceId=${session.deviceId}")
                // The heartbeat uses the same deviceNo as binding plus the new IVS deviceId.
                DeviceBindRepository.heartbeatAsync(
                    cmei = heartbeatIdentifier.deviceNo,
                    firmware = cachedDeviceVersion,
                    ivsDeviceId = session.deviceId,
                )
            }

            is IvsCallResult.Err -> {
                Log.e("BtDeviceManager", "设备IVS上线失败: ${onlineResult.message}")
                // The failure event carries null deviceId and session but keeps the resolved
                // deviceNo.
                val event = DeviceOnlineEvent(
                    macAddress,
                    null,
                    heartbeatIdentifier.deviceNo,
                    device.name,
                    info,
                    null,
                )
                statusLive.i(ValueHolder(event))
            }
        }
        
        // Reached after either IVS outcome, never after the two early returns.
        updateDevice(macAddress, SessionIdLookupLambda.withSessionId)
    }
}
