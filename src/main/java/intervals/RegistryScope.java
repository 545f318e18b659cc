package intervals;

import runtime.EmptySlot;
import runtime.MutableState;

/**
 * What a lazy layout's items are composed with: registryState holds the snapshots.StateRegistry
 * their states are saved in.
 */
public final class RegistryScope {
    public final MutableState registryState = new MutableState(null, EmptySlot.defaultPolicy);

    public snapshots.StateRegistry registry() {
        return (snapshots.StateRegistry) registryState.getValue();
    }
}
