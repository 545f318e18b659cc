/*
 * Opens a named resource through this class's getResourceAsStream, so a name without a leading
 * slash resolves relative to this class's package. A missing resource logs a warning and returns
 * null, which callers must handle.
 */
package app.resources;

import app.loading.ResourceOpener;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceLoader implements ResourceOpener {
    public static final Logger LOGGER = Logger.getLogger(ResourceLoader.class.getName());

    @Override
    public InputStream openResource(String resourceName) {
        InputStream stream = this.getClass().getResourceAsStream(resourceName);
        if (stream == null) {
            LOGGER.log(Level.WARNING, "File " + resourceName + " not found");
        }
        return stream;
    }
}
