package viewpath;

/**
 * One level of a view path: the class name, id, content description and tag a view must have
 * (null or -1: any), its index among the matching siblings (-1: any), and prefix 1 when it may be
 * found deeper among the descendants.
 */
public final class PathElement {
    public final int prefix;
    public final String viewClassName;
    public final int index;
    public final int viewId;
    public final String contentDescription;
    public final String tag;

    public PathElement(int prefix, String viewClassName, int index, int viewId, String contentDescription, String tag) {
        this.prefix = prefix;
        this.viewClassName = viewClassName;
        this.index = index;
        this.viewId = viewId;
        this.contentDescription = contentDescription;
        this.tag = tag;
    }
}
