package app.session2;

/**
 * The app's own settings (AppSession.settings), which no backend answer carries: how long a
 * search's propositions stay valid, and the shortest delay the refund table shows.
 */
public final class AppSettings {
    public final Propositions propositions = new Propositions();
    public final Refund refund = new Refund();

    public static final class Propositions {
        /** Minutes after which a search's propositions are searched again. */
        public int validityMinutes = 15;
    }

    public static final class Refund {
        /** Minutes below which no refund rule is shown. */
        public int minimumDelay = 0;
    }
}
