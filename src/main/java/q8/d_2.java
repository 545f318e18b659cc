package q8;

/**
 * Semantics modifiers: k adds the semantics that properties writes (given a semantics.SemanticsScope)
 * to the modifier; with mergeDescendants the children's semantics count as the node's.
 */
public final class d_2 {
    private d_2() {
    }

    public static Z.l_2 k(modifier.Modifier modifier, boolean mergeDescendants,
            kotlin.jvm.functions.Function1 properties) {
        semantics.SemanticsScope scope = new semantics.SemanticsScope();
        properties.invoke(scope);
        modifier.Modifier base = modifier == null ? Z.i_2.q : modifier;
        return new Z.l_2(base.then("semantics", mergeDescendants, scope.values).elements);
    }
}
