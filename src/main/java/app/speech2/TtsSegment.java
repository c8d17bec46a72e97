/*
 * Pair compared by url and text, where text may be null in equals, hashCode and toString alike.
 */
package app.speech2;

import kotlin.jvm.internal.Intrinsics;

/**
 * TTS 片段：音频 url 及可选的文本。
 */
public final class TtsSegment {
    public final String url;
    public final String text;

    public TtsSegment(String url, String text) {
        this.url = url;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TtsSegment)) {
            return false;
        } else {
            TtsSegment other2 = (TtsSegment) other;
            if (!Intrinsics.areEqual(url, other2.url)) {
                return false;
            } else {
                return Intrinsics.areEqual(text, other2.text);
            }

        }
    }

    /**
     * Hash is url*31 plus the hash of text, or plus 0 when text is null. url is dereferenced, so
     * it must be non-null.
     */
    @Override
    public final int hashCode() {
        int result = url.hashCode();
        result *= 31;
        String value = this.text;

        result += (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "TtsSegment(url=" + this.url + ", text=" + this.text + ")";
    }
}
