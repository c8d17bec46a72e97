// Stand-in for minified okio.ByteString (Okio): wraps the real byte string.
package y4;

import okio.ByteString;

public class l_2 {
    public final ByteString byteString;

    public l_2(ByteString byteString) {
        this.byteString = byteString;
    }

    /** toByteArray() */
    public byte[] l() {
        return byteString.toByteArray();
    }
}
