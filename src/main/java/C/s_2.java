package C;

/**
 * Box layout: c gives the measure policy of a box (children stacked, aligned in it); with
 * propagateMinConstraints the children get the box's minimum size.
 */
public final class s_2 {
    private s_2() {
    }

    public static r0.z_2 c(Z.c_2 alignment, boolean propagateMinConstraints, O.u_2 composer) {
        return new r0.z_2(propagateMinConstraints ? "BoxPropagatingMin" : "Box", null, alignment);
    }
}
