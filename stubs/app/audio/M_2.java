// Stand-in for minified okhttp3.Request (OkHttp): wraps the real request the stand-in builder L_2 builds.
package app.audio;

import okhttp3.Request;

public final class M_2 {
    public final Request real;

    public M_2(Request real) {
        this.real = real;
    }
}
