// Stand-in for minified okhttp3.RequestBody.Companion (OkHttp): a is toRequestBody(String, MediaType).
package app.audio;

import okhttp3.RequestBody;

public final class O_2 {
    /** String.toRequestBody(contentType) */
    public static P_2 a(String content, E_2 contentType) {
        return new P_2(RequestBody.create(content, contentType == null ? null : contentType.real));
    }
}
