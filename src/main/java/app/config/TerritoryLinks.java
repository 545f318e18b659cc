package app.config;

/**
 * The links a territory gives in its booking settings ("universal_links"; a record's caption holds
 * the link's URL).
 */
public final class TerritoryLinks {
    private TerritoryLinks() {
    }

    /** The URL of the territory's first link, or "" when it gives none. */
    public static String infoUrl(Territory territory) {
        for (ThumbnailRecord record : territory.getBooking().getUniversalLinks()) {
            if (record.caption != null && !record.caption.isEmpty()) {
                return record.caption;
            }
        }
        return "";
    }
}
