/*
 * Abstract base that implements four of r0.p_2's methods. Each one passes its int argument
 * straight to a single method of the measurable (h0, c, e0 or j0). Measuring through j is left to
 * subclasses such as H_2.
 */
package ui.animation;

import Rb.k_2;

public abstract class C_2 implements r0.p_2 {
    @Override
    public final int b(r0.C_2 layoutScope, r0.y_2 measurable, int i) {
        k_2.f(layoutScope, "<this>");
        return measurable.h0(i);
    }

    @Override
    public final int c(r0.C_2 layoutScope, r0.y_2 measurable, int i) {
        k_2.f(layoutScope, "<this>");
        return measurable.c(i);
    }

    @Override
    public final int g(r0.C_2 layoutScope, r0.y_2 measurable, int i) {
        k_2.f(layoutScope, "<this>");
        return measurable.e0(i);
    }

    @Override
    public final int h(r0.C_2 layoutScope, r0.y_2 measurable, int i) {
        k_2.f(layoutScope, "<this>");
        return measurable.j0(i);
    }
}
