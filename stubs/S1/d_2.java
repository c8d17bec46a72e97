// Stand-in for minified androidx.security.crypto.EncryptedSharedPreferences (security-crypto): hands on to the real one.
package S1;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

public final class d_2 {
    private d_2() {}

    /** EncryptedSharedPreferences.create(name, masterKeyAlias, context, keyScheme, valueScheme) */
    public static SharedPreferences a(String name, String masterKeyAlias, Context context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme,
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme) throws Exception {
        return EncryptedSharedPreferences.create(name, masterKeyAlias, context, keyScheme, valueScheme);
    }
}
