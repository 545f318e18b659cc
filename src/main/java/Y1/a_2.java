package Y1;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding whose root view is a(); getRoot() hands it on, so it serves as a ViewBinding.
 */
public interface a_2 extends ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
