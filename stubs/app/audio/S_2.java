// Stand-in for minified okhttp3.Response (OkHttp): wraps the real response.
package app.audio;

import okhttp3.Response;

public class S_2 implements java.io.Closeable {
    public final Response response;
    /** code */
    public final int e;
    /** body */
    public final V_2 h;

    public S_2(Response response) {
        this.response = response;
        this.e = response.code();
        this.h = response.body() == null ? null : new V_2(response.body());
    }

    /** header(name): the response's header, or null */
    public static String b(S_2 response, String name) {
        return response.response.header(name);
    }

    /** isSuccessful */
    public boolean c() {
        return response.isSuccessful();
    }

    /** close() */
    @Override
    public void close() {
        response.close();
    }
}
