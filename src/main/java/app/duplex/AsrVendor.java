package app.duplex;

/**
 * Which vendor serves ASR; VendorConfig keeps the choice in asrVendor.
 */
public enum AsrVendor {
    DOUBAO
}
