// Stand-in for minified okhttp3.Response (OkHttp): wraps the real response.
package app.audio;

import okhttp3.Response;

public class S_2 {
    public final Response response;

    public S_2(Response response) {
        this.response = response;
    }
}
