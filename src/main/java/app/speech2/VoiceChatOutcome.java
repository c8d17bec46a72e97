/*
 * Holds a reply text, recognized text, a single TTS url, a list of TTS urls and a list of
 * segments, with value equality over all five fields.
 */
package app.speech2;

import androidx.fragment.app.W_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceChatOutcome {

    public final String replyText;
    public final String recognizedText;
    public final String ttsAudioUrl;
    /**
     * ttsAudioUrls and ttsSegments, like replyText, are dereferenced in hashCode, so they must be
     * non-null. recognizedText and ttsAudioUrl may be null.
     */
    public final List<String> ttsAudioUrls;
    public final List ttsSegments;

    public VoiceChatOutcome(String replyText, String recognizedText, String ttsAudioUrl, List<String> ttsAudioUrls, List ttsSegments) {
        this.replyText = replyText;
        this.recognizedText = recognizedText;
        this.ttsAudioUrl = ttsAudioUrl;
        this.ttsAudioUrls = ttsAudioUrls;
        this.ttsSegments = ttsSegments;
    }

    /**
     * Fields are compared in declaration order, and the comparison stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VoiceChatOutcome)) {
            return false;
        } else {
            VoiceChatOutcome other2 = (VoiceChatOutcome) other;
            if (!Intrinsics.areEqual(this.replyText, other2.replyText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recognizedText, other2.recognizedText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ttsAudioUrl, other2.ttsAudioUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ttsAudioUrls, other2.ttsAudioUrls)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ttsSegments, other2.ttsSegments);
            }

        }
    }

    /**
     * Combines the hashes in field order with multiplier 31, counting a null optional string as 0.
     * ttsAudioUrls is folded in through W_2.j with the running value and 31, and the hash of
     * ttsSegments is added last.
     */
    @Override
    public final int hashCode() {
        int hash = this.replyText.hashCode() * 31;
        String text = this.recognizedText;

        int result = hash + (text == null ? 0 : text.hashCode());

        result *= 31;
        text = this.ttsAudioUrl;

        result += (text == null ? 0 : text.hashCode());
        return W_2.j(this.ttsAudioUrls, result * 31, 31) + this.ttsSegments.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = (new StringBuilder()).append("VoiceChatOutcome(replyText=").append(this.replyText).append(", recognizedText=").
                append(this.recognizedText).append(", ttsAudioUrl=").append(this.ttsAudioUrl).append(", ttsAudioUrls=").append(this.ttsAudioUrls).
                append(", ttsSegments=").append(this.ttsSegments).append(")");
        return sb.toString();
    }
}
