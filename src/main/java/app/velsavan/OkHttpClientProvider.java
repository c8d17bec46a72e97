/*
 * Supplies one of two OkHttp client setups as a zero-argument function, chosen by the id stored at
 * construction. Id 0 builds a short-timeout client and any other id builds a long-timeout one.
 * Each invoke builds a new client.
 */
package app.velsavan;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    public static final OkHttpClientProvider DEFAULT_CLIENT = new OkHttpClientProvider(0, 0);
    public static final OkHttpClientProvider LONG_TIMEOUT_CLIENT = new OkHttpClientProvider(0, 1);
    public final int $r8$classId;

    public OkHttpClientProvider(int i, int i2) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(i);
        this.$r8$classId = i2;
    }

    @Override
    public final OkHttpClient invoke() {
        switch (this.$r8$classId) {
            case 0:
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                long j = 10;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(j, timeUnit);
                clientBuilder.readTimeout(30L, timeUnit);
                clientBuilder.writeTimeout(15L, timeUnit);
                return new app.audio.J_2(clientBuilder);
            // Any id other than 0, including LONG_TIMEOUT_CLIENT's 1, lands here: 30 s to connect
            // and 30 min each to read and write.
            default:
                OkHttpClient.Builder clientBuilder2 = new OkHttpClient.Builder();
                clientBuilder2.connectTimeout(30L, TimeUnit.SECONDS);
                long j2 = 30;
                TimeUnit timeUnit2 = TimeUnit.MINUTES;
                clientBuilder2.readTimeout(j2, timeUnit2);
                clientBuilder2.writeTimeout(j2, timeUnit2);
                return new OkHttpClient(clientBuilder2);
        }
    }
}
