package androidx.fragment.app;

/**
 * A fragment transaction of a FragmentManager under the release short names: j(containerId,
 * fragment, tag) = replace, e() = commit.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public a_2 j(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public int e() {
        return transaction.commit();
    }
}
