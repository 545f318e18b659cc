package O;

/**
 * The life of a recomposer.
 */
public enum f0_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
