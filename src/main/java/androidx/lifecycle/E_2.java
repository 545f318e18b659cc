package androidx.lifecycle;

/**
 * A lifecycle under its short names: f(observer) stops telling the observer of its changes.
 */
public abstract class E_2 extends Lifecycle {
    public void f(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
