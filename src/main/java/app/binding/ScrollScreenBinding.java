package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextViewSimpleBold;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimple;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;
import io.ralbetia.padamvx.utils.ExpandExpandableListView;

/**
 * One class serves several layouts. variant picks which field a() returns as the root and what
 * type it must have.
 */
public final class ScrollScreenBinding implements Y1.a_2 {
    // Which layout this binding was built for; a() picks the root view from it.
    public final int variant;
    public final View firstView;
    public final View rootView;
    public final View thirdView;
    public final View fourthView;
    public final View secondView;
    public final View fifthView;

    /**
     * Argument order is third, fourth, second, fifth after first, so positions do not match field
     * names.
     */
    public ScrollScreenBinding(ConstraintLayout root, View first, View third, View fourth, View second, View fifth,
            int variant) {
        this.variant = variant;
        rootView = root;
        firstView = first;
        thirdView = third;
        fourthView = fourth;
        secondView = second;
        fifthView = fifth;
    }

    public ScrollScreenBinding(ConstraintLayout root, PUIButtonPrimary second, View first, View third,
            TextView fourth, View fifth, int variant) {
        this.variant = variant;
        rootView = root;
        secondView = second;
        firstView = first;
        thirdView = third;
        fourthView = fourth;
        fifthView = fifth;
    }

    public ScrollScreenBinding(ConstraintLayout root, ConstraintLayout third, ConstraintLayout fourth,
            ConstraintLayout first, PUIButtonPrimary second, ConstraintLayout fifth) {
        variant = 6;
        rootView = root;
        thirdView = third;
        fourthView = fourth;
        firstView = first;
        secondView = second;
        fifthView = fifth;
    }

    public ScrollScreenBinding(ConstraintLayout root, ConstraintLayout third, ConstraintLayout fourth,
            PUIButtonPrimary second, PUITextviewDescription first, PUITextviewTitlePage fifth) {
        variant = 2;
        rootView = root;
        thirdView = third;
        fourthView = fourth;
        secondView = second;
        firstView = first;
        fifthView = fifth;
    }

    /**
     * Variant 0 roots at the ScrollView held in firstView. rootView holds an inner
     * ConstraintLayout.
     */
    public ScrollScreenBinding(ScrollView first, ConstraintLayout root, ConstraintLayout third,
            ConstraintLayout fourth, PUIButtonPrimary second, PUITextviewTitle fifth) {
        variant = 0;
        firstView = first;
        rootView = root;
        thirdView = third;
        fourthView = fourth;
        secondView = second;
        fifthView = fifth;
    }

    /**
     * Variant 1 stores a text view in rootView. a() returns firstView for this variant, so
     * rootView is never cast.
     */
    public ScrollScreenBinding(ScrollView first, PUIButtonPrimary second, PUITextviewSimple root,
            PUITextViewSimpleBold third, TextView fourth, PUITextviewTitlePage fifth) {
        variant = 1;
        firstView = first;
        secondView = second;
        rootView = root;
        thirdView = third;
        fourthView = fourth;
        fifthView = fifth;
    }

    /**
     * Binds an already inflated view rather than inflating. rootView must be a ConstraintLayout,
     * because variant 8 is cast to one in a().
     */
    public static ScrollScreenBinding bind(View rootView) {
        // Holds the id of the view being looked up, for the error message.
        int i = 2131296756;
        PUIButtonToggle toggle = (PUIButtonToggle) io.sentry.config.a_2.K(rootView, 2131296756);
        if (toggle != null) {
            i = 2131297114;
            ImageView image = (ImageView) io.sentry.config.a_2.K(rootView, 2131297114);
            if (image != null) {
                i = 2131297747;
                TextView firstText = (TextView) io.sentry.config.a_2.K(rootView, 2131297747);
                if (firstText != null) {
                    i = 2131297909;
                    TextView secondText = (TextView) io.sentry.config.a_2.K(rootView, 2131297909);
                    if (secondText != null) {
                        i = 2131297910;
                        TextView thirdText = (TextView) io.sentry.config.a_2.K(rootView, 2131297910);
                        if (thirdText != null) {
                            // toggle is not a PUIButtonPrimary, so the generic constructor
                            // applies. Mapping: toggle to firstView, image to thirdView, firstText
                            // to fourthView, secondText to secondView, thirdText to fifthView.
                            return new ScrollScreenBinding((ConstraintLayout) rootView, toggle, image,
                                    firstText, secondText, thirdText, 8);
                        }
                    }
                }
            }
        }
        String format = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(format));
    }

    /**
     * The root is not attached to parent; the caller must add it.
     */
    public static ScrollScreenBinding inflate(LayoutInflater inflater, LinearLayout parent) {
        View root = inflater.inflate(2131493226, parent, false);
        // Holds the id of the view being looked up, for the error message.
        int i = 2131296556;
        LinearLayout listItems = (LinearLayout) io.sentry.config.a_2.K(root, 2131296556);
        if (listItems != null) {
            i = 2131296593;
            ConstraintLayout rootLayout = (ConstraintLayout) io.sentry.config.a_2.K(root, 2131296593);
            if (rootLayout != null) {
                i = 2131296607;
                // This view must be present for inflate to succeed, yet the binding keeps no
                // reference to it.
                if ((ConstraintLayout) io.sentry.config.a_2.K(root, 2131296607) != null) {
                    i = 2131296707;
                    PUIButtonSecondaryOutlined outlinedButton = (PUIButtonSecondaryOutlined) io.sentry.config.a_2.K(
                            root, 2131296707);
                    if (outlinedButton != null) {
                        i = 2131296758;
                        AppCompatCheckBox checkBox = (AppCompatCheckBox) io.sentry.config.a_2.K(root, 2131296758);
                        if (checkBox != null) {
                            i = 2131297466;
                            ExpandExpandableListView expandableList = (ExpandExpandableListView) io.sentry.config.a_2
                                    .K(root, 2131297466);
                            if (expandableList != null) {
                                i = 2131297864;
                                // Same rule: a required view, checked but not stored.
                                if ((TextView) io.sentry.config.a_2.K(root, 2131297864) != null) {
                                    // Mapping: listItems to firstView, rootLayout to thirdView,
                                    // outlinedButton to fourthView, checkBox to secondView,
                                    // expandableList to fifthView. The root must be a
                                    // ConstraintLayout for variant 10.
                                    return new ScrollScreenBinding((ConstraintLayout) root, listItems, rootLayout,
                                            outlinedButton, checkBox, expandableList, 10);
                                }
                            }
                        }
                    }
                }
            }
        }
        String format = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(format));
    }

    @Override
    public final View a() {
        switch (variant) {
            case 0:
                return (ScrollView) firstView;
            case 1:
                return (ScrollView) firstView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            case 6:
                return (ConstraintLayout) rootView;
            case 7:
                return (ConstraintLayout) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            case 9:
                return (ConstraintLayout) rootView;
            case 10:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
