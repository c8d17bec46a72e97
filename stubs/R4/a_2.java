// Stand-in for minified retrofit2.converter.gson.GsonConverterFactory (Retrofit converter-gson): hands on to the real one.
package R4;

import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 {
    private a_2() {}

    /** create() */
    public static GsonConverterFactory c() {
        return GsonConverterFactory.create();
    }
}
