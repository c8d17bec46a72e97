// Stand-in for minified okhttp3.OkHttpClient.Builder (OkHttp): hands each call on to the real builder.
package app.audio;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public final class I_2 {
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public I_2() {}

    /** connectTimeout */
    public I_2 a(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    /** readTimeout */
    public I_2 c(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    /** pingInterval */
    public I_2 b(long interval, TimeUnit unit) {
        builder.pingInterval(interval, unit);
        return this;
    }

    /** writeTimeout */
    public I_2 e(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return this;
    }
}
