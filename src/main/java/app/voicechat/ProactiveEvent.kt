package app.voicechat

/** An event of ProactiveAgent's flow; a Notify event carries what ProfileSyncCollector writes into the chat log. */
interface ProactiveEvent {
    interface Notify : ProactiveEvent {
        val payload: CatPayload
    }
}
