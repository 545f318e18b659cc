package app.resources;

/**
 * Phone number metadata, loaded on first use.
 */
public final class MetadataCache {
}
