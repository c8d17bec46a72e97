// Stand-in for minified retrofit2.Retrofit.Builder (Retrofit): hands each call on to the real builder.
package app.util;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class n_2 {
    private final Retrofit.Builder builder = new Retrofit.Builder();

    /** callFactory; client(…) sets it, and callers may set it directly. */
    public Call.Factory b;

    /** The int is the minified constructor's selector; the real builder takes none. */
    public n_2(int unused) {}

    /** baseUrl */
    public n_2 f(String baseUrl) {
        builder.baseUrl(baseUrl);
        return this;
    }

    /** client */
    public n_2 l(OkHttpClient client) {
        b = client;
        return this;
    }

    /** addConverterFactory */
    public n_2 e(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    /** build */
    public Built j() {
        if (b != null) builder.callFactory(b);
        return new Built(builder.build());
    }

    /** The built minified retrofit2.Retrofit: only create(Class) is called. */
    public static final class Built {
        private final Retrofit retrofit;

        Built(Retrofit retrofit) {
            this.retrofit = retrofit;
        }

        /** create */
        public <T> T b(Class<T> service) {
            return retrofit.create(service);
        }
    }
}
