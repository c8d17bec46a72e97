// Stand-in for minified okhttp3.CipherSuite (OkHttp), merged into app.audio: the real suite, `real`; b.c is
// its companion's forJavaName.
package app.audio;

public final class j {
    public static final Companion b = new Companion();

    public final okhttp3.CipherSuite real;

    public j(okhttp3.CipherSuite real) {
        this.real = real;
    }

    public static final class Companion {
        /** CipherSuite.forJavaName(javaName) */
        public j c(String javaName) {
            return new j(okhttp3.CipherSuite.forJavaName(javaName));
        }
    }
}
