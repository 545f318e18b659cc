package runtime;

/**
 * A value whose writes are compared by its policy; a write the policy calls equivalent keeps the
 * old value.
 */
public class MutableState {
    private Object value;
    private final EmptySlot.Policy policy;

    public MutableState(Object value, EmptySlot.Policy policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
        }
    }

    /** Sets the value, as setValue. */
    public void update(Object value) {
        setValue(value);
    }

    /** For callers that read it as a state of Kotlin's own. */
    public Object component1() {
        return value;
    }
}
