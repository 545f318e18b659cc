package io.sentry.android.core;

/**
 * The device's build information the error reporting reads (Sentry's BuildInfoProvider); only
 * required to be present where the first-draw listener is installed.
 */
public final class A_2 {
}
