/*
 * Collects an alert's title and message in params, plus at most one positive and one negative
 * button, then builds and shows an AppCompat AlertDialog. The setters return this, so calls chain,
 * and a later call for the same button replaces the earlier text and listener. show reads params
 * only when it runs, so params must be filled before show is called.
 */
package builders;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import alerts.DialogParams;

/**
 * Builds an alert from params (title, message) and up to two buttons, then shows it.
 */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(params.title).setMessage(params.message);
        // A button is added only when its text was set; a null text leaves the button out, even
        // when a listener was given.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.show();
    }
}
