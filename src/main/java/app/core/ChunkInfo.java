/*
 * Value holder whose final fields pair a byte array, stored as given, with an int size and a
 * boolean flag.
 */
package app.core;

public final class ChunkInfo {
    public final byte[] data;
    public final boolean flag;
    public final int size;

    public ChunkInfo(byte[] bArr, int i, boolean z) {
        this.size = i;
        this.data = bArr;
        this.flag = z;
    }
}
