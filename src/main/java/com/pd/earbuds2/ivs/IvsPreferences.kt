/*
 * Stores cloud session credentials for several devices in private SharedPreferences, as one Gson
 * JSON map keyed by deviceId. Every method except clear decodes the whole map, and writers change
 * it and write the whole map back under one key; nothing is cached in memory. StoredSession is the
 * shape callers use and SessionWrapper is the shape stored, and the two convert field by field.
 * Callers get the single instance through getInstance.
 */
package com.pd.earbuds2.ivs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IvsPreferences private constructor(context: Context) {
    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    data class StoredSession(
        val productId: String,
        val productKey: String,
        val deviceNo: String,
        val deviceId: String,
        val deviceSecret: String,
        val modelLabel: String = "",
        val lastHeartbeatTime: Long = 0L,
        val heartbeatCmei: String = ""  // 存储上次心跳使用的 cmei
    )

    // 将 StoredSession 转换为可序列化的格式
    data class SessionWrapper(
        val productId: String,
        val productKey: String,
        val deviceNo: String,
        val deviceId: String,
        val deviceSecret: String,
        val modelLabel: String = "",
        val lastHeartbeatTime: Long = 0L,
        val heartbeatCmei: String? = null
    ) {
        // A null heartbeatCmei from decoded JSON becomes an empty string, so StoredSession users
        // never see null there.
        fun toStoredSession(): StoredSession {
            return StoredSession(
                productId = productId,
                productKey = productKey,
                deviceNo = deviceNo,
                deviceId = deviceId,
                deviceSecret = deviceSecret,
                modelLabel = modelLabel,
                lastHeartbeatTime = lastHeartbeatTime,
                heartbeatCmei = heartbeatCmei ?: ""
            )
        }

        companion object {
            fun fromStoredSession(session: StoredSession): SessionWrapper {
                return SessionWrapper(
                    productId = session.productId,
                    productKey = session.productKey,
                    deviceNo = session.deviceNo,
                    deviceId = session.deviceId,
                    deviceSecret = session.deviceSecret,
                    modelLabel = session.modelLabel,
                    lastHeartbeatTime = session.lastHeartbeatTime,
                    heartbeatCmei = session.heartbeatCmei
                )
            }
        }
    }

    // 保存所有会话的方法（使用 Map<String, SessionWrapper> 来序列化）
    private fun saveAllSessions(sessions: Map<String, SessionWrapper>) {
        val json = gson.toJson(sessions)
        // apply writes to disk in the background, but later reads in the same process already see
        // the new JSON.
        prefs.edit().putString(KEY_SESSIONS, json).apply()
    }

    // 加载所有会话
    private fun loadAllSessionsMap(): MutableMap<String, SessionWrapper> {
        val json = prefs.getString(KEY_SESSIONS, null)
        // With nothing stored, an empty mutable map is returned so that writers can add to it
        // directly.
        if (json == null) {
            return mutableMapOf()
        }
        return try {
            // The TypeToken keeps the generic type, so values decode as SessionWrapper and not as
            // plain maps.
            val type = object : TypeToken<Map<String, SessionWrapper>>() {}.type
            gson.fromJson<MutableMap<String, SessionWrapper>>(json, type) ?: mutableMapOf()
        } catch (e: Exception) {
            // Unreadable JSON counts as no sessions, and the next save overwrites it.
            mutableMapOf()
        }
    }

    // 根据deviceId获取会话（多设备）
    fun readSession(deviceId: String): StoredSession? {
        // Returns null when no session has this deviceId.
        return loadAllSessionsMap()[deviceId]?.toStoredSession()
    }

    // 获取所有设备ID
    fun getAllDeviceIds(): Set<String> {
        return loadAllSessionsMap().keys.toSet()
    }

    // 删除特定设备的会话信息
    fun removeSession(deviceId: String) {
        val sessions = loadAllSessionsMap()
        // Removing an unknown deviceId still writes back the unchanged map.
        sessions.remove(deviceId)
        saveAllSessions(sessions)
    }

    // 获取当前会话数量
    fun getSessionCount(): Int {
        return loadAllSessionsMap().size
    }

    // 获取第一个会话
    fun readSession(): StoredSession? {
        val sessions = loadAllSessionsMap()
        // Returns whichever entry the decoded map yields first, so with several devices the result
        // is not picked by deviceId.
        return sessions.values.firstOrNull()?.toStoredSession()
    }

    fun findSessionByDeviceNo(deviceNo: String): StoredSession? {
        // Scans every session, and if more than one has the same deviceNo, the first match is
        // returned.
        return loadAllSessionsMap().values.find { it.deviceNo == deviceNo }?.toStoredSession()
    }

    fun saveSession(session: StoredSession) {
        // Saving with an existing deviceId replaces that device's entry instead of adding a second
        // one.
        val sessions = loadAllSessionsMap()
        // 使用 deviceId 作为键存储多个设备
        sessions[session.deviceId] = SessionWrapper.fromStoredSession(session)
        saveAllSessions(sessions)
    }

    fun clear() {
        // Drops all device sessions at once and leaves any other keys in this preferences file
        // alone.
        prefs.edit().remove(KEY_SESSIONS).apply()
    }

    // 更新最新心跳时间
    fun updateLastHeartbeatTime(deviceId: String, timestamp: Long) {
        val sessions = loadAllSessionsMap()
        // For an unknown deviceId nothing changes and nothing is written.
        sessions[deviceId]?.let { sessionWrapper ->
            // 由于 Kotlin 的数据类不可变性，我们需要创建一个新的复本
            val updatedWrapper = sessionWrapper.copy(lastHeartbeatTime = timestamp)
            sessions[deviceId] = updatedWrapper
            saveAllSessions(sessions)
        }
    }

    companion object {
        private const val PREFS_NAME = "ivs_device_cloud"
        private const val KEY_SESSIONS = "device_sessions"  // 多个会话的键

        /**
         * Volatile plus the second null check inside synchronized ensure concurrent first calls
         * build only one instance.
         */
        @Volatile
        private var instance: IvsPreferences? = null

        fun getInstance(context: Context): IvsPreferences {
            return instance ?: synchronized(this) {
                // Only the application context is kept, so the instance does not hold on to an
                // Activity.
                instance ?: IvsPreferences(context.applicationContext).also { instance = it }
            }
        }
    }
}
