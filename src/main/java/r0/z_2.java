package r0;

/**
 * The measure policy a layout node gets (see measure.MeasurePolicy): its kind with the arrangement
 * and alignment it was made with.
 */
public class z_2 extends measure.MeasurePolicy {
    public z_2(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
