package app.duplex;

/**
 * Which vendor serves TTS; VendorConfig keeps the choice in ttsVendor.
 */
public enum TtsVendor {
    DOUBAO
}
