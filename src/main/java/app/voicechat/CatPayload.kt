package app.voicechat

/** What a proactive Notify event brings: ProfileSyncCollector records each kind but the blind box. */
sealed class CatPayload {
    class ReminderPayload(val content: String) : CatPayload()
    class CardPayload(val title: String, val body: String) : CatPayload()
    class InitiatePayload(val content: String) : CatPayload()
    class SelfTalkPayload(val content: String) : CatPayload()
    class ReflectionPayload(val content: String) : CatPayload()
    object BlindBoxPayload : CatPayload()
}
