// Stand-in for minified okhttp3.RequestBody (OkHttp): wraps the real body; Companion is its companion O_2.
package app.audio;

import okhttp3.RequestBody;

public final class P_2 {
    public static final O_2 Companion = new O_2();

    public final RequestBody real;

    public P_2(RequestBody real) {
        this.real = real;
    }
}
