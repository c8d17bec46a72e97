// Stand-in for minified androidx.appcompat.app.AppCompatDelegate (appcompat), whose statics are
// private there: plain holders of the live delegates (h_3, weak references), the requested app
// locales (d) and the framework-sync-checked flag (g_3).
package h;

import java.util.ArrayList;
import java.util.Collection;

public abstract class n_2 {
    public static final Collection h_3 = new ArrayList();
    public static i1.i d;
    public static boolean g_3;
}
