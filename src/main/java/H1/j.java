package H1;

import android.os.Bundle;

import java.util.Objects;

/**
 * An entry of the navigation back stack: the destination shown, the entry's own id and the
 * arguments it was opened with. Two entries are the same when id and destination are.
 */
public class j {
    public final x_2 destination;
    public final String id;
    public final Bundle arguments;

    public j(x_2 destination, String id, Bundle arguments) {
        this.destination = destination;
        this.id = id;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && Objects.equals(id, ((j) other).id) && Objects.equals(destination, ((j) other).destination);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, destination);
    }
}
