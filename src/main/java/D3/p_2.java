package D3;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The app's bottom-sheet dialog (Material's BottomSheetDialog under its short name). */
public class p_2 extends BottomSheetDialog {
    public p_2(Context context) {
        super(context);
    }
}
