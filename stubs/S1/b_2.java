// Stand-in for minified EncryptedSharedPreferences.PrefKeyEncryptionScheme (security-crypto): the real constant.
package S1;

import androidx.security.crypto.EncryptedSharedPreferences;

public final class b_2 {
    private b_2() {}

    public static final EncryptedSharedPreferences.PrefKeyEncryptionScheme AES256_SIV =
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
}
