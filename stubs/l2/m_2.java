// Stand-in for minified androidx.work.impl.utils.PackageManagerHelper (WorkManager): a is
// setComponentEnabled. The receiver class is named by its binary name, as its outer class is not public.
package l2;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

public final class m_2 {
    private m_2() {}

    /** setComponentEnabled(context, class, enabled) */
    public static void a(Context context, String className, boolean enabled) {
        try {
            PackageManagerHelper.setComponentEnabled(context, Class.forName(className), enabled);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
