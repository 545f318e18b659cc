package composition;

/**
 * A composition local paired with the value to provide for it (O.d0_2 is the one value type).
 */
public interface LocalValue {
}
