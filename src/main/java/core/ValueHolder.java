package core;

/**
 * A value that can be read and changed (whether the keyboard shows, for instance).
 */
public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
