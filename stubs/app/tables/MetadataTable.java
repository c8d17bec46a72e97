// Stand-in for androidx.emoji2.text.flatbuffer.MetadataItem (AndroidX emoji2; its __offset, bb and
// bb_pos are protected there) under an invented name: a plain holder of the flatbuffer, the table
// position and the vtable offsets by field slot.
package app.tables;

public final class MetadataTable {
    public Object buffer;
    public int position;
    public int[] offsets = new int[0];

    public int offset(int vtableOffset) {
        int slot = (vtableOffset - 4) / 2;
        return slot >= 0 && slot < offsets.length ? offsets[slot] : 0;
    }
}
