package layout;

/**
 * An arrangement of a column's children along its height.
 */
public class VerticalArrangement extends C.d_2 {
    public VerticalArrangement(String name, float spacing) {
        super(name, spacing);
    }
}
