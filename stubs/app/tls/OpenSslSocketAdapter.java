// Stand-in for an invented facade name of OkHttp's AndroidSocketAdapter (okhttp3.internal.platform.android):
// the real adapter over the given OpenSSLSocketImpl class.
package app.tls;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

public class OpenSslSocketAdapter extends AndroidSocketAdapter implements SslSocketHandler {
    @SuppressWarnings("unchecked")
    public OpenSslSocketAdapter(Class<?> sslSocketClass) {
        super((Class<? super SSLSocket>) sslSocketClass);
    }
}
