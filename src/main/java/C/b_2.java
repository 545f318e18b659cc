package C;

/**
 * How children share the height of a column (a vertical arrangement); C.d_2 is one.
 */
public interface b_2 {
}
