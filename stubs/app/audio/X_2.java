// Stand-in for minified okhttp3.TlsVersion (OkHttp), merged into app.audio: the real version, `real`.
package app.audio;

public final class X_2 {
    public final okhttp3.TlsVersion real;

    public X_2(okhttp3.TlsVersion real) {
        this.real = real;
    }
}
