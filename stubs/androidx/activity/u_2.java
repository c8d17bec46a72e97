// Stand-in for minified androidx.activity.EdgeToEdgeImpl (AndroidX activity): a is setUp.
package androidx.activity;

import android.view.View;
import android.view.Window;

public interface u_2 {
    /** setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark) */
    void a(J_2 statusBarStyle, J_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
