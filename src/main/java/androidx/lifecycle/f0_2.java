package androidx.lifecycle;

/**
 * The coroutine scopes of the lifecycle owners.
 */
public final class f0_2 {
    /** The scope of the owner's lifecycle: its coroutines are cancelled when it is destroyed. */
    public static LifecycleCoroutineScope j(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The scope of the view model: its coroutines are cancelled when it is cleared. */
    public static cc.C_2 l(ViewModel viewModel) {
        return () -> ViewModelKt.getViewModelScope(viewModel);
    }
}
