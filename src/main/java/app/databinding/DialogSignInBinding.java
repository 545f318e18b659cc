/*
 * Builds the sign-in sheet's view tree in code and keeps each part in a field. The root stacks the
 * close button above the scroll view. The scroll view holds one vertical column with the sign-in
 * form, the sign-up form and the sign-in link, in that order. inflate only takes the inflater's
 * context, and a() gives the root to whoever shows the sheet.
 */
package app.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.ralbetia.padamvx.R;

/**
 * The sign-in sheet, built in code: a close button, then a scrolling content holding the sign-in
 * form (baseSignInView), the sign-up form (baseSignUpView) and the link back to sign-in
 * (tvSignIn).
 */
public final class DialogSignInBinding implements Y1.a_2 {
    public final LinearLayout root;
    public final ImageButton imageButtonClose;
    public final ScrollView content;
    public final LinearLayout baseSignInView;
    public final LinearLayout baseSignUpView;
    public final TextView tvSignIn;

    public DialogSignInBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        imageButtonClose = new ImageButton(context);
        imageButtonClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        content = new ScrollView(context);
        // A ScrollView accepts only one direct child, so the three parts go into this column
        // rather than straight into content.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        baseSignInView = new LinearLayout(context);
        baseSignInView.setOrientation(LinearLayout.VERTICAL);
        baseSignUpView = new LinearLayout(context);
        baseSignUpView.setOrientation(LinearLayout.VERTICAL);
        tvSignIn = new TextView(context);
        tvSignIn.setText(R.string.action_sign_in_instead);
        column.addView(baseSignInView);
        column.addView(baseSignUpView);
        column.addView(tvSignIn);
        content.addView(column);
        // Children stack top to bottom in the order they are added, so the close button stays
        // above the scrolling area and does not scroll with it.
        root.addView(imageButtonClose);
        root.addView(content);
    }

    /**
     * Nothing is inflated from XML and no parent is attached; the inflater only supplies the
     * context.
     */
    public static DialogSignInBinding inflate(LayoutInflater inflater) {
        return new DialogSignInBinding(inflater.getContext());
    }

    @Override
    public final View a() {
        return root;
    }
}
