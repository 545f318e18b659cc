package actionmode;

import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The callbacks of a contextual action mode (the bar shown over the toolbar while text or items
 * are selected).
 */
public interface ActionModeCallback {
    boolean onCreateActionMode(ActionMode actionMode, MenuBuilder menu);

    boolean onPrepareActionMode(ActionMode actionMode, MenuBuilder menu);

    boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem);

    void onDestroyActionMode(ActionMode actionMode);
}
