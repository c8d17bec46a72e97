// Stand-in for minified okhttp3.RequestBody.Companion (OkHttp): a is create(content, mediaType), the real body.
package app.audio;

import okhttp3.RequestBody;

public final class O_2 {
    private O_2() {}

    /** RequestBody.create(String, MediaType) */
    public static RequestBody a(String content, E_2 type) {
        return RequestBody.create(content, type.type);
    }
}
