// Stand-in for minified okhttp3.WebSocket (OkHttp): the socket type; x4.f_2 wraps the real socket.
package app.audio;

public interface Y_2 {
}
