/*
 * Holds the relative WebSocket API paths for translation, meeting speech recognition and
 * full-chain voice, plus a logConnect entry point.
 */
package com.pd.earbuds2.ivs

object IvsWsConnectLog {
    const val API_AI_TRANSLATE = "app-ws/v1/realtime_speech_trans"
    const val API_AI_MEETING_ASR = "app-ws/v1/long-asr"
    const val API_FULL_CHAIN_VOICE = "app-ws/v2/asr"

    fun logConnect(
        tag: String,
        apiPath: String,
        connectUrl: String,
        @Suppress("UNUSED_PARAMETER") session: IvsPreferences.StoredSession,
    ) {
    }
}
