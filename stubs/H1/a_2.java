// Stand-in for minified androidx.lifecycle.viewmodel.CreationExtras.Empty (lifecycle-viewmodel): b is the empty extras.
package H1;

public final class a_2 {
    private a_2() {}

    public static final b_2 b = new b_2(androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
}
