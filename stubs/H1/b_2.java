// Stand-in for minified androidx.lifecycle.viewmodel.CreationExtras (lifecycle-viewmodel): wraps the real extras.
package H1;

import androidx.lifecycle.viewmodel.CreationExtras;

public class b_2 {
    public final CreationExtras real;

    public b_2(CreationExtras real) {
        this.real = real;
    }
}
