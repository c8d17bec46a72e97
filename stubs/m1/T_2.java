// Stand-in for minified androidx.core.view.ViewCompat (AndroidX core): a, the view map ViewCompat
// keeps private (sViewPropertyAnimatorMap), is a plain holder here.
package m1;

import java.util.WeakHashMap;

public final class T_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private T_2() {
    }
}
