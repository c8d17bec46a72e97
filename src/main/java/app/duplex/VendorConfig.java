/*
 * Holds one immutable set of voice-pipeline settings: a vendor choice for each of speech
 * recognition, language model and speech synthesis, plus the credential, model, voice and cluster
 * strings for every provider, whichever one is selected. Nothing validates or changes the values
 * after construction, so two configs count as the same exactly when all thirty fields match.
 * equals, hashCode and toString each walk the fields in the same order as the constructor, with
 * the three enums first. Because equals and hashCode agree field by field, a config can serve as a
 * map key or be compared with the previous one to detect that settings changed.
 */
package app.duplex;

import kotlin.jvm.internal.Intrinsics;

public final class VendorConfig {
    /**
     * Selected vendor for each pipeline stage; being enum constants, they are compared by
     * reference in equals.
     */
    public final AsrVendor asrVendor;
    public final LlmVendor llmVendor;
    public final TtsVendor ttsVendor;
    /**
     * The string fields come in three provider groups, marked by their name prefixes, in the order
     * the constructor takes them: twelve for the first group, covering its duplex settings too,
     * then eight, then seven.
     */
    public final String doubaoAsrAppId;
    public final String doubaoAsrAccessToken;
    public final String doubaoDuplexApiKey;
    public final String doubaoDuplexModel;
    public final String doubaoDuplexVoice;
    public final String doubaoDuplexInstructions;
    public final String doubaoLlmApiKey;
    public final String doubaoLlmModel;
    public final String doubaoTtsAppId;
    public final String doubaoTtsAccessToken;
    public final String doubaoTtsCluster;
    public final String doubaoTtsVoice;
    public final String volcAsrAppId;
    public final String volcAsrAccessToken;
    public final String volcLlmApiKey;
    public final String volcLlmModel;
    public final String volcTtsAppId;
    public final String volcTtsAccessToken;
    public final String volcTtsCluster;
    public final String volcTtsVoice;
    public final String qwenAsrApiKey;
    public final String qwenAsrModel;
    public final String qwenLlmApiKey;
    public final String qwenLlmModel;
    public final String qwenTtsApiKey;
    public final String qwenTtsModel;
    public final String qwenTtsVoice;

    /**
     * Takes all thirty values positionally and stores each reference unchanged, so swapping two
     * adjacent string arguments of the same type compiles but silently mixes up settings.
     */
    public VendorConfig(AsrVendor asrVendor, LlmVendor llmVendor, TtsVendor ttsVendor, String doubaoAsrAppId, String doubaoAsrAccessToken, String doubaoDuplexApiKey, String doubaoDuplexModel, String doubaoDuplexVoice, String doubaoDuplexInstructions, String doubaoLlmApiKey, String doubaoLlmModel, String doubaoTtsAppId, String doubaoTtsAccessToken, String doubaoTtsCluster, String doubaoTtsVoice, String volcAsrAppId, String volcAsrAccessToken, String volcLlmApiKey, String volcLlmModel, String volcTtsAppId, String volcTtsAccessToken, String volcTtsCluster, String volcTtsVoice, String qwenAsrApiKey, String qwenAsrModel, String qwenLlmApiKey, String qwenLlmModel, String qwenTtsApiKey, String qwenTtsModel, String qwenTtsVoice) {
        this.asrVendor = asrVendor;
        this.llmVendor = llmVendor;
        this.ttsVendor = ttsVendor;
        this.doubaoAsrAppId = doubaoAsrAppId;
        this.doubaoAsrAccessToken = doubaoAsrAccessToken;
        this.doubaoDuplexApiKey = doubaoDuplexApiKey;
        this.doubaoDuplexModel = doubaoDuplexModel;
        this.doubaoDuplexVoice = doubaoDuplexVoice;
        this.doubaoDuplexInstructions = doubaoDuplexInstructions;
        this.doubaoLlmApiKey = doubaoLlmApiKey;
        this.doubaoLlmModel = doubaoLlmModel;
        this.doubaoTtsAppId = doubaoTtsAppId;
        this.doubaoTtsAccessToken = doubaoTtsAccessToken;
        this.doubaoTtsCluster = doubaoTtsCluster;
        this.doubaoTtsVoice = doubaoTtsVoice;
        this.volcAsrAppId = volcAsrAppId;
        this.volcAsrAccessToken = volcAsrAccessToken;
        this.volcLlmApiKey = volcLlmApiKey;
        this.volcLlmModel = volcLlmModel;
        this.volcTtsAppId = volcTtsAppId;
        this.volcTtsAccessToken = volcTtsAccessToken;
        this.volcTtsCluster = volcTtsCluster;
        this.volcTtsVoice = volcTtsVoice;
        this.qwenAsrApiKey = qwenAsrApiKey;
        this.qwenAsrModel = qwenAsrModel;
        this.qwenLlmApiKey = qwenLlmApiKey;
        this.qwenLlmModel = qwenLlmModel;
        this.qwenTtsApiKey = qwenTtsApiKey;
        this.qwenTtsModel = qwenTtsModel;
        this.qwenTtsVoice = qwenTtsVoice;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, and anything that is not a VendorConfig, null
        // included, is unequal, before any field is read.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VendorConfig)) {
            return false;
        }
        VendorConfig that = (VendorConfig) other;
        // Enum constants are singletons, so != is enough for the three vendor fields; a differing
        // vendor ends the comparison before any string is checked.
        if (asrVendor != that.asrVendor) {
            return false;
        }
        if (llmVendor != that.llmVendor) {
            return false;
        }
        if (ttsVendor != that.ttsVendor) {
            return false;
        }
        // Intrinsics.areEqual is true when both values are null or the first equals the second, so
        // null strings compare without throwing; the first differing field returns false.
        if (!Intrinsics.areEqual(doubaoAsrAppId, that.doubaoAsrAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubaoAsrAccessToken, that.doubaoAsrAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubaoDuplexApiKey, that.doubaoDuplexApiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubaoDuplexModel, that.doubaoDuplexModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubaoDuplexVoice, that.doubaoDuplexVoice)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubaoDuplexInstructions, that.doubaoDuplexInstructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubaoLlmApiKey, that.doubaoLlmApiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubaoLlmModel, that.doubaoLlmModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubaoTtsAppId, that.doubaoTtsAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubaoTtsAccessToken, that.doubaoTtsAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubaoTtsCluster, that.doubaoTtsCluster)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubaoTtsVoice, that.doubaoTtsVoice)) {
            return false;
        }
        if (!Intrinsics.areEqual(volcAsrAppId, that.volcAsrAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(volcAsrAccessToken, that.volcAsrAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(volcLlmApiKey, that.volcLlmApiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(volcLlmModel, that.volcLlmModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(volcTtsAppId, that.volcTtsAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(volcTtsAccessToken, that.volcTtsAccessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(volcTtsCluster, that.volcTtsCluster)) {
            return false;
        }
        if (!Intrinsics.areEqual(volcTtsVoice, that.volcTtsVoice)) {
            return false;
        }
        if (!Intrinsics.areEqual(qwenAsrApiKey, that.qwenAsrApiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(qwenAsrModel, that.qwenAsrModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(qwenLlmApiKey, that.qwenLlmApiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(qwenLlmModel, that.qwenLlmModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(qwenTtsApiKey, that.qwenTtsApiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(qwenTtsModel, that.qwenTtsModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(qwenTtsVoice, that.qwenTtsVoice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the first vendor's hash and, for each later field in constructor order,
        // multiplies the running value by 31 and adds that field's hash, overflowing in int
        // arithmetic. With hashes 1, 2, 3 for the first three fields the steps are 1, 1*31+2=33,
        // then 33*31+3=1026. Every field's hashCode is called directly, so every field must be
        // non-null here, unlike in equals. Enum hash codes are identity based, so the value can
        // differ between process runs and should not be stored.
        int result = asrVendor.hashCode();
        return (((((((((((((((((((((((((((((((((((((((((((((((((((((((((result * 31) + llmVendor.hashCode()) * 31) + ttsVendor.hashCode()) * 31) + doubaoAsrAppId.hashCode()) * 31) + doubaoAsrAccessToken.hashCode()) * 31) + doubaoDuplexApiKey.hashCode()) * 31) + doubaoDuplexModel.hashCode()) * 31) + doubaoDuplexVoice.hashCode()) * 31) + doubaoDuplexInstructions.hashCode()) * 31) + doubaoLlmApiKey.hashCode()) * 31) + doubaoLlmModel.hashCode()) * 31) + doubaoTtsAppId.hashCode()) * 31) + doubaoTtsAccessToken.hashCode()) * 31) + doubaoTtsCluster.hashCode()) * 31) + doubaoTtsVoice.hashCode()) * 31) + volcAsrAppId.hashCode()) * 31) + volcAsrAccessToken.hashCode()) * 31) + volcLlmApiKey.hashCode()) * 31) + volcLlmModel.hashCode()) * 31) + volcTtsAppId.hashCode()) * 31) + volcTtsAccessToken.hashCode()) * 31) + volcTtsCluster.hashCode()) * 31) + volcTtsVoice.hashCode()) * 31) + qwenAsrApiKey.hashCode()) * 31) + qwenAsrModel.hashCode()) * 31) + qwenLlmApiKey.hashCode()) * 31) + qwenLlmModel.hashCode()) * 31) + qwenTtsApiKey.hashCode()) * 31) + qwenTtsModel.hashCode()) * 31) + qwenTtsVoice.hashCode();
    }

    @Override
    public String toString() {
        // Renders every field as name=value in constructor order, separated by commas inside
        // parentheses, so credential strings appear in full in the output.
        return "LingCeVendorConfig(asrVendor=" + asrVendor + ", llmVendor=" + llmVendor + ", ttsVendor=" + ttsVendor + ", doubaoAsrAppId=" + doubaoAsrAppId + ", doubaoAsrAccessToken=" + doubaoAsrAccessToken + ", doubaoDuplexApiKey=" + doubaoDuplexApiKey + ", " + "doubaoDuplexModel=" + doubaoDuplexModel + ", doubaoDuplexVoice=" + doubaoDuplexVoice + ", doubaoDuplexInstructions=" + doubaoDuplexInstructions + ", doubaoLlmApiKey=" + doubaoLlmApiKey + ", doubaoLlmModel=" + doubaoLlmModel + ", doubaoTtsAppId=" + doubaoTtsAppId + ", doubaoTtsAccessToken=" + doubaoTtsAccessToken + ", doubaoTtsCluster=" + doubaoTtsCluster + ", doubaoTtsVoice=" + doubaoTtsVoice + ", " + "volcAsrAppId=" + volcAsrAppId + ", volcAsrAccessToken=" + volcAsrAccessToken + ", volcLlmApiKey=" + volcLlmApiKey + ", volcLlmModel=" + volcLlmModel + ", volcTtsAppId=" + volcTtsAppId + ", volcTtsAccessToken=" + volcTtsAccessToken + ", volcTtsCluster=" + volcTtsCluster + ", volcTtsVoice=" + volcTtsVoice + ", " + "qwenAsrApiKey=" + qwenAsrApiKey + ", qwenAsrModel=" + qwenAsrModel + ", qwenLlmApiKey=" + qwenLlmApiKey + ", qwenLlmModel=" + qwenLlmModel + ", qwenTtsApiKey=" + qwenTtsApiKey + ", qwenTtsModel=" + qwenTtsModel + ", qwenTtsVoice=" + qwenTtsVoice + ')';
    }
}
