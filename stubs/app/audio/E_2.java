// Stand-in for minified okhttp3.MediaType (OkHttp): wraps the real media type.
package app.audio;

import okhttp3.MediaType;

public final class E_2 {
    public final MediaType type;

    public E_2(MediaType type) {
        this.type = type;
    }
}
