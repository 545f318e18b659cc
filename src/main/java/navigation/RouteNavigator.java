package navigation;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

/**
 * Opens destinations of one kind: navigate(destination) gives the destination opened (another one
 * when it redirects, null when it declines); state() is where its entries live (owner: the context,
 * lifecycle state and view-model provider new entries get).
 */
public abstract class RouteNavigator {
    private final State state;

    protected RouteNavigator(State state) {
        this.state = state;
    }

    public abstract Destination navigate(Destination destination);

    public State state() {
        return state;
    }

    public static final class State {
        public final Owner owner;

        public State(Owner owner) {
            this.owner = owner;
        }
    }

    public static final class Owner {
        public final Context context;
        public final Object viewModelProvider;
        private final Lifecycle.State lifecycleState;

        public Owner(Context context, Lifecycle.State lifecycleState, Object viewModelProvider) {
            this.context = context;
            this.lifecycleState = lifecycleState;
            this.viewModelProvider = viewModelProvider;
        }

        public Lifecycle.State lifecycleState() {
            return lifecycleState;
        }
    }
}
