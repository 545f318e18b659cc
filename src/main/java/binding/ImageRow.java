package binding;

import android.view.View;

/**
 * A row with a locate button (imageViewLocate), whose tag is the analytics label of a tap.
 */
public final class ImageRow {
    public final View imageViewLocate;

    public ImageRow(View imageViewLocate) {
        this.imageViewLocate = imageViewLocate;
    }
}
