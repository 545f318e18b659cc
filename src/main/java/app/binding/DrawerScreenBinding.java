/*
 * Keeps typed references to the views of four layouts in one class; each constructor stores its
 * layout's views in shared fields and sets variant to 0, 1, 2 or 3. a() reads variant to return
 * the DrawerLayout (0), the ScrollView (2) or rootLayout (1 and 3) as root. The non-final block
 * fields are filled only by the variant-2 constructor and stay null in the other three variants.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

import ui.binding.LayoutBinding;

public final class DrawerScreenBinding implements Y1.a_2 {
    // Which of the layouts sharing this class is bound; decides the root view
    public final int variant;

    /**
     * Holds the root in variants 0 (DrawerLayout) and 2 (ScrollView); variant 1 stores an outlined
     * button here and variant 3 a LinearLayout.
     */
    public final View toolbar;

    /**
     * A ConstraintLayout in every variant, but a() returns it only for variants 1 and 3.
     */
    public final ConstraintLayout rootLayout;

    public final View itemOne;

    public final View itemTwo;

    public final View navButton;

    /**
     * Typed Object because variant 0 stores a LayoutBinding here, which is not a view; the other
     * variants store a ConstraintLayout, a title text view or a button, so check variant before
     * casting.
     */
    public final Object dataHolder;

    public final ViewGroup listPanel;

    /**
     * A RecyclerView in variants 0, 1 and 3 but a ConstraintLayout block in variant 2, hence the
     * ViewGroup type.
     */
    public final ViewGroup recyclerView;

    public final View emptyView;

    /** The blocks of the account screen (variant 2), under the names its fragment reads. */
    public ConstraintLayout blockAccountDisplay;
    public ConstraintLayout blockEditFavorite;
    public ConstraintLayout blockEditNotificationsSettings;
    public ConstraintLayout blockEditPassword;
    public ConstraintLayout blockEditPhoneNumber;
    public ConstraintLayout blockEditUserContacts;
    public ConstraintLayout blockEditUserDataSettings;
    public ConstraintLayout blockEditUserInfo;

    /**
     * Variant 2: the eight ConstraintLayouts are stored twice, once in the shared fields and once
     * in the block fields, so both names reach the same view objects; the ScrollView in toolbar is
     * the root.
     */
    public DrawerScreenBinding(ScrollView toolbar, ConstraintLayout rootLayout, ConstraintLayout itemOne, ConstraintLayout itemTwo, ConstraintLayout navButton, ConstraintLayout dataHolder, ConstraintLayout listPanel, ConstraintLayout recyclerView, ConstraintLayout emptyView) {
        this.variant = 2;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.navButton = navButton;
        this.dataHolder = dataHolder;
        this.listPanel = listPanel;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        // In this variant rootLayout is the account display block, and a() returns toolbar rather
        // than rootLayout.
        this.blockAccountDisplay = rootLayout;
        this.blockEditFavorite = itemOne;
        this.blockEditNotificationsSettings = itemTwo;
        this.blockEditPassword = navButton;
        this.blockEditPhoneNumber = dataHolder;
        this.blockEditUserContacts = listPanel;
        this.blockEditUserDataSettings = recyclerView;
        this.blockEditUserInfo = emptyView;
    }

    public DrawerScreenBinding(ConstraintLayout rootLayout, PUIButtonSecondaryOutlined toolbar, PUIButtonSecondary navButton, LinearLayout listPanel, RecyclerView recyclerView, PUITextviewTitlePage dataHolder, PUITextviewLink itemOne, TextView emptyView, TextView itemTwo) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.navButton = navButton;
        this.listPanel = listPanel;
        this.recyclerView = recyclerView;
        this.dataHolder = dataHolder;
        this.itemOne = itemOne;
        this.emptyView = emptyView;
        this.itemTwo = itemTwo;
    }

    /**
     * Variant 3: navButton's PUIButtonSecondary is written with its full package because the
     * imported pui2 class has the same simple name.
     */
    public DrawerScreenBinding(ConstraintLayout rootLayout, PUIBannerInformation information, LinearLayout listPanel, LinearLayout toolbar, io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonSecondary navButton, PUIButtonPrimary dataHolder, RecyclerView recyclerView, RecyclerView itemOne, PUITextviewTitlePage itemTwo, PUITextviewTitlePage emptyView, PUITextviewTitle title) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.listPanel = listPanel;
        this.toolbar = toolbar;
        this.navButton = navButton;
        this.dataHolder = dataHolder;
        this.recyclerView = recyclerView;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.emptyView = emptyView;
    }

    /**
     * Variant 0: toolbar and navButton are both DrawerLayouts, and a() returns toolbar.
     */
    public DrawerScreenBinding(DrawerLayout toolbar, LayoutBinding dataHolder, ConstraintLayout rootLayout, ConstraintLayout itemOne, LinearLayout listPanel, ConstraintLayout itemTwo, RecyclerView recyclerView, DrawerLayout navButton, TextView emptyView) {
        this.variant = 0;
        this.toolbar = toolbar;
        this.dataHolder = dataHolder;
        this.rootLayout = rootLayout;
        this.itemOne = itemOne;
        this.listPanel = listPanel;
        this.itemTwo = itemTwo;
        this.recyclerView = recyclerView;
        this.navButton = navButton;
        this.emptyView = emptyView;
    }

    /**
     * For variants 0 and 2, casts toolbar back to the type that variant's constructor stored.
     * Variants 1 and 3 (the latter through default) return rootLayout, which needs no cast.
     */
    @Override
    public final View a() {
        switch (variant) {
            case 0:
                return (DrawerLayout) toolbar;
            case 1:
                return rootLayout;
            case 2:
                return (ScrollView) toolbar;
            default:
                return rootLayout;
        }
    }
}
