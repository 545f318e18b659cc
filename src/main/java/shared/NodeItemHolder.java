package shared;

/**
 * A stop's entry of the stops list on the search screen: the screen it is tracked under, the
 * search fragment showing it, and the stop (app.model.Place).
 */
public final class NodeItemHolder {
    public final Object screenName;
    public final Object fragment;
    public final Object node;

    public NodeItemHolder(Object screenName, Object fragment, Object node) {
        this.screenName = screenName;
        this.fragment = fragment;
        this.node = node;
    }
}
