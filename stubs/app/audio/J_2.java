// Stand-in for minified okhttp3.OkHttpClient (OkHttp): the real client, built from the stand-in builder I_2.
package app.audio;

import okhttp3.OkHttpClient;

public class J_2 extends OkHttpClient {
    /** OkHttpClient(builder) */
    public J_2(I_2 builder) {
        super(builder.builder);
    }
}
