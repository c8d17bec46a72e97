// Stand-in for minified retrofit2.converter.gson.GsonConverterFactory (Retrofit converter-gson): c() = create().
package R4;

import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 {
    private a_2() {}

    public static GsonConverterFactory c() {
        return GsonConverterFactory.create();
    }
}
