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
    public L_2 f(P_2 body) {
        builder.post(body.real);
        return this;
    }

    /** build() */
    public M_2 b() {
        return new M_2(builder.build());
    }
}
