// Stand-in for an invented facade name of OkHttp's DeferredSocketAdapter.Factory (okhttp3.internal.platform.android):
// the real interface, with create handing on to getOpenSslSocket, the name the first commit gives it.
package app.tls;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public interface SocketMatcher extends DeferredSocketAdapter.Factory {
    SslSocketHandler getOpenSslSocket(SSLSocket sslSocket);

    @Override
    default SocketAdapter create(SSLSocket sslSocket) {
        return getOpenSslSocket(sslSocket);
    }
}
