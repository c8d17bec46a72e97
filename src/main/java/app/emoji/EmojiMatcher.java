package app.emoji;

/**
 * An interface for supporting pluggable emoji matchers.
 */
public interface EmojiMatcher {
    /**
     * @return a result object for building the result
     */
    Object getResult();

    /**
     * Called with the current position pointing to each code point.
     *
     * @param charSequence the input string
     * @param start the index to start matching
     * @param end the index one beyond the end of the input
     * @param metadata the metadata for the current match attempt
     * @return true to continue scanning, false if it has a match
     */
    boolean matches(CharSequence charSequence, int start, int end, androidx.emoji2.text.TypefaceEmojiRasterizer metadata);
}
