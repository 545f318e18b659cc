package app.payment4;

/**
 * Images of the card forms: painterFor gives the drawable of a resource id.
 */
public final class Painters {
    private Painters() {
    }

    public static android.graphics.drawable.Drawable painterFor(Integer resId, runtime.Composer composer) {
        return graphics.ImageResources.load(resId, composer);
    }
}
