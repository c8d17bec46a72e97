// Stand-in for minified okhttp3.ResponseBody (OkHttp): wraps the real body.
package app.audio;

import java.io.IOException;
import java.io.UncheckedIOException;
import okhttp3.ResponseBody;

public final class V_2 {
    public final ResponseBody body;

    public V_2(ResponseBody body) {
        this.body = body;
    }

    /** bytes() */
    public byte[] a() {
        // Unlike OkHttp's bytes() and string(), which throw checked IOException, this stub
        // rethrows it unchecked.
        try {
            return body.bytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** string() */
    public String f() {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
