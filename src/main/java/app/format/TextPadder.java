package app.format;

/**
 * Builds request paths that end with an id.
 */
public final class TextPadder {
    private TextPadder() {
    }

    /** The path followed by the id and a slash: ("a/b/", 7) gives "a/b/7/". */
    public static String appendId(int id, String path) {
        return path + id + "/";
    }
}
