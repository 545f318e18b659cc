package b3;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of collections and resources: Y is a list of one element, w closes a resource after use.
 */
public final class a_2 {
    private a_2() {
    }

    /** An immutable list holding only element. */
    public static List Y(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * Closes closeable once a block that used it ended, with cause the failure that ended it (null
     * when it ended normally); a failure to close is added to cause, else rethrown.
     */
    public static void w(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException e) {
            if (cause == null) {
                throw sneaky(e);
            }
            cause.addSuppressed(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
