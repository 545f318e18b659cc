package io.sentry;

/**
 * An error event: t is the request it happened in (null when none), b() the crash it reports (null
 * when it is not a crash), c() whether it reports an error.
 */
public abstract class Q0_2 {
    public io.sentry.protocol.m_2 t;

    public abstract Object b();

    public abstract boolean c();
}
