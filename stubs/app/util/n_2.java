// Stand-in for minified retrofit2.Retrofit.Builder (Retrofit): f = baseUrl, l = client, b = callFactory, e = addConverterFactory, j = build.
package app.util;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class n_2 {
    private final Retrofit.Builder builder = new Retrofit.Builder();
    /** callFactory, read by j() when set */
    public Call.Factory b;

    /** The int is the R8 class id of the minified constructor; it selects nothing here. */
    public n_2(int classId) {}

    public void f(String baseUrl) {
        builder.baseUrl(baseUrl);
    }

    public void l(OkHttpClient client) {
        b = client;
    }

    public void e(Converter.Factory factory) {
        builder.addConverterFactory(factory);
    }

    public Built j() {
        if (b != null) {
            builder.callFactory(b);
        }
        return new Built(builder.build());
    }

    /** Stand-in for the minified retrofit2.Retrofit that j() returns: b = create. */
    public static final class Built {
        private final Retrofit retrofit;

        Built(Retrofit retrofit) {
            this.retrofit = retrofit;
        }

        public <T> T b(Class<T> service) {
            return retrofit.create(service);
        }
    }
}
