package runtime;

/**
 * A value handed down a composition by key; a composer gives the value provided to it, else the
 * default.
 */
public class CompositionLocal {
    public final String name;
    private final Object defaultValue;

    public CompositionLocal(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object defaultValue() {
        if (defaultValue == null) {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        }
        return defaultValue;
    }
}
