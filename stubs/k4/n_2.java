// Stand-in for minified okhttp3.WebSocketListener (OkHttp): a real WebSocketListener whose callbacks hand on to
// the minified names (q open, o text, p bytes, m closing, l closed, n failure) with the socket wrapped as x4.f_2.
package k4;

import app.audio.S_2;
import app.audio.Y_2;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public abstract class n_2 extends WebSocketListener {
    public void q(Y_2 webSocket, S_2 response) {}

    public void o(x4.f_2 webSocket, String text) {}

    public void p(x4.f_2 webSocket, y4.l_2 bytes) {}

    public void m(Y_2 webSocket, int code, String reason) {}

    public void l(Y_2 webSocket, int code, String reason) {}

    public void n(Y_2 webSocket, Throwable t, S_2 response) {}

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        q(new x4.f_2(webSocket), new S_2(response));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        o(new x4.f_2(webSocket), text);
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        p(new x4.f_2(webSocket), new y4.l_2(bytes));
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        m(new x4.f_2(webSocket), code, reason);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        l(new x4.f_2(webSocket), code, reason);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        n(new x4.f_2(webSocket), t, response == null ? null : new S_2(response));
    }
}
