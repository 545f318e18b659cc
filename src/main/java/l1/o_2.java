package l1;

import android.view.View;

/**
 * Listens for the window insets a view gets (OnApplyWindowInsetsListener): p gives the insets
 * the view keeps.
 */
public interface o_2 {
    n0_2 p(View view, n0_2 insets);
}
