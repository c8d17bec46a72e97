// Stand-in for minified androidx.lifecycle.LifecycleOwnerKt (AndroidX lifecycle): i is lifecycleScope.
package androidx.lifecycle;

public final class Y_2 {
    private Y_2() {}

    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScope i(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
