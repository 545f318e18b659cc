package Z;

/**
 * Where a child sits across a column (a horizontal alignment); Z.c_2 is one.
 */
public interface b_2 {
}
