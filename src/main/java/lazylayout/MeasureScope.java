package lazylayout;

/**
 * What a lazy layout's measure policy measures in: the layout's subcompose scope and the factory
 * that makes its items' content.
 */
public final class MeasureScope {
    public final Object subcomposeScope;
    public final F.q_2 itemContentFactory;

    public MeasureScope(Object subcomposeScope, F.q_2 itemContentFactory) {
        this.subcomposeScope = subcomposeScope;
        this.itemContentFactory = itemContentFactory;
    }
}
