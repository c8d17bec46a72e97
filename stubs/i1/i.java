// Stand-in for minified androidx.core.os.LocaleListCompat (AndroidX core), whose wrapped list is
// private there: a is the wrapper, b the empty list; real() the library's own.
package i1;

import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public final class i {
    public static final i b = new i(new j(LocaleList.getEmptyLocaleList()));
    public final j a;

    public i(j wrapper) {
        this.a = wrapper;
    }

    public LocaleListCompat real() {
        return LocaleListCompat.wrap(a.a);
    }
}
