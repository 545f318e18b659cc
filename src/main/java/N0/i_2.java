package N0;

import android.view.View;

/**
 * Holds an Android view shown inside a composition.
 */
public class i_2 {
    public View view;

    public void setView$ui_release(View view) {
        this.view = view;
    }
}
