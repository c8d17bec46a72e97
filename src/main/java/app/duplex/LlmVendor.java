package app.duplex;

/**
 * Which vendor serves LLM; VendorConfig keeps the choice in llmVendor.
 */
public enum LlmVendor {
    DOUBAO
}
