// Stand-in for minified okhttp3.Handshake (OkHttp), merged into app.audio: builds the real handshake, `real`,
// from the version, suite, local certificates and the peer certificates' supplier.
package app.audio;

import java.security.cert.Certificate;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class w_2 {
    public final okhttp3.Handshake real;

    @SuppressWarnings("unchecked")
    public w_2(X_2 tlsVersion, j cipherSuite, List<Certificate> localCertificates, Function0 peerCertificates) {
        this.real = new okhttp3.Handshake(tlsVersion.real, cipherSuite.real, localCertificates, peerCertificates);
    }
}
