package app.session2;

/**
 * The app's own settings (AppSession.settings), which no backend answer carries: how long a
 * search's propositions stay valid, the shortest delay the refund table shows, and how often an
 * upcoming ride's live state is loaded.
 */
public final class AppSettings {
    public final Propositions propositions = new Propositions();
    public final Refund refund = new Refund();

    public final Ride ride = new Ride();

    public static final class Ride {
        /** Seconds between two loads of an upcoming ride's live state. */
        public int refreshSeconds = 30;
    }

    public static final class Propositions {
        /** Minutes after which a search's propositions are searched again. */
        public int validityMinutes = 15;
    }

    public static final class Refund {
        /** Minutes below which no refund rule is shown. */
        public int minimumDelay = 0;
    }
}
