package app.continuations;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ButtonRowBinding;
import app.model.User;
import app.session.ServiceLocator;
import dialogs.DialogUtils;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import menu.MenuCallbacks;
import ui.navigation.Navigator;

/**
 * Helpers of the main screen's drawer blocks. The territory block (name and logo of the current
 * territory; a tap opens the territory choice) and the account header (the signed-in user, or a
 * sign-in link that asks the listener to sign in). Their views are built into the given block.
 */
public final class ComponentHolder {
    public final Context context;
    public final ConstraintLayout block;
    /** root = the block, container = the logo, textView = the name (territory block). */
    public ButtonRowBinding binding;
    public MenuCallbacks listener;
    private TextView accountText;

    /** The current-territory block: shows the territory's name; a tap opens the territory choice. */
    public ComponentHolder(MainActivity activity, ConstraintLayout block, String territoryName, String logoUrl, MainActivity listener) {
        this.context = activity;
        this.block = block;
        block.removeAllViews();
        ImageView logo = new ImageView(activity);
        logo.setContentDescription(logoUrl);
        TextView name = new TextView(activity);
        name.setText(territoryName);
        block.addView(logo);
        block.addView(name);
        this.binding = new ButtonRowBinding(block, logo, null, name, 0);
        block.setOnClickListener(view -> DialogUtils.navigate(Navigator.TERRITORY_CHOICE, listener, null));
    }

    /** The account header of the drawer; updateAccountBlock() fills it. */
    public ComponentHolder(MainActivity activity, ConstraintLayout header, MenuCallbacks listener) {
        this.context = activity;
        this.block = header;
        this.listener = listener;
        updateAccountBlock();
    }

    /**
     * Shows the signed-in user's name and e-mail, or, signed out, a sign-in link that asks the
     * listener to sign in.
     */
    public final void updateAccountBlock() {
        if (accountText == null) {
            accountText = new TextView(context);
            block.addView(accountText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (ServiceLocator.currentScreen instanceof User && ServiceLocator.getAuthService().isLoggedIn()) {
            User user = (User) ServiceLocator.currentScreen;
            accountText.setText(user.firstName + " " + user.lastName + "\n" + user.email);
            accountText.setOnClickListener(null);
        } else {
            accountText.setText(context.getString(R.string.title_connexion));
            accountText.setOnClickListener(view -> listener.onLoginRequested());
        }
    }
}
