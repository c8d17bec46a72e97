// Stand-in for minified androidx.activity.EdgeToEdgeApi26 (AndroidX activity): a is its setUp, handed on to the
// library's own EdgeToEdgeApi26 (a Kotlin-private class, so held rather than extended).
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class s_2 implements u_2 {
    private final EdgeToEdgeImpl real = new EdgeToEdgeApi26();

    @Override
    public void a(J_2 statusBarStyle, J_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        real.setUp(statusBarStyle.real, navigationBarStyle.real, window, view, statusBarIsDark, navigationBarIsDark);
    }
}
