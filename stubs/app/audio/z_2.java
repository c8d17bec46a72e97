// Stand-in for minified okhttp3.HttpUrl.Builder (OkHttp): hands each call on to the real builder; e() gives the built url, whose field i is its string (HttpUrl.url).
package app.audio;

import okhttp3.HttpUrl;

public final class z_2 {
    final HttpUrl.Builder builder = new HttpUrl.Builder();

    /** scheme */
    public z_2 l(String scheme) { builder.scheme(scheme); return this; }

    /** host */
    public z_2 h(String host) { builder.host(host); return this; }

    /** port */
    public z_2 j(int port) { builder.port(port); return this; }

    /** addPathSegment */
    public z_2 b(String segment) { builder.addPathSegment(segment); return this; }

    /** addQueryParameter */
    public z_2 d(String name, String value) { builder.addQueryParameter(name, value); return this; }

    /** build() */
    public Url e() { return new Url(builder.build()); }

    /** The minified HttpUrl: i is its string form. */
    public static final class Url {
        public final HttpUrl url;
        public final String i;

        Url(HttpUrl url) { this.url = url; this.i = url.toString(); }
    }
}
