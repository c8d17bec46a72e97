// Stand-in for minified androidx.core.widget.TextViewCompat.Api23Impl (androidx.core): a is getBreakStrategy and d
// getHyphenationFrequency, handed on to the real ones.
package s1;

import android.widget.TextView;
import androidx.core.widget.TextViewCompatAccess;

public final class l_2 {
    private l_2() {}

    public static int a(TextView view) { return TextViewCompatAccess.breakStrategy(view); }

    public static int d(TextView view) { return TextViewCompatAccess.hyphenationFrequency(view); }
}
