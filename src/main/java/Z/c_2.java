package Z;

import java.util.Objects;

/**
 * Where a child sits in its parent, as fractions from -1 (start/top) to 1 (end/bottom); NaN for an
 * axis the alignment does not set.
 */
public class c_2 implements b_2 {
    public final String name;
    public final float horizontal;
    public final float vertical;

    public c_2(String name, float horizontal, float vertical) {
        this.name = name;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && name.equals(((c_2) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
