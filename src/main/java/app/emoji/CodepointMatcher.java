/*
 * Scans emoji spans for the one covering a fixed offset: a covering span is recorded and stops the
 * scan, spans ending at or before the offset let it go on.
 */
package app.emoji;

/**
 * Records the range that contains the given offset.
 */
public final class CodepointMatcher implements EmojiMatcher {
    public final int codepoint;
    public int matchStart = -1;
    public int matchEnd = -1;

    public CodepointMatcher(int codepoint) {
        this.codepoint = codepoint;
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public boolean matches(CharSequence charSequence, int start, int end, androidx.emoji2.text.TypefaceEmojiRasterizer metadata) {
        // With codepoint 5: [3,7) is recorded and stops; [0,5) continues since 5 <= 5; [6,8) stops
        // with nothing recorded, leaving both bounds at -1.
        if (start <= codepoint && codepoint < end) {
            matchStart = start;
            matchEnd = end;
            return false;
        } else if (end <= codepoint) {
            return true;
        }
        return false;
    }
}
