// Stand-in for minified androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel), as I1.b_2.a finds it:
// it wraps the real owner (an Activity or a NavBackStackEntry), `real`.
package androidx.lifecycle;

public class l0_2 {
    public final ViewModelStoreOwner real;

    public l0_2(ViewModelStoreOwner real) {
        this.real = real;
    }
}
