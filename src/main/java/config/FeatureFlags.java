package config;

import app.session2.AppSession;

import org.json.JSONObject;

/**
 * Features the current territory turns on, and whether the app was opened from a MaaS (journey
 * planner) link recently enough for the search to say so.
 */
public final class FeatureFlags {
    /** When a MaaS link last opened the app (System.currentTimeMillis()), 0 if never. */
    public static long maasRedirectAt;

    private FeatureFlags() {
    }

    /** Intermodal search (booking "intermodality": {"enabled": true}). */
    public static boolean isMaasEnabled() {
        JSONObject booking = AppSession.currentTerritory.getJson().optJSONObject("booking");
        JSONObject intermodality = booking != null ? booking.optJSONObject("intermodality") : null;
        return intermodality != null && intermodality.optBoolean("enabled", false);
    }

    /** A MaaS link opened the app less than 30 minutes ago. */
    public static boolean cameFromMaasRedirect() {
        return maasRedirectAt > 0 && System.currentTimeMillis() - maasRedirectAt < 30 * 60 * 1000L;
    }
}
