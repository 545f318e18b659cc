/*
 * Holds one view-binding object that stands for several different layouts, told apart by an
 * integer kind. Each constructor records a fixed kind, the root view group and one child view as
 * contentView. bind and inflate first check that their required child views are present, and throw
 * NullPointerException naming the first missing resource otherwise. getRoot switches on kind to
 * return the root cast to the layout type expected for that kind, so the kind and the real root
 * class must agree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

public final class LayoutBinding implements ViewBinding {
    /**
     * Selects the root type in getRoot. Values 4, 7, 8 and 10 come from the typed constructors, 3
     * from bind and 11 from inflate, and any other value passed to the general constructor falls
     * to the FrameLayout cast.
     */
    public final int kind;
    public final ViewGroup root;
    /**
     * The one child kept besides the root; which child it is depends on the constructor used.
     */
    public final View contentView;

    /**
     * Kind 4 binding rooted at a CoordinatorLayout, keeping the NestedScrollView as contentView.
     */
    public LayoutBinding(CoordinatorLayout root, NestedScrollView contentView, RecyclerView scrollView, PUITextviewDescription textView) {
        this.kind = 4;
        this.root = root;
        this.contentView = contentView;
    }

    /**
     * Kind 7, keeping the checkbox as contentView.
     */
    public LayoutBinding(ConstraintLayout root, AppCompatCheckBox checkBox, TextView tvLabel, PUITextviewLink textView, TextView tvCountdown) {
        this.kind = 7;
        this.root = root;
        this.contentView = checkBox;
    }

    /**
     * Kind 10; contentView is the last button argument, not the first LinearLayout.
     */
    public LayoutBinding(ConstraintLayout root, LinearLayout primaryButton, LinearLayout secondaryButtonLayout, PUIButtonSecondaryOutlined secondaryButton, PUIButtonSecondary primaryButton2) {
        this.kind = 10;
        this.root = root;
        this.contentView = primaryButton2;
    }

    /**
     * Kind 8, keeping the primary button as contentView.
     */
    public LayoutBinding(ConstraintLayout root, PUIButtonPrimary button, EditText gifter, EditText gift, EditText gifted, EditText giftedBalance, PUITextviewDescription textViewPrice, PUITextviewTitlePage textViewTitle) {
        this.kind = 8;
        this.root = root;
        this.contentView = button;
    }

    /**
     * Expects view to be a ConstraintLayout holding an AppBarLayout and a FrameLayout under the
     * two ids. On success it returns a kind 3 binding with the app bar as contentView.
     */
    public static LayoutBinding bind(View view) {
        // missingId is set before each lookup, so when a lookup yields null it still holds that
        // lookup's id for the error message.
        int missingId = 2131296431;
        AppBarLayout appBarLayout = (AppBarLayout) io.sentry.config.a_2.K(view, 2131296431);
        if (appBarLayout != null) {
            missingId = 2131296810;
            FrameLayout fragmentContainerView = (FrameLayout) io.sentry.config.a_2.K(view, 2131296810);
            if (fragmentContainerView != null) {
                return new LayoutBinding(3, appBarLayout, (ConstraintLayout) view);
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the exception says
        // which view is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Passing the RecyclerView as parent with attachToRoot false gives the row layout params
        // from the list without adding the row to it.
        View view = layoutInflater.inflate(2131493129, recyclerView, false);
        int missingId = 2131297143;
        AppCompatTextView appCompatTextView = (AppCompatTextView) io.sentry.config.a_2.K(view, 2131297143);
        if (appCompatTextView != null) {
            // Kind 11 requires the inflated root to be a LinearLayout, matching the cast in
            // getRoot; any other root type fails here with ClassCastException.
            return new LayoutBinding(11, appCompatTextView, (LinearLayout) view);
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Every case returns the same root field and only the cast differs, so a mismatch between
        // kind and the real root class surfaces here as ClassCastException.
        switch (this.kind) {
            case 0:
                return (FrameLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (CoordinatorLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (Toolbar) this.root;
            case 7:
                return (ConstraintLayout) this.root;
            case 8:
                return (ConstraintLayout) this.root;
            case 9:
                return (FrameLayout) this.root;
            case 10:
                return (ConstraintLayout) this.root;
            case 11:
                return (LinearLayout) this.root;
            // Unknown kinds, including negative values or values above 11, are treated as
            // FrameLayout roots.
            default:
                return (FrameLayout) this.root;
        }
    }

    /**
     * General constructor used by bind and inflate: the caller chooses the kind, and the view
     * argument becomes contentView.
     */
    public LayoutBinding(int kind, View view, ViewGroup viewGroup) {
        this.kind = kind;
        this.root = viewGroup;
        this.contentView = view;
    }
}
