/*
 * Handles GATT events for earbud connections and keeps BluetoothManager2's shared maps in step.
 * Connection changes are moved onto stateHandler, where the address moves between
 * pendingGatts/pendingGattTimes and connectedGatts and its connection progress is updated. A
 * connection leads to discoverServices. A discovery that finds the f100 service registers the
 * device and fills subscriptionQueue with notification subscriptions, which onDescriptorWrite
 * advances. Notifications and reads are decoded into battery, key-gesture and device-info values,
 * which are published through LiveData or the read callbacks.
 */
package com.pd.earbuds2.bluetooth

import com.pd.earbuds2.R
import com.pd.earbuds2.bluetooth.BluetoothManager.BatteryInfo
import com.pd.earbuds2.bluetooth.BluetoothManager.ConnectionProgress
import com.pd.earbuds2.bluetooth.BluetoothManager.DeviceInfo
import com.pd.earbuds2.bluetooth.BluetoothManager.KeyGestureEvent
import com.pd.earbuds2.bluetooth.BluetoothManager.ScanBtDevice

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.util.Log

import java.util.UUID

/**
 * GATT回调类
 * 
 * 处理蓝牙GATT服务的各种事件，包括连接状态变化、服务发现、特征读写等
 * 是管理与设备BLE通信的核心类
 */
@SuppressLint("MissingPermission")
class GattCallback : BluetoothGattCallback() {

    /**
     * 处理连接状态变化
     * @param gatt GATT客户端
     * @param status 操作状态
     * @param newState 新的连接状态
     */
    @SuppressLint("MissingPermission")
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        val address = gatt.device.address
        val disconnected = newState == BluetoothProfile.STATE_DISCONNECTED

        // 连接失败时立即在当前线程关闭GATT
        if (status != BluetoothGatt.GATT_SUCCESS && disconnected) {
            // The client is closed here on the callback thread, before the posted block runs, so a
            // failed connection releases it at once. The failure branch below returns early and
            // does not close it again.
            gatt.close()
        }
        
        // 在stateHandler中处理连接事件
        BluetoothManager2.stateHandler.post {
            
            // Any non-success status paired with a disconnect is treated as a failure here. So the
            // STATE_DISCONNECTED branch below only sees disconnects that report GATT_SUCCESS.
            if (status != BluetoothGatt.GATT_SUCCESS && disconnected) {
                // 从所有待连接和已连接列表中移除该设备
                BluetoothManager2.pendingGatts.remove(address)
                BluetoothManager2.pendingGattTimes.remove(address)
                BluetoothManager2.connectedGatts.remove(address)
                Log.d("BT_DEBUG", ">>> [GATT] 连接失败，从pending和connected中移除: $address")
                println("BLE连接失败: $address, status=$status")

                // 错误码135时尝试重新配对
                if (status == 135) {
                    // retriedAddresses limits the re-pair attempt to once per address. Nothing in
                    // this class removes entries, so later status 135 failures for the same
                    // address go straight to onGattDisconnected.
                    if (!BluetoothManager2.retriedAddresses.contains(address)) {
                        BluetoothManager2.retriedAddresses.add(address)

                        // 尝试重新配对设备来解决问题
                        try {
                            val bluetoothDevice = BluetoothManager2.bluetoothAdapter.getRemoteDevice(address)
                            if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
                                println("BLE认证失败，尝试重新配对: $address")

                                try {
                                    // removeBond is looked up and invoked by reflection. If it
                                    // returns false nothing more happens. Only an exception from
                                    // the lookup or the call falls back to createBond().
                                    val removeBondMethod = bluetoothDevice.javaClass.getMethod("removeBond")
                                    val result = removeBondMethod.invoke(bluetoothDevice) as Boolean
                                    if (result) {
                                        println("清除配对状态成功，准备重新配对: $address")
                                    }
                                } catch (e: Exception) {
                                    println("清除配对状态失败: ${e.message}")
                                    // 如果无法清除，尝试创建新配对
                                    bluetoothDevice.createBond()
                                }
                            } else {
                                // A device that is not bonded gets a fresh createBond() instead.
                                bluetoothDevice.createBond()
                            }
                        } catch (e: Exception) {
                            // Exceptions from getRemoteDevice or createBond are logged and
                            // swallowed, and the disconnect is still reported below.
                            println("BLE重新配对失败: ${e.message}")
                        }
                    }
                }

                // This is called after the maps are cleaned, so onGattDisconnected finds the
                // address in neither pendingGatts nor connectedGatts.
                BluetoothManager2.onGattDisconnected(status, address)
                return@post
            }
            
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    // 从待连接列表移到已连接列表
                    BluetoothManager2.pendingGatts.remove(address)
                    BluetoothManager2.pendingGattTimes.remove(address)
                    BluetoothManager2.connectedGatts[address] = gatt
                    Log.d("BT_DEBUG", ">>> [GATT] 从pending移到connectedGatts: $address")
                    
                    // A stored start time marks a user-started connection. The flag is only logged
                    // here.
                    val isUserInitiated = BluetoothManager2.connectStartTimes.containsKey(address)
                    // A missing progress entry starts from a default ConnectionProgress. copy
                    // keeps any audio flag already set, so {audio=true} becomes {gatt=true,
                    // audio=true} and completes below.
                    val current = BluetoothManager2.connectionProgress[address] ?: ConnectionProgress()
                    val updatedProgress = current.copy(hasGattConnected = true)
                    BluetoothManager2.connectionProgress[address] = updatedProgress
                    BluetoothManager2.progressLive.postValue(Pair(address, updatedProgress))
                    
                    Log.d("BT_DEBUG", ">>> [GATT] 信令通道已建立, isUserInitiated=$isUserInitiated, progress=$updatedProgress: $address")

                    // The discovery result arrives in onServicesDiscovered, which registers the
                    // device and sets up its notifications.
                    gatt.discoverServices()

                    Log.d("BT_DEBUG", ">>> [GATT] onConnectionStateChange CONNECTED: $address")
                    println("BLE连接成功，立即通知MyDeviceManager: $address")
                    // This is posted right after discovery is requested, so observers learn of the
                    // GATT link before any services are known.
                    BluetoothManager2.deviceLive.postValue(address)

                    // hasGattConnected was just set, so this depends only on the audio flag. When
                    // both flags are true, the start time and progress entry are dropped and the
                    // state becomes 1. Otherwise the state is left unchanged here.
                    if (updatedProgress.hasGattConnected && updatedProgress.hasAudioConnected) {
                        BluetoothManager2.connectStartTimes.remove(address)
                        BluetoothManager2.connectionProgress.remove(address)
                        BluetoothManager2.updateConnectionState(1, address)
                        Log.d("BT_DEBUG", ">>> [GATT] 两个通道都已建立，更新为已连接: $address")
                    } else {
                        Log.d("BT_DEBUG", ">>> [GATT] 音频通道未建立，保持连接中，等待ACL: $address")
                    }
                }

                BluetoothProfile.STATE_DISCONNECTED -> {
                    // A disconnect with success status closes the client on the handler thread.
                    // The same map cleanup and onGattDisconnected call as the failure branch then
                    // run, without the re-pair attempt.
                    gatt.close()
                    BluetoothManager2.pendingGatts.remove(address)
                    BluetoothManager2.pendingGattTimes.remove(address)
                    BluetoothManager2.connectedGatts.remove(address)
                    Log.d("BT_DEBUG", ">>> [GATT] 断开连接，从pending和connected中移除: $address")
                    Log.d("BT_DEBUG", ">>> [GATT] onConnectionStateChange DISCONNECTED: $address, status=$status")
                    println("BLE断开连接: $address, status=$status")
                    BluetoothManager2.onGattDisconnected(status, address)
                }
            }
        }
    }

    /**
     * 服务发现完成回调
     * @param gatt GATT客户端
     * @param status 操作状态
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        // Only a successful discovery is handled. Any other status leaves the device unregistered
        // and unsubscribed.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // 遍历所有服务并打印
            val services = gatt.services
            println("设备 ${BluetoothManager2.resolveName(gatt.device, gatt.device.address)} (${gatt.device.address}) 支持的服务:")
            services.forEach { service ->
                println("  服务 UUID: ${service.uuid}")
                val characteristics = service.characteristics
                characteristics.forEach { characteristic ->
                    println("    特征 UUID: ${characteristic.uuid}")
                    println("    特征属性: ${characteristic.properties}")
                }
            }

            // 检查设备是否包含目标服务
            val address = gatt.device.address
            val tws2Name = BluetoothManager2.appContext.getString(R.string.tws)
            val deviceName = BluetoothManager2.resolveName(gatt.device, tws2Name)
            // The match compares UUID strings, which works because UUID.toString() yields
            // lowercase hex like the literal.
            val containsTargetService = gatt.services.any { it.uuid.toString() == "0000f100-0000-1000-8000-00805f9b34fb" }

            // Devices without the service are neither added to the list nor subscribed.
            if (containsTargetService) {
                // 1. 添加到设备列表
                val newDevice = ScanBtDevice(
                    deviceName,
                    address,
                    1,
                    0,
                    connection = 1,
                    isOralingDevice = true
                )
                // The entry is saved with connection = 1 before any subscription has completed.
                BluetoothManager2.addOrUpdateMyDevice(newDevice)

                // 2. 订阅服务的通知特征（f110和f112）
                val service = gatt.getService(UUID.fromString("0000f100-0000-1000-8000-00805f9b34fb"))
                if (service != null) {
                    // 重置全局队列与状态，准备新一轮订阅
                    BluetoothManager2.subscriptionQueue.clear()
                    BluetoothManager2.subscriptionBusy = false

                    BluetoothManager2.subscribeGatt = gatt
                    BluetoothManager2.subscribeAddress = address
                    val batteryUuid = UUID.fromString("0000f110-0000-1000-8000-00805f9b34fb")
                    val batteryCharacteristic = service.getCharacteristic(batteryUuid)
                    if (batteryCharacteristic != null) {
                        // Battery is queued before key gesture, so its descriptor write is issued
                        // first. A missing characteristic just leaves its action out of the queue.
                        BluetoothManager2.subscriptionQueue += BatterySubscriptionAction(gatt, batteryCharacteristic, address)
                    } else {
                        println("未找到电量特征，跳过电量通知订阅: $address")
                    }

                    val keyGestureUuid = UUID.fromString("0000f112-0000-1000-8000-00805f9b34fb")
                    val keyGestureCharacteristic = service.getCharacteristic(keyGestureUuid)
                    if (keyGestureCharacteristic != null) {
                        BluetoothManager2.subscriptionQueue += KeyGestureSubscriptionAction(gatt, keyGestureCharacteristic, address)
                    } else {
                        println("未找到按键手势特征，跳过按键手势通知订阅: $address")
                    }
                    // This starts the queue. Later steps are triggered from onDescriptorWrite
                    // while subscriptionBusy is true.
                    BluetoothManager2.processNextSubscription()
                } else {
                    println("未找到Sonexa服务，无法订阅通知: $address")
                    // This is reached only if getService returns null even though the any() check
                    // found the UUID. The gatt is then handed to reconnectGatt instead of being
                    // subscribed.
                    BluetoothManager2.reconnectGatt(address, gatt)
                }
            }
        }
    }

    /**
     * 特征值变化回调
     * @param gatt GATT客户端
     * @param characteristic 发生变化的特征
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicChanged(gatt, characteristic)
        // A null value ends the callback without effect.
        val data = characteristic.value ?: return
        val address = gatt.device.address

        when (characteristic.uuid.toString()) {
            // 电量通知UUID
            "0000f110-0000-1000-8000-00805f9b34fb" -> {
                // Payloads shorter than 5 bytes are ignored, and bytes after the fifth are unused.
                // Each byte is masked with 0xFF to read it as unsigned: 0xFF, stored as -1,
                // becomes 255, so every field lies in 0..255.
                if (data.size >= 5) {
                    val battery = BatteryInfo(
                        address,
                        data[0].toInt() and 0xFF,
                        data[1].toInt() and 0xFF,
                        data[2].toInt() and 0xFF,
                        data[3].toInt() and 0xFF,
                        data[4].toInt() and 0xFF
                    )
                    // 更新电量并通知观察者
                    BluetoothManager2.updateBattery(address, battery)
                    // The battery is stored first and then published. postValue lets this
                    // binder-thread callback publish without switching to the main thread.
                    BluetoothManager2.gattLive.postValue(battery)
                    println("电量更新: L=${BluetoothManager2.formatBattery(battery.leftBattery)}, R=${BluetoothManager2.formatBattery(battery.rightBattery)}, Case=${BluetoothManager2.formatBattery(battery.caseBattery)}")
                }
            }
            // 按键手势通知UUID (f112)
            "0000f112-0000-1000-8000-00805f9b34fb" -> {
                // Three bytes are needed, read unsigned as ear side, gesture type and parameter.
                // Shorter payloads are dropped.
                if (data.size >= 3) {
                    val keyGestureEvent = KeyGestureEvent(
                        deviceAddress = address,
                        earSide = data[0].toInt() and 0xFF,
                        gestureType = data[1].toInt() and 0xFF,
                        gestureParam = data[2].toInt() and 0xFF
                    )
                    // This goes through the main thread rather than postValue; see
                    // dispatchKeyGesture.
                    dispatchKeyGesture(keyGestureEvent)
                    println("按键手势事件: ${keyGestureEvent.getGestureDescription()}, 参数=${keyGestureEvent.gestureParam}")
                }
            }
            // TWS信息通知UUID (f111)
            "0000f111-0000-1000-8000-00805f9b34fb" -> {
                // This is only logged. Byte 1 equal to 1 reads as Master and any other value as
                // Slave, and nothing is stored.
                if (data.size >= 2) {
                    val TWS_Role = if ((data[1].toInt() and 0xFF) == 1) "Master" else "Slave"
                    println("TWS信息: connectState=${data[0].toInt() and 0xFF}, role=$TWS_Role")
                }
            }
        }
    }

    /**
     * 处理Descriptor写入成功/失败的回调
     * 写入完成后继续处理订阅队列
     */
    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        super.onDescriptorWrite(gatt, descriptor, status)
        val address = gatt.device.address
        val characteristicUuid = descriptor.characteristic.uuid.toString()

        // 使用when处理不同的Descriptor写入结果
        when (status) {
            BluetoothGatt.GATT_SUCCESS -> {
                // 写入成功
                when (characteristicUuid) {
                    "0000f110-0000-1000-8000-00805f9b34fb" -> {
                        println("电量通知CCCD写入成功: $address")
                    }
                    "0000f112-0000-1000-8000-00805f9b34fb" -> {
                        println("按键手势通知CCCD写入成功: $address")
                    }
                    else -> {
                        println("Descriptor写入成功: $characteristicUuid, device=$address")
                    }
                }
            }
            else -> {
                // 写入失败，记录详细错误信息
                println("Descriptor写入失败: $characteristicUuid, status=$status, device=$address")
                // A failed write on the battery or key-gesture descriptor sets
                // ENABLE_NOTIFICATION_VALUE again, rewrites it after 100 ms on stateHandler and
                // returns. The queue does not advance until a later write callback succeeds or
                // fails on another characteristic.
                when (characteristicUuid) {
                    "0000f110-0000-1000-8000-00805f9b34fb" -> {
                        println("电量通知订阅失败，尝试重试: $address")
                        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        BluetoothManager2.stateHandler.postDelayed(
                            { gatt.writeDescriptor(descriptor) },
                            100L
                        )
                        return
                    }
                    "0000f112-0000-1000-8000-00805f9b34fb" -> {
                        println("按键手势通知订阅失败，尝试重试: $address")
                        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        BluetoothManager2.stateHandler.postDelayed(
                            { gatt.writeDescriptor(descriptor) },
                            100L
                        )
                        return
                    }
                    else -> Unit // 其他特征不处理
                }
            }
        }

        // Success, or failure on any other characteristic, moves on to the next queued
        // subscription, but only while subscriptionBusy is set. A descriptor write that arrives
        // with the flag clear leaves the queue alone.
        if (BluetoothManager2.subscriptionBusy) {
            BluetoothManager2.processNextSubscription()
        }
    }

    /**
     * 处理特征读取成功/失败的回调
     * 这个回调只在特征读取时触发
     */
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        super.onCharacteristicRead(gatt, characteristic, status)
        val address = gatt.device.address
        val isBatteryCharacteristic =
            characteristic.uuid.toString() == "0000f110-0000-1000-8000-00805f9b34fb"

        // Battery reads are handled separately and never reach gattReadCallbacks.
        if (isBatteryCharacteristic) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                val data = characteristic.value
                if (data != null && data.size >= 5) {
                    val battery = BatteryInfo(
                        address,
                        data[0].toInt() and 0xFF,
                        data[1].toInt() and 0xFF,
                        data[2].toInt() and 0xFF,
                        data[3].toInt() and 0xFF,
                        data[4].toInt() and 0xFF
                    )
                    BluetoothManager2.updateBattery(address, battery)
                    BluetoothManager2.gattLive.postValue(battery)
                    println("主动读取电量成功: L=${BluetoothManager2.formatBattery(battery.leftBattery)}, R=${BluetoothManager2.formatBattery(battery.rightBattery)}")
                }
            } else {
                println("读取电量失败: $address, status=$status")
            }

            // Whether the read succeeded or failed, a matching pendingInfoAddress is cleared and
            // the gatt is passed to reconnectGatt. addressEquals does the comparison rather than
            // ==.
            val pendingAddress = BluetoothManager2.pendingInfoAddress
            if (pendingAddress != null && BluetoothManager2.addressEquals(pendingAddress, address)) {
                BluetoothManager2.pendingInfoAddress = null
                BluetoothManager2.reconnectGatt(address, gatt)
            }
            return
        }

        // 如果读取失败，通知回调后返回
        if (status != BluetoothGatt.GATT_SUCCESS) {
            println("读取特征值失败: ${characteristic.uuid}, status: $status")
            // Callbacks are keyed by characteristic UUID alone, so the lookup does not tell
            // devices apart, and the entry stays in the map after it is used.
            val callback = BluetoothManager2.gattReadCallbacks[characteristic.uuid]
            callback?.onError("读取失败")
            return
        }

        // 获取特征值数据
        val value = characteristic.value ?: return
        // 将字节数组转换为字符串
        val strValue = String(value, Charsets.UTF_8)
        // The String constructor decodes the bytes as UTF-8 and replaces malformed sequences
        // instead of throwing.
        println("读取特征值成功: ${characteristic.uuid} = $strValue")

        // 查找对应的回调并处理结果
        val callback = BluetoothManager2.gattReadCallbacks[characteristic.uuid]
        // Each known UUID fills a single DeviceInfo field, so f102 yields DeviceInfo(sn = value)
        // with the other fields at their defaults. An unknown UUID still calls onSuccess, with an
        // empty DeviceInfo.
        callback?.let { cb ->
            val deviceInfo = when (characteristic.uuid.toString()) {
                "0000f101-0000-1000-8000-00805f9b34fb" -> DeviceInfo(cmei = strValue)
                "0000f102-0000-1000-8000-00805f9b34fb" -> DeviceInfo(sn = strValue)
                "0000f103-0000-1000-8000-00805f9b34fb" -> DeviceInfo(model = strValue)
                "0000f104-0000-1000-8000-00805f9b34fb" -> DeviceInfo(brand = strValue)
                "0000f105-0000-1000-8000-00805f9b34fb" -> DeviceInfo(manufacturer = strValue)
                else -> DeviceInfo()  // 未知UUID返回空信息
            }
            cb.onSuccess(deviceInfo)
        }
    }

    companion object {
        /**
         * 在主线程分发按键手势事件
         * @param event 按键手势事件
         */
        private fun dispatchKeyGesture(event: KeyGestureEvent) {
            // LiveData.value may only be set on the main thread, so the assignment is posted to
            // mainHandler. Unlike postValue, each event is delivered separately instead of being
            // merged with a later one.
            BluetoothManager2.mainHandler.post {
                BluetoothManager2.keyGestureLive.value = event
            }
        }
    }

}
