package layout;

/**
 * The measure policy of a card composable's layout node.
 */
public class MeasureRule extends measure.MeasurePolicy {
    public MeasureRule(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
