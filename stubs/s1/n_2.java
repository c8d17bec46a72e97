// Stand-in for minified androidx.core.widget.TextViewCompat.Api28Impl (androidx.core): b is getDigitStrings, c
// getTextMetricsParams and d setFirstBaselineToTopHeight, handed on to the real ones.
package s1;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;
import androidx.core.widget.TextViewCompatAccess;

public final class n_2 {
    private n_2() {}

    public static String[] b(DecimalFormatSymbols symbols) { return TextViewCompatAccess.digitStrings(symbols); }

    public static PrecomputedText.Params c(TextView view) { return TextViewCompatAccess.textMetricsParams(view); }

    public static void d(TextView view, int height) { TextViewCompatAccess.setFirstBaselineToTopHeight(view, height); }
}
