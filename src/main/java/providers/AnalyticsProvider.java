package providers;

/**
 * One analytics service the tracker reports to, with the brand and territory its events are filed
 * under.
 */
public class AnalyticsProvider {
    public String brandIdentity;
    public String territoryIdentity;
}
