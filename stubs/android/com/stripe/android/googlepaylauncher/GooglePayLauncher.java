// Stand-in for the Stripe Android SDK's Google Pay launcher result (the SDK is not served here).
package com.stripe.android.googlepaylauncher;

/**
 * The outcome of a Google Pay payment: completed, canceled by the user, or failed with an error.
 */
public final class GooglePayLauncher {
    private GooglePayLauncher() {
    }

    public abstract static class Result {
        private Result() {
        }

        public static final class Completed extends Result {
            public static final Completed INSTANCE = new Completed();

            private Completed() {
            }
        }

        public static final class Canceled extends Result {
            public static final Canceled INSTANCE = new Canceled();

            private Canceled() {
            }
        }

        public static final class Failed extends Result {
            public final Throwable error;

            public Failed(Throwable error) {
                this.error = error;
            }

            public Throwable getError() {
                return error;
            }
        }
    }
}
