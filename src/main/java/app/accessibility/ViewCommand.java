package app.accessibility;

/**
 * Something that acts on views (shows them, binds them, places them).
 */
public interface ViewCommand {
}
