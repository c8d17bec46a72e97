// Stand-in for minified androidx.activity.SystemBarStyle.Companion's auto lambda (AndroidX activity):
// c is the default detectDarkMode (night mode of the resources' configuration), the library's own.
package androidx.activity;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class I_2 {
    private I_2() {}

    /** SystemBarStyle.auto's default detectDarkMode. */
    public static final Function1<Resources, Boolean> c = SystemBarStyle.auto(0, 0).getDetectDarkMode$activity_release();
}
