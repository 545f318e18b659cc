package binders;

import android.view.View;

/**
 * Told when a bound row is tapped.
 */
public interface ItemListener {
    void onItemClick(View view);
}
