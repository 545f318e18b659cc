/*
 * A static-only factory that builds a back stack entry from a destination and its arguments.
 */
package entries;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import navigation.Destination;
import navigation.StackEntry;

/**
 * Makes back stack entries.
 */
public final class EntryFactory {
    /**
     * The constructor is private, so the class is used only through its static method.
     */
    private EntryFactory() {
    }

    /**
     * Each call returns a new entry.
     */
    public static StackEntry create(Context context, Destination destination, Bundle arguments, Lifecycle.State lifecycleState, Object viewModelProvider) {
        return new StackEntry(destination, arguments);
    }
}
