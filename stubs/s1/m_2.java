// Stand-in for minified androidx.core.widget.TextViewCompat.Api24Impl (androidx.core): a is getInstance(locale), the
// locale's DecimalFormatSymbols, handed on to the real one.
package s1;

import android.icu.text.DecimalFormatSymbols;
import androidx.core.widget.TextViewCompatAccess;
import java.util.Locale;

public final class m_2 {
    private m_2() {}

    public static DecimalFormatSymbols a(Locale locale) { return TextViewCompatAccess.decimalFormatSymbols(locale); }
}
