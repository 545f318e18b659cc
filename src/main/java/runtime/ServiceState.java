package runtime;

/**
 * The life of a service that can be shut down.
 */
public enum ServiceState {
    Running,
    ShuttingDown,
    ShutDown
}
