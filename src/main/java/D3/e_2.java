package D3;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert builder (Material's alert-dialog builder under its short name): r holds the
 * icon, title and message, l sets the positive button, k the negative one, m builds and shows the
 * dialog.
 */
public class e_2 {
    public final Context context;
    public final Object r = new i.c_2();
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    public e_2(Context context) {
        this.context = context;
    }

    public e_2 l(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public e_2 k(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public AlertDialog m() {
        i.c_2 params = (i.c_2) r;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(params.f);
        if (params.d != null) {
            builder.setTitle(params.d);
        }
        if (params.c != null) {
            builder.setIcon(params.c);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        return builder.show();
    }
}
