/*
 * Value type for one finished translation: recognized text, its translation, optional source and
 * target fields, and the list of MP3 TTS chunks. equals and hashCode cover all five fields.
 */
package app.velsavan;

import java.util.List;
import java.util.Objects;

public final class TranslateResult {
    public final String text;
    public final String translatedText;
    public final String source;
    public final String target;
    public final List<byte[]> ttsMp3Chunks;

    public TranslateResult(String str, String str2, String str3, String str4, List list) {
        this.text = str;
        this.translatedText = str2;
        this.source = str3;
        this.target = str4;
        this.ttsMp3Chunks = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslateResult)) {
            return false;
        }
        TranslateResult translateResult = (TranslateResult) obj;
        if (!Objects.equals(this.text, translateResult.text)) {
            return false;
        }
        if (!Objects.equals(this.translatedText, translateResult.translatedText)) {
            return false;
        }
        if (!Objects.equals(this.source, translateResult.source)) {
            return false;
        }
        if (!Objects.equals(this.target, translateResult.target)) {
            return false;
        }
        // List.equals compares the byte[] elements with their own equals, which for arrays is
        // reference identity. Two results holding equal audio in different arrays are therefore
        // not equal.
        if (!Objects.equals(this.ttsMp3Chunks, translateResult.ttsMp3Chunks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order: a null source or target adds 0, while text,
        // translatedText and the chunk list are hashed directly.
        int e = (this.text.hashCode() * 31 + this.translatedText.hashCode()) * 31;
        String str = this.source;
        int hashCode;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        e = (e + hashCode) * 31;
        String str2 = this.target;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return this.ttsMp3Chunks.hashCode() + ((e + i) * 31);
    }

    @Override
    public final String toString() {
        // The label reads "VelsaVanResult", not the class name.
        return "VelsaVanResult(text=" + this.text + ", translatedText=" + this.translatedText + ", source=" + this.source + ", target=" + this.target + ", ttsMp3Chunks=" + this.ttsMp3Chunks + ")";
    }
}
