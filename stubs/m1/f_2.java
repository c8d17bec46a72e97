// Stand-in for minified androidx.core.view.ContentInfoCompat (AndroidX core): wraps the real
// payload; field a reads it through m1.e_2 (its private mCompat is out of reach).
package m1;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

public final class f_2 {
    public final ContentInfoCompat real;
    public final e_2 a;

    public f_2(ContentInfoCompat real) {
        this.real = real;
        this.a = new e_2() {
            @Override
            public ClipData d() {
                return real.getClip();
            }

            @Override
            public int p() {
                return real.getFlags();
            }

            @Override
            public int v() {
                return real.getSource();
            }
        };
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
