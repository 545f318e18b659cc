package app.loading;

import java.io.InputStream;

/**
 * Opens a named resource, or gives null when there is none.
 */
public interface ResourceOpener {
    InputStream openResource(String resourceName);
}
