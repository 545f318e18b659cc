package O;

/**
 * An opaque key of the composer, known by its name (v_2.a: the key compiled composables read
 * before they run their content).
 */
public final class V_2 implements composition.Token {
    public final String name;

    public V_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
