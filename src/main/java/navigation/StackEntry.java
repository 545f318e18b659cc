package navigation;

import android.os.Bundle;

/**
 * An entry of the back stack: the destination opened and the arguments it was opened with.
 */
public class StackEntry {
    public final Object destination;
    public final Bundle arguments;

    public StackEntry(Object destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
