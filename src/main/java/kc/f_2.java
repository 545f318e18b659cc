package kc;

/**
 * A select clause waiting for one of its alternatives.
 */
public interface f_2<R> {
}
