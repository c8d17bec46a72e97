package app.voicechat;

/**
 * A command the voice chat screen receives: StartRecordingEvent or StartTranslationEvent.
 */
public abstract sealed class VoiceChatCommand permits StartRecordingEvent, StartTranslationEvent {
    VoiceChatCommand() {
    }
}
