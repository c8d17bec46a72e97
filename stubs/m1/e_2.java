// Stand-in for minified androidx.core.view.ContentInfoCompat.Compat (AndroidX core), the payload's
// private implementation: d() is getClip, p() getFlags, v() getSource.
package m1;

import android.content.ClipData;

public interface e_2 {
    ClipData d();

    int p();

    int v();
}
