package viewpath;

import android.view.View;

/** Collects the views found at the end of a path. */
public interface PathVisitor {
    void accumulate(View view);
}
