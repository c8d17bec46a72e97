// Stand-in for minified androidx.core.os.LocaleListPlatformWrapper (AndroidX core, package-private
// there): a holds the platform LocaleList.
package i1;

import android.os.LocaleList;

public final class j {
    public final LocaleList a;

    public j(LocaleList locales) {
        this.a = locales;
    }
}
