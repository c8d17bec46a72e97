// Stand-in for minified androidx.compose.ui.unit.LayoutDirection (Compose ui-unit); real() is the
// library's own constant.
package M0;

import androidx.compose.ui.unit.LayoutDirection;

public enum l_2 {
    Ltr,
    Rtl;

    public LayoutDirection real() {
        return this == Ltr ? LayoutDirection.Ltr : LayoutDirection.Rtl;
    }
}
