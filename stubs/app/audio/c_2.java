// Stand-in for minified okhttp3.TlsVersion.Companion (OkHttp), merged into app.audio: i is forJavaName.
package app.audio;

public final class c_2 {
    private c_2() {}

    /** TlsVersion.forJavaName(javaName) */
    public static X_2 i(String javaName) {
        return new X_2(okhttp3.TlsVersion.forJavaName(javaName));
    }
}
