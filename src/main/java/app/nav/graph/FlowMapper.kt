package app.nav.graph

import app.voicechat.AgentStatus
import app.voicechat.HomeVoiceUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** 语音状态不是 Idle 即视为忙碌。 */
fun Flow<HomeVoiceUi>.mapOrLoading(): Flow<Boolean> = map { result ->
    result.state != AgentStatus.Idle
}
