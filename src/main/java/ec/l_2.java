package ec;

/**
 * A value completed once: n completes it (false when it was already).
 */
public class l_2 {
    private boolean completed;
    public Object value;

    public synchronized boolean n(Object value) {
        if (completed) {
            return false;
        }
        completed = true;
        this.value = value;
        return true;
    }
}
