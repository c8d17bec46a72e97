// Stand-in for an invented facade name of OkHttp's SocketAdapter (okhttp3.internal.platform.android): the real interface.
package app.tls;

public interface SslSocketHandler extends okhttp3.internal.platform.android.SocketAdapter {
}
