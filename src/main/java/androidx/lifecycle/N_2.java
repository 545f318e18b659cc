package androidx.lifecycle;

/**
 * A live value set from any thread: j posts it.
 */
public class N_2<T> extends MutableLiveData<T> {
    public void j(T value) {
        postValue(value);
    }
}
