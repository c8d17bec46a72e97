// Stand-in for minified okhttp3.OkHttpClient (OkHttp): the real client, built from the stand-in builder I_2.
package app.audio;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class J_2 extends OkHttpClient {
    /** OkHttpClient(builder) */
    public J_2(I_2 builder) {
        super(builder.builder);
    }

    /** newWebSocket: the socket comes back as x4.f_2 (the RealWebSocket stand-in), the type its listeners see too. */
    @Override
    public WebSocket newWebSocket(Request request, WebSocketListener listener) {
        return new x4.f_2(super.newWebSocket(request, listener));
    }

    /** OkHttpClient(builder) from the real builder */
    public J_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    /** newWebSocket under its minified name */
    public WebSocket d(M_2 request, WebSocketListener listener) {
        return newWebSocket(request.real, listener);
    }

    /** newCall(request) */
    public CallView c(M_2 request) {
        return new CallView(newCall(request.real));
    }
}
