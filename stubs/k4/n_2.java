// Stand-in for minified okhttp3.WebSocketListener (OkHttp), into which R8 also merged b, Image(bitmap) (Compose foundation): the real listener; each callback hands on to the minified name with the socket wrapped as x4.f_2 (q open, o text, p bytes, m closing, l closed, n failure).
package k4;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public abstract class n_2 extends WebSocketListener {
    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        q(new x4.f_2(webSocket), new app.audio.S_2(response));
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
        n(new x4.f_2(webSocket), t, response == null ? null : new app.audio.S_2(response));
    }

    /** onOpen */
    public void q(app.audio.Y_2 webSocket, app.audio.S_2 response) {}

    /** onMessage(text) */
    public void o(x4.f_2 webSocket, String text) {}

    /** onMessage(bytes) */
    public void p(x4.f_2 webSocket, y4.l_2 bytes) {}

    /** onClosing */
    public void m(app.audio.Y_2 webSocket, int code, String reason) {}

    /** onClosed */
    public void l(app.audio.Y_2 webSocket, int code, String reason) {}

    /** onFailure */
    public void n(app.audio.Y_2 webSocket, Throwable t, app.audio.S_2 response) {}

    /** Image(bitmap, null, modifier) (Compose foundation ImageKt), merged into this minified class */
    public static void b(d0.e_2 bitmap, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        n_2Image.image(bitmap, modifier, composer, 0);
    }
}
