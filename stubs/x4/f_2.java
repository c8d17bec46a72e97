// Stand-in for minified okhttp3.internal.ws.RealWebSocket (OkHttp): hands each call on to the real socket.
package x4;

import okhttp3.WebSocket;

public class f_2 implements app.audio.Y_2 {
    public final WebSocket webSocket;

    public f_2(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    /** close(code, reason) */
    public boolean c(int code, String reason) {
        return webSocket.close(code, reason);
    }
}
