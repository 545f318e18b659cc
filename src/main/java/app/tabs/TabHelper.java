package app.tabs;

import java.io.Closeable;
import java.io.IOException;

/**
 * closeQuietly: closes, ignoring a failure to close (the data is being dropped anyway).
 */
public final class TabHelper {
    private TabHelper() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException | RuntimeException ignored) {
            // nothing to do: the sink is abandoned
        }
    }
}
