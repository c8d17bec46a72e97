/*
 * Stores the app's user settings in one Preferences DataStore named "user_preferences", reached
 * through the Context.dataStore delegate. Each setting pairs a typed key, a Flow that maps every
 * snapshot of the store to that key's value or a fixed default, and a suspend setter that writes
 * the key inside edit. Reading never saves the default, so a setting reports its default until its
 * setter first runs.
 */
package com.pd.earbuds2.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.duplex.AgentType
import app.duplex.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 用户偏好存储（DataStore）
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

/**
 * Every flow maps the same dataStore.data, so an edit to any key makes all of them recompute from
 * the new snapshot, including flows whose key did not change.
 */
class UserPreferences(private val context: Context) {

    private val voiceKey = stringPreferencesKey("selected_voice")
    private val interruptKey = booleanPreferencesKey("interrupt_enabled")
    private val textModeKey = booleanPreferencesKey("text_mode")
    private val notifyTodoKey = booleanPreferencesKey("notify_today_todo")
    private val notifyAlarmKey = booleanPreferencesKey("notify_alarm")
    private val assistantKindKey = stringPreferencesKey("assistant_kind")
    private val duplexVoiceKey = stringPreferencesKey("duplex_voice")
    private val modeSelectedKey  = booleanPreferencesKey("mode_selected")
    private val dailyReminderHourKey = intPreferencesKey("daily_reminder_hour")
    private val dailyReminderMinuteKey = intPreferencesKey("daily_reminder_minute")

    /** 助手架构类型 */
    val assistantKind: Flow<AgentType> = context.dataStore.data.map { prefs ->
        runCatching { AgentType.valueOf(prefs[assistantKindKey] ?: "") }
            .getOrDefault(AgentType.LINGXI)
    }
    // Saves the constant's name; assistantKind reads it back with valueOf inside runCatching, so a
    // missing key or a name that matches no AgentType constant yields LINGXI.
    suspend fun setAssistantKind(kind: AgentType) {
        context.dataStore.edit { it[assistantKindKey] = kind.name }
    }

    /** 是否已完成模式选择 */
    val modeSelected: Flow<Boolean> = context.dataStore.data.map { prefs ->
        prefs[modeSelectedKey] ?: false
    }
    suspend fun setModeSelected(selected: Boolean) {
        context.dataStore.edit { it[modeSelectedKey] = selected }
    }

    /** 端到端实时音声对话的音色，不在可选列表中时回退到默认音色 */
    val duplexVoice: Flow<String> = context.dataStore.data.map { prefs ->
        val v = prefs[duplexVoiceKey] ?: "zh_female_vv_uranus_bigtts"
        if (AppConfig.VOICES_NON_EN.any { it.id == v }) v else "zh_female_vv_uranus_bigtts"
    }
    // Any id is stored as given; duplexVoice checks it against AppConfig.VOICES_NON_EN on each
    // read and reports zh_female_vv_uranus_bigtts when the id is not in that list.
    suspend fun setDuplexVoice(voiceId: String) {
        context.dataStore.edit { it[duplexVoiceKey] = voiceId }
    }

    // Unlike duplexVoice, the stored name is returned without checking it against any voice list;
    // with nothing saved it is 聆小糖.
    val selectedVoice: Flow<String> = context.dataStore.data.map { prefs ->
        prefs[voiceKey] ?: "聆小糖"
    }

    suspend fun setSelectedVoice(name: String) {
        context.dataStore.edit { it[voiceKey] = name }
    }

    val interruptEnabled: Flow<Boolean> = context.dataStore.data.map { prefs ->
        prefs[interruptKey] ?: false
    }

    suspend fun setInterruptEnabled(enabled: Boolean) {
        context.dataStore.edit { it[interruptKey] = enabled }
    }

    val textMode: Flow<Boolean> = context.dataStore.data.map { prefs ->
        prefs[textModeKey] ?: false
    }

    suspend fun setTextMode(enabled: Boolean) {
        context.dataStore.edit { it[textModeKey] = enabled }
    }

    // ── 通知提醒 ──

    val notifyTodayTodo: Flow<Boolean> = context.dataStore.data.map { it[notifyTodoKey] ?: false }
    suspend fun setNotifyTodayTodo(enabled: Boolean) {
        context.dataStore.edit { it[notifyTodoKey] = enabled }
    }

    val notifyAlarm: Flow<Boolean> = context.dataStore.data.map { it[notifyAlarmKey] ?: false }
    suspend fun setNotifyAlarm(enabled: Boolean) {
        context.dataStore.edit { it[notifyAlarmKey] = enabled }
    }

    // ── 每日提醒时间 ──

    val dailyReminderHour: Flow<Int> = context.dataStore.data.map { it[dailyReminderHourKey] ?: 9 }
    // With neither reminder key saved, the time reads as 9:00.
    val dailyReminderMinute: Flow<Int> = context.dataStore.data.map { it[dailyReminderMinuteKey] ?: 0 }
    // Hour and minute are written in a single edit, so the stored pair is replaced in one
    // transaction rather than in two separate writes.
    suspend fun setDailyReminderTime(hour: Int, minute: Int) {
        context.dataStore.edit {
            it[dailyReminderHourKey] = hour
            it[dailyReminderMinuteKey] = minute
        }
    }
}
