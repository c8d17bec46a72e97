// Stand-in for minified androidx.security.crypto.MasterKeys (security-crypto): hands on to the real one.
package S1;

import androidx.security.crypto.MasterKeys;

public final class e_2 {
    private e_2() {}

    /** MasterKeys.getOrCreate(AES256_GCM_SPEC) */
    public static String a() throws Exception {
        return MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
    }
}
