// Stand-in for minified androidx.lifecycle.HasDefaultViewModelProviderFactory (lifecycle-viewmodel): an owner that
// has one, seen as the minified type (I1.b_2.a makes it for such owners).
package androidx.lifecycle;

public class k_2 extends l0_2 {
    public k_2(ViewModelStoreOwner real) {
        super(real);
    }

    /** getDefaultViewModelCreationExtras() */
    public H1.b_2 getDefaultViewModelCreationExtras() {
        return new H1.b_2(((HasDefaultViewModelProviderFactory) real).getDefaultViewModelCreationExtras());
    }
}
