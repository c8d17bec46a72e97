// Stand-in for minified androidx.appcompat.app.AppCompatDelegate.Api33Impl (appcompat): a is
// LocaleManager.getApplicationLocales, b setApplicationLocales.
package h;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class m_2 {
    private m_2() {
    }

    public static LocaleList a(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void b(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
