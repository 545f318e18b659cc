package views;

/**
 * A screen known by its tag (the tag names its title).
 */
public interface TaggedView {
    String getTag();
}
