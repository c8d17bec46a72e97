// Stand-in for minified okhttp3.Response (OkHttp): wraps the real response handed to a WebSocket listener.
package app.audio;

import okhttp3.Response;

public final class S_2 {
    public final Response response;

    public S_2(Response response) {
        this.response = response;
    }
}
