package app.ui;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet dialog: its sheet behavior, the container of its content and the callback
 * keeping the content clear of the insets.
 */
public class SheetDialog extends BottomSheetDialog {
    public final View container;
    public OverlayHolder insetsCallback;

    public SheetDialog(Context context, View container) {
        super(context);
        this.container = container;
    }
}
