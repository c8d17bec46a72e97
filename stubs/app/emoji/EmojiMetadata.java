// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer (AndroidX emoji2; its metadata item and
// has-glyph cache are private there) under an invented name: a plain holder of the metadata table,
// the code points and the glyph state bits.
package app.emoji;

import app.tables.MetadataTable;

public final class EmojiMetadata {
    public int state;
    public MetadataTable table = new MetadataTable();
    public int[] codepoints = new int[0];

    public MetadataTable getTable() {
        return table;
    }

    public int getCodepointAt(int index) {
        return codepoints[index];
    }
}
