// Stand-in for minified EncryptedSharedPreferences.PrefValueEncryptionScheme (security-crypto): the real constant.
package S1;

import androidx.security.crypto.EncryptedSharedPreferences;

public final class c_2 {
    private c_2() {}

    public static final EncryptedSharedPreferences.PrefValueEncryptionScheme AES256_GCM =
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
}
