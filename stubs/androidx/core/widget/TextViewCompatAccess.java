// Stand-in helper in androidx.core's own widget package: hands on to TextViewCompat's package-private Api23Impl,
// Api24Impl and Api28Impl members, for the s1 stand-ins.
package androidx.core.widget;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;
import java.util.Locale;

public final class TextViewCompatAccess {
    private TextViewCompatAccess() {}

    public static int breakStrategy(TextView view) { return TextViewCompat.Api23Impl.getBreakStrategy(view); }

    public static int hyphenationFrequency(TextView view) { return TextViewCompat.Api23Impl.getHyphenationFrequency(view); }

    public static DecimalFormatSymbols decimalFormatSymbols(Locale locale) { return TextViewCompat.Api24Impl.getInstance(locale); }

    public static String[] digitStrings(DecimalFormatSymbols symbols) { return TextViewCompat.Api28Impl.getDigitStrings(symbols); }

    public static PrecomputedText.Params textMetricsParams(TextView view) { return TextViewCompat.Api28Impl.getTextMetricsParams(view); }

    public static void setFirstBaselineToTopHeight(TextView view, int height) { TextViewCompat.Api28Impl.setFirstBaselineToTopHeight(view, height); }

}
