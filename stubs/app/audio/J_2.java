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

    /** newCall(request) */
    public RealCall c(Request request) {
        return new RealCall(newCall(request));
    }

    /** Minified okhttp3.internal.connection.RealCall: h is execute(), its response as S_2. */
    public static final class RealCall {
        public final okhttp3.Call call;

        RealCall(okhttp3.Call call) {
            this.call = call;
        }

        public S_2 h() throws java.io.IOException {
            return new S_2(call.execute());
        }
    }

    /** newWebSocket under its minified name */
    public WebSocket d(Request request, WebSocketListener listener) {
        return newWebSocket(request, listener);
    }
}
