// Stand-in for minified okhttp3.internal.ws.RealWebSocket (OkHttp): hands each call on to the real socket; like
// RealWebSocket it is also an okhttp3.WebSocket.
package x4;

import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;

public class f_2 implements app.audio.Y_2, WebSocket {
    public final WebSocket webSocket;

    public f_2(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    /** close(code, reason) */
    public boolean c(int code, String reason) {
        return webSocket.close(code, reason);
    }

    /** send(data, formatOpcode): opcode 2 sends a binary frame, any other a text frame. */
    public boolean h(int formatOpcode, y4.l_2 data) {
        return formatOpcode == 2 ? webSocket.send(data.byteString) : webSocket.send(data.byteString.utf8());
    }

    /** send(text) */
    public boolean i(String text) {
        return webSocket.send(text);
    }

    /** cancel() */
    public void a() {
        webSocket.cancel();
    }

    @Override
    public Request request() {
        return webSocket.request();
    }

    @Override
    public long queueSize() {
        return webSocket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return webSocket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return webSocket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return webSocket.close(code, reason);
    }

    @Override
    public void cancel() {
        webSocket.cancel();
    }
}
