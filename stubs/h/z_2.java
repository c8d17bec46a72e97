// Stand-in for minified androidx.appcompat.app.AppCompatDelegateImpl (appcompat): a plain holder of
// the delegate's context (l; private mContext there).
package h;

import android.content.Context;

public class z_2 extends n_2 {
    public Context l;
}
