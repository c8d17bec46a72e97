/*
 * Manages IVS device sessions and their heartbeat work as devices come online, go offline or are
 * removed. On coming online, a stored session with a non-blank deviceId and deviceSecret is
 * reused. Otherwise a device secret is fetched through IvsRepository, turned into a StoredSession,
 * saved in IvsPreferences, reported once, and heartbeats are scheduled through
 * IvsHeartbeatScheduler. Going offline only cancels the scheduled work, while removal also deletes
 * the session. getHeartbeatStatus and sendHeartbeatNow read sessions by deviceId, so they only
 * find something after an earlier onDeviceOnline has saved one.
 */
package com.pd.earbuds2.ivs

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * IVS 设备接入管理器
 *
 * 职责:
 * 1. 设备上线时：获取密钥 → 保存会话 → 立即上报 → 开启定时心跳
 * 2. 已有有效会话时：跳过密钥获取，直接复用现有会话，调用 API 上报状态并启动心跳
 * 3. 设备离线时：只取消心跳任务，保留会话
 */
object IvsDeviceManager {

    private const val TAG = "IvsDeviceManager"

    /**
     * On Err the same result is logged and returned, and nothing is saved or scheduled. On Ok the
     * session is built, saved, reported once and scheduled, and Ok carrying that session is
     * returned.
     */
    private suspend fun fetchAndSaveSession(
        context: Context,
        deviceNo: String,
        deviceNoType: String,
        productCredentials: IvsConfig.ProductCredentials,
        heartbeatCmei: String
    ): IvsCallResult<IvsPreferences.StoredSession> {
        val repository = IvsRepository()
        val networkParams = IvsNetworkParams.primaryLocalIp()
        return when (
            val secretResult = repository.fetchDeviceSecretInfo(
                deviceNoType,
                deviceNo,
                productCredentials,
                networkParams
            )
        ) {
            is IvsCallResult.Err -> {
                Log.e(TAG, "获取设备密钥失败: ${secretResult.message}")
                secretResult
            }

            is IvsCallResult.Ok -> {
                val secretInfo = secretResult.value
                // Server-returned productId and deviceNo take precedence over the inputs.
                // productKey and modelLabel always come from the credentials, and lastHeartbeatTime
                // starts at 0.
                val session = IvsPreferences.StoredSession(
                    productId = secretInfo.productId ?: productCredentials.productId,
                    productKey = productCredentials.productKey,
                    deviceNo = secretInfo.deviceNo ?: deviceNo,
                    deviceId = secretInfo.deviceId!!,
                    deviceSecret = secretInfo.deviceSecret!!,
                    modelLabel = productCredentials.modelLabel,
                    lastHeartbeatTime = 0L,
                    heartbeatCmei = heartbeatCmei
                )
                // Saving before the first report means a later onDeviceOnline finds this session
                // and takes the reuse path, even if the report below fails.
                IvsPreferences.getInstance(context).saveSession(session)
                Log.d(TAG, "会话已保存: deviceId=${session.deviceId}")

                // The report outcome is only logged, so heartbeat scheduling and the Ok result
                // happen whether or not this first report succeeds.
                when (val reportResult = reportDeviceStatus(context, session)) {
                    is IvsCallResult.Err -> {
                        Log.e(TAG, "首次状态上报失败，但会话已保存: ${reportResult.message}")
                    }

                    is IvsCallResult.Ok -> Unit
                }

                IvsHeartbeatScheduler.scheduleForDevice(context, session.deviceId)
                IvsCallResult.Ok(session)
            }
        }
    }

    /**
     * Looks the session up by deviceNo whatever deviceNoType is. A null result sends
     * onDeviceOnline into fetchAndSaveSession.
     */
    private fun findSessionForDevice(
        prefs: IvsPreferences,
        deviceNo: String,
        deviceNoType: String
    ): IvsPreferences.StoredSession? {
        return if (deviceNoType == "CMEI") {
            prefs.findSessionByDeviceNo(deviceNo)
        } else {
            prefs.findSessionByDeviceNo(deviceNo)
        }
    }

    /**
     * Only deviceId and deviceSecret decide validity. lastHeartbeatTime and heartbeatCmei play no
     * part, so a session that has never sent a heartbeat still counts as valid.
     */
    private fun isSessionValid(session: IvsPreferences.StoredSession): Boolean {
        return session.deviceId.isNotBlank() && session.deviceSecret.isNotBlank()
    }

    private fun mergeHeartbeatCmei(
        session: IvsPreferences.StoredSession,
        heartbeatCmei: String,
        prefs: IvsPreferences
    ): IvsPreferences.StoredSession {
        // A blank heartbeatCmei never overwrites a stored one, and an equal value skips the write.
        // For example, stored "" with input "X" saves a copy holding "X", while input "" returns
        // the stored session unchanged.
        if (heartbeatCmei.isBlank() || session.heartbeatCmei == heartbeatCmei) {
            return session
        }

        val withHeartbeatCmei = session.copy(heartbeatCmei = heartbeatCmei)
        prefs.saveSession(withHeartbeatCmei)
        return withHeartbeatCmei
    }

    /**
     * Sends one status report using the session as given. Unlike sendHeartbeatNow, it neither
     * updates lastHeartbeatTime nor reschedules work itself.
     */
    private suspend fun reportDeviceStatus(
        context: Context,
        session: IvsPreferences.StoredSession
    ): IvsCallResult<IvsHeartbeatData> {
        val repository = IvsRepository()
        val networkParams = IvsNetworkParams.primaryLocalIp()
        return repository.reportHeartbeat(context, session, networkParams)
    }

    /**
     * 设备上线回调
     *
     * @param context Service / Application context
     * @param deviceNo 设备编号
     * @param deviceNoType 设备编号类型
     * @param productCredentials ivs 产品凭证
     * @param deviceName 设备名称（仅用于日志）
     * @param heartbeatCmei 心跳使用的 CMEI，非空时合并到会话中
     */
    suspend fun onDeviceOnline(
        context: Context,
        deviceNo: String,
        deviceNoType: String,
        productCredentials: IvsConfig.ProductCredentials,
        deviceName: String = "Unknown",
        heartbeatCmei: String = ""
    ): IvsCallResult<IvsPreferences.StoredSession> = withContext(Dispatchers.IO) {
        Log.d(TAG, "设备上线: $deviceName ($deviceNo/$deviceNoType)")

        // A blank deviceNo is rejected before any preferences or network access, with an Err whose
        // first argument is null.
        if (deviceNo.isBlank()) {
            Log.w(TAG, "deviceNo 为空，跳过上线")
            return@withContext IvsCallResult.Err(null, "设备凭证未就绪")
        }

        val prefs = IvsPreferences.getInstance(context)
        val existing = findSessionForDevice(prefs, deviceNo, deviceNoType)
        // A session found but failing isSessionValid is treated the same as no session and goes to
        // fetchAndSaveSession.
        if (existing != null && isSessionValid(existing)) {
            val merged = mergeHeartbeatCmei(existing, heartbeatCmei, prefs)
            Log.d(TAG, "使用已存在的会话: deviceId=${merged.deviceId}")
            val reportResult = reportDeviceStatus(context, merged)
            // On this reuse path, heartbeats are scheduled only when the report succeeds. The
            // merged session is still returned as Ok after a failed report, so the caller gets a
            // session even though no work was scheduled by this call.
            if (reportResult is IvsCallResult.Ok) {
                IvsHeartbeatScheduler.scheduleForDevice(context, merged.deviceId)
            }
            return@withContext IvsCallResult.Ok(merged)
        }

        Log.d(TAG, "需要重新获取凭证: deviceNo=$deviceNo")
        fetchAndSaveSession(
            context = context,
            deviceNo = deviceNo,
            deviceNoType = deviceNoType,
            productCredentials = productCredentials,
            heartbeatCmei = heartbeatCmei
        )
    }

    /**
     * 设备离线回调
     *
     * @param deviceId IVS deviceId
     *
     * 注意:离线时只取消心跳定时任务,不删除会话
     */
    fun onDeviceOffline(context: Context, deviceId: String) {
        Log.d(TAG, "设备离线: deviceId=$deviceId")

        // 只取消心跳定时任务,保留会话
        IvsHeartbeatScheduler.cancelForDevice(context, deviceId)
    }

    /**
     * 设备被移除/解配对回调
     *
     * @param deviceId IVS deviceId
     *
     * 删除会话并取消心跳定时任务
     */
    fun onDeviceRemoved(context: Context, deviceId: String) {
        Log.d(TAG, "设备移除: deviceId=$deviceId")

        val prefs = IvsPreferences.getInstance(context)
        // The session is deleted first and then the heartbeat work for the same deviceId is
        // cancelled, leaving nothing for that work to read.
        prefs.removeSession(deviceId)
        IvsHeartbeatScheduler.cancelForDevice(context, deviceId)
    }

    /**
     * 获取设备心跳状态
     *
     * @param deviceId IVS deviceId
     * @return 心跳状态信息，无会话时为 null
     */
    fun getHeartbeatStatus(context: Context, deviceId: String): HeartbeatStatus? {
        val prefs = IvsPreferences.getInstance(context)
        // Returns null whenever no session is stored for this deviceId, even if heartbeat work for
        // it is still scheduled.
        val session = prefs.readSession(deviceId) ?: return null
        val hasWork = IvsHeartbeatScheduler.hasScheduledWork(context, deviceId)

        return HeartbeatStatus(
            deviceId = deviceId,
            deviceNo = session.deviceNo,
            hasValidSession = isSessionValid(session),
            isHeartbeatScheduled = hasWork,
            lastHeartbeatTime = session.lastHeartbeatTime,
            totalDevices = prefs.getSessionCount()
        )
    }

    /**
     * 心跳状态数据类
     */
    data class HeartbeatStatus(
        val deviceId: String,
        val deviceNo: String,
        val hasValidSession: Boolean,
        val isHeartbeatScheduled: Boolean,
        val lastHeartbeatTime: Long,
        val totalDevices: Int
    )

    /**
     * 立即发送一次心跳上报(手动触发)
     *
     * @param deviceId IVS deviceId
     * @return IvsCallResult<IvsHeartbeatData>
     */
    suspend fun sendHeartbeatNow(context: Context, deviceId: String): IvsCallResult<IvsHeartbeatData> = withContext(Dispatchers.IO) {
        val prefs = IvsPreferences.getInstance(context)
        val session = prefs.readSession(deviceId)

        /**
         * Without a stored session no network call is made.
         */
        if (session == null) {
            return@withContext IvsCallResult.Err(null, "未找到设备会话")
        }

        val repository = IvsRepository()
        val networkParams = IvsNetworkParams.primaryLocalIp()
        val result = repository.reportHeartbeat(context, session, networkParams)

        /**
         * Only a successful report records the current time and schedules the next heartbeat.
         * After a failure, lastHeartbeatTime keeps its earlier value and this call schedules
         * nothing.
         */
        if (result is IvsCallResult.Ok) {
            // 更新最后心跳时间
            prefs.updateLastHeartbeatTime(deviceId, System.currentTimeMillis())
            // 重新安排下一次心跳
            IvsHeartbeatScheduler.scheduleForDevice(context, deviceId)
        }

        result
    }
}
