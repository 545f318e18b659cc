package Yb;

/**
 * A property of a receiver that can be read (get(receiver)).
 */
public interface e_2<T, V> extends kotlin.reflect.KProperty1<T, V> {
}
