/*
 * Holds a JOSE algorithm name as a value. Equality, hashing and printing all go by the name alone,
 * so instances with the same name are interchangeable.
 */
package jose;

/**
 * The name of a JOSE algorithm ("alg").
 */
public final class Algorithm {
    public final String name;

    public Algorithm(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // The class is final, so an instanceof check keeps equality symmetric.
        return other instanceof Algorithm && ((Algorithm) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
