package banners;

/**
 * A banner: its message and whether it tells of an error.
 */
public final class BannerModel {
    public final String message;
    public final boolean error;

    public BannerModel(String message, boolean error) {
        this.message = message;
        this.error = error;
    }
}
