// Stand-in for minified okhttp3.Request.Builder (OkHttp): hands each call on to the real builder.
package app.audio;

import okhttp3.Request;

public final class L_2 {
    final Request.Builder builder = new Request.Builder();

    public L_2() {}

    /** url(String) */
    public L_2 i(String url) {
        builder.url(url);
        return this;
    }

    /** header(name, value) */
    public L_2 c(String name, String value) {
        builder.header(name, value);
        return this;
    }

    /** post(body) */
    public L_2 f(okhttp3.RequestBody body) {
        builder.post(body);
        return this;
    }

    /** build() */
    public Request b() {
        return builder.build();
    }
}
