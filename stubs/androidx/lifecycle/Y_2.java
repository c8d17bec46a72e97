// Stand-in for minified androidx.lifecycle.LifecycleOwnerKt (AndroidX lifecycle): i is lifecycleScope; j is
// ViewModel.viewModelScope (ViewModelKt, merged into the same class).
package androidx.lifecycle;

public final class Y_2 {
    private Y_2() {}

    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScope i(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewModel.viewModelScope */
    public static kotlinx.coroutines.CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
