package io.sentry;

/**
 * The state of a reported session (Sentry's Session.State).
 */
public enum l1_2 {
    Ok, Exited, Crashed, Abnormal
}
