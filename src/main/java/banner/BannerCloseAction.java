package banner;

/**
 * The close action of an in-app banner: the screen it is shown on (for analytics) and the banner
 * (tracking.InAppBanner) it hides (ClickDispatcher 10).
 */
public final class BannerCloseAction {
    public final Object screenName;
    public final Object banner;

    public BannerCloseAction(Object screenName, Object banner) {
        this.screenName = screenName;
        this.banner = banner;
    }
}
