package app.duplex;

/**
 * Gender of a DuplexVoice, shown when voices are listed.
 */
public enum VoiceGender {
    FEMALE,
    MALE
}
