package app.requirements;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The information popup of a ride requirement: its link opens the requirement's page (tracked
 * under categoryKey) and closes the popup.
 */
public final class RequirementCell {
    public final Context context;
    public final String categoryKey;
    public final AlertDialog dialog;

    public RequirementCell(Context context, String categoryKey, AlertDialog dialog) {
        this.context = context;
        this.categoryKey = categoryKey;
        this.dialog = dialog;
    }
}
