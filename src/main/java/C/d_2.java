package C;

import java.util.Objects;

/**
 * How children share the main axis of a column or row (an arrangement): its name and the space
 * between children, in dp.
 */
public class d_2 implements b_2 {
    public final String name;
    public final float spacing;

    public d_2(String name, float spacing) {
        this.name = name;
        this.spacing = spacing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && name.equals(((d_2) other).name) && spacing == ((d_2) other).spacing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, spacing);
    }

    @Override
    public String toString() {
        return name;
    }
}
