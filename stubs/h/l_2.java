// Stand-in for minified androidx.appcompat.app.AppCompatDelegate.Api24Impl (appcompat): a is
// LocaleList.forLanguageTags.
package h;

import android.os.LocaleList;

public final class l_2 {
    private l_2() {
    }

    public static LocaleList a(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
