package compat;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's dialogs (the loaders of dialogs.DialogUtils are AppDialogs).
 */
public class AppDialog extends AppCompatDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
