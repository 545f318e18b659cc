package r0;

/**
 * Changes how its content is measured and placed.
 */
public interface p_2 {
    int b(C_2 layoutScope, y_2 measurable, int height);

    int c(C_2 layoutScope, y_2 measurable, int height);

    int g(C_2 layoutScope, y_2 measurable, int width);

    int h(C_2 layoutScope, y_2 measurable, int width);

    A_2 j(C_2 layoutScope, y_2 measurable, long constraints);
}
