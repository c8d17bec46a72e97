// Stand-in for minified androidx.activity.SystemBarStyle (AndroidX activity): new J_2(light, dark,
// detectDarkMode) = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode); real is the library's style.
package androidx.activity;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class J_2 {
    public final SystemBarStyle real;

    public J_2(int lightScrim, int darkScrim, Function1<? super Resources, Boolean> detectDarkMode) {
        this.real = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
