// Stand-in for minified androidx.core.content.res.ResourcesCompat.FontCallback (AndroidX core): the real
// callback, `real`; i is onFontRetrieved, handed on.
package d1;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class b_2 {
    public final ResourcesCompat.FontCallback real;

    public b_2(ResourcesCompat.FontCallback real) {
        this.real = real;
    }

    /** onFontRetrieved */
    public void i(Typeface typeface) {
        real.onFontRetrieved(typeface);
    }
}
