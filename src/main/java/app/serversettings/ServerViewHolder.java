/*
 * Holds the views of one server row and the per-row state that the adapter and the click listeners
 * share. The constructor pulls each view out of the ScrollFormBinding into a named field, and the
 * two tint methods give the test and switch-on buttons their disabled look. ServerListAdapter
 * writes url and the environments list during binding. ServerButtonListener reads environment when
 * switching to a new server.
 */
package app.serversettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import L1.j0_2;

import Rb.k_2;

import servers.ServerEnvironment;

import app.binding.ScrollFormBinding;

import app.ui.util2.ComposeUtils;

import java.util.ArrayList;

public final class ServerViewHolder extends j0_2 {
    public String name;
    /**
     * Set only when the bound entry is a NewServer; binding a saved entry leaves the value from
     * the last bind.
     */
    public String url;
    /**
     * Stays null until assigned, and switching to a NewServer throws while it is null.
     */
    public ServerEnvironment environment;
    public final ScrollFormBinding binding;
    /**
     * Shared by the row's listeners; the edit, delete and switch paths cast it to
     * ServerSettingsActivity.
     */
    public final ServerListener listener;
    /**
     * Backing list for the environment spinner, owned by this holder and refilled on each bind.
     */
    public final ArrayList environments;
    public final ConstraintLayout headerBlock;
    public final TextView activeLabel;
    public final TextView titleView;
    public final TextView urlView;
    public final ImageView userIcon;
    public final ConstraintLayout contentBlock;
    public final ConstraintLayout environmentBlock;
    public final Spinner environmentSpinner;
    public final ImageView deleteIcon;
    public final ImageView editIcon;
    public final PUIButtonPrimary testButton;
    public final PUIButtonPrimary switchOnButton;

    public ServerViewHolder(ScrollFormBinding scrollFormBinding, ServerListener serverListener) {
        super(scrollFormBinding.rootLayout);
        k_2.f(serverListener, "listener");
        this.binding = scrollFormBinding;
        this.listener = serverListener;
        this.environments = new ArrayList();
        // The binding's field names don't match the roles: divider is the header block, caption is
        // the active label, and so on. The string next to each lookup gives the role.
        ConstraintLayout constraintLayout = (ConstraintLayout) scrollFormBinding.divider;
        k_2.e(constraintLayout, "blockServerSettingsHeader");
        this.headerBlock = constraintLayout;
        TextView textView = scrollFormBinding.caption;
        k_2.e(textView, "tvActiveLabel");
        this.activeLabel = textView;
        TextView textView2 = scrollFormBinding.labelOne;
        k_2.e(textView2, "tvServerTitle");
        this.titleView = textView2;
        TextView textView3 = scrollFormBinding.labelTwo;
        k_2.e(textView3, "tvServerUrl");
        this.urlView = textView3;
        ImageView imageView = (ImageView) scrollFormBinding.fieldThree;
        k_2.e(imageView, "imageViewUserLogged");
        this.userIcon = imageView;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) scrollFormBinding.panel;
        k_2.e(constraintLayout2, "blockServerContent");
        this.contentBlock = constraintLayout2;
        ConstraintLayout constraintLayout3 = (ConstraintLayout) scrollFormBinding.scrollRoot;
        k_2.e(constraintLayout3, "blockEnvironment");
        this.environmentBlock = constraintLayout3;
        Spinner spinner = (Spinner) scrollFormBinding.spinnerContainer;
        k_2.e(spinner, "spinnerServerEnvironment");
        this.environmentSpinner = spinner;
        ImageView imageView2 = (ImageView) scrollFormBinding.fieldOne;
        k_2.e(imageView2, "icDelete");
        this.deleteIcon = imageView2;
        ImageView imageView3 = (ImageView) scrollFormBinding.fieldTwo;
        k_2.e(imageView3, "icEdit");
        this.editIcon = imageView3;
        PUIButtonPrimary pUIButtonPrimary = (PUIButtonPrimary) scrollFormBinding.titleView;
        k_2.e(pUIButtonPrimary, "btnServerTest");
        this.testButton = pUIButtonPrimary;
        PUIButtonPrimary pUIButtonPrimary2 = scrollFormBinding.submitButton;
        k_2.e(pUIButtonPrimary2, "btnServerSwitchOn");
        this.switchOnButton = pUIButtonPrimary2;
    }

    /**
     * Besides the tint, this disables the switch-on button; the adapter calls it on every bind.
     */
    public final void tintSwitchOnButton() {
        View view = this.switchOnButton;
        ComposeUtils.disableView(view);
        view.setBackgroundTintList(a1.a_2.c(this.binding.rootLayout.getContext(), 2131034172));
    }

    /**
     * Disables the test button and applies its own tint; it is used for the current server's row
     * and while a test runs.
     */
    public final void tintTestButton() {
        View view = this.testButton;
        ComposeUtils.disableView(view);
        view.setBackgroundTintList(a1.a_2.c(this.binding.rootLayout.getContext(), 2131034187));
    }
}
