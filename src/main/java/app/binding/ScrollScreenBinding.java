/*
 * Holds the views of several screens in six shared fields, where variant decides whether a()
 * returns scrollView as a ScrollView (variants 0 and 1) or rootLayout as a ConstraintLayout (every
 * other number). Overloaded constructors route their arguments into the fields in differing
 * orders, so the static types at a call site decide which field gets which view. bind() wraps an
 * already inflated view as variant 8, and inflate(LayoutInflater, LinearLayout) inflates a layout
 * resource as variant 10. Both throw a NullPointerException naming the first id whose K call
 * returned null. inflate(LayoutInflater) builds the variant 11 tree in code, so it makes no K
 * calls and cannot fail that way.
 */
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

public final class ScrollScreenBinding implements Y1.a_2 {
    // Which layout this binding was built for; a() picks the root view from it.
    public final int variant;
    /**
     * Despite the name, this holds a ScrollView only in variants 0 and 1. Other constructors store
     * a LinearLayout, a ConstraintLayout or a description text view here.
     */
    public final View scrollView;
    /**
     * The view a() returns for every variant except 0 and 1. Constructors fill it from their root
     * parameter, which for variant 1 is a text view.
     */
    public final View rootLayout;
    public final View contentLayout;
    public final View secondaryLayout;
    public final View primaryButton;
    public final View titleView;

    /**
     * Positional mapping regardless of parameter names: argument 2 goes to scrollView, 3 to
     * contentLayout, 4 to secondaryLayout, 5 to primaryButton and 6 to titleView.
     */
    public ScrollScreenBinding(ConstraintLayout root, View first, View third, View fourth, View second, View fifth,
            int variant) {
        this.variant = variant;
        rootLayout = root;
        scrollView = first;
        contentLayout = third;
        secondaryLayout = fourth;
        primaryButton = second;
        titleView = fifth;
    }

    /**
     * Chosen over the generic overload whenever argument 2 is statically a PUIButtonPrimary and
     * argument 5 a TextView. It sends argument 2 to primaryButton, 3 to scrollView, 4 to
     * contentLayout and 5 to secondaryLayout, so the same call shape maps differently.
     */
    public ScrollScreenBinding(ConstraintLayout root, PUIButtonPrimary second, View first, View third,
            TextView fourth, View fifth, int variant) {
        this.variant = variant;
        rootLayout = root;
        primaryButton = second;
        scrollView = first;
        contentLayout = third;
        secondaryLayout = fourth;
        titleView = fifth;
    }

    /**
     * Variant 6 fills every slot except primaryButton with a ConstraintLayout, and a() returns
     * rootLayout.
     */
    public ScrollScreenBinding(ConstraintLayout root, ConstraintLayout third, ConstraintLayout fourth,
            ConstraintLayout first, PUIButtonPrimary second, ConstraintLayout fifth) {
        variant = 6;
        rootLayout = root;
        contentLayout = third;
        secondaryLayout = fourth;
        scrollView = first;
        primaryButton = second;
        titleView = fifth;
    }

    /**
     * Here scrollView takes the description text, and a() returns rootLayout for variant 2.
     */
    public ScrollScreenBinding(ConstraintLayout root, ConstraintLayout third, ConstraintLayout fourth,
            PUIButtonPrimary second, PUITextviewDescription first, PUITextviewTitlePage fifth) {
        variant = 2;
        rootLayout = root;
        contentLayout = third;
        secondaryLayout = fourth;
        primaryButton = second;
        scrollView = first;
        titleView = fifth;
    }

    /**
     * Variant 0 roots at the ScrollView held in scrollView. rootLayout holds an inner
     * ConstraintLayout.
     */
    public ScrollScreenBinding(ScrollView first, ConstraintLayout root, ConstraintLayout third,
            ConstraintLayout fourth, PUIButtonPrimary second, PUITextviewTitle fifth) {
        variant = 0;
        scrollView = first;
        rootLayout = root;
        contentLayout = third;
        secondaryLayout = fourth;
        primaryButton = second;
        titleView = fifth;
    }

    /**
     * Variant 1 stores a text view in rootLayout. a() returns scrollView for this variant, so
     * rootLayout is never cast.
     */
    public ScrollScreenBinding(ScrollView first, PUIButtonPrimary second, PUITextviewSimple root,
            PUITextViewSimpleBold third, TextView fourth, PUITextviewTitlePage fifth) {
        variant = 1;
        scrollView = first;
        primaryButton = second;
        rootLayout = root;
        contentLayout = third;
        secondaryLayout = fourth;
        titleView = fifth;
    }

    /**
     * Unlike the inflate methods, this inflates nothing. rootView must already contain the five
     * views and must itself be a ConstraintLayout, or the cast before construction throws
     * ClassCastException.
     */
    public static ScrollScreenBinding bind(View rootView) {
        // Holds the id of the view being looked up, for the error message.
        int i = 2131296756;
        // Suppose the first three calls return non-null and the fourth returns null. Then i has
        // just become 2131297909, and the thrown message names that resource.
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
                            // applies. Mapping: toggle to scrollView, image to contentLayout, firstText
                            // to secondaryLayout, secondText to primaryButton, thirdText to titleView.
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
     * The booking change screen (variant 11), built in code as no layout holds it: in a scroll
     * view, the title (titleView), the booking summary (contentLayout), the date block
     * (secondaryLayout), the time block (scrollView slot) and the validate button (primaryButton).
     */
    public static ScrollScreenBinding inflate(LayoutInflater inflater) {
        // Every view is created with the inflater's context, so each takes that context's theme.
        // None gets an id, which is why no K calls are needed.
        android.content.Context context = inflater.getContext();
        ConstraintLayout root = new ConstraintLayout(context);
        ScrollView scroll = new ScrollView(context);
        root.addView(scroll, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView accepts only one direct child, so every block goes into this vertical
        // column instead of into scroll itself.
        scroll.addView(column);
        TextView title = new TextView(context);
        LinearLayout bookingInfo = new LinearLayout(context);
        bookingInfo.setOrientation(LinearLayout.VERTICAL);
        ConstraintLayout dateBlock = new ConstraintLayout(context);
        LinearLayout timeBlock = new LinearLayout(context);
        timeBlock.setOrientation(LinearLayout.VERTICAL);
        android.widget.Button validate = new android.widget.Button(context);
        // Array order is the on-screen order from top to bottom. Each block gets the full width
        // and its own content height.
        for (View view : new View[] {title, bookingInfo, dateBlock, timeBlock, validate}) {
            column.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // timeBlock, passed second, is a LinearLayout, so the PUIButtonPrimary overload cannot
        // apply and the positional mapping holds. Variant 11 reaches default in a(), which returns
        // root.
        return new ScrollScreenBinding(root, timeBlock, bookingInfo, dateBlock, validate, title, 11);
    }

    public static ScrollScreenBinding inflate(LayoutInflater inflater, LinearLayout parent) {
        // attachToRoot is false, so parent only supplies layout parameters, and the caller adds
        // the returned root itself.
        View root = inflater.inflate(2131493226, parent, false);
        // Holds the id of the view being looked up, for the error message.
        int i = 2131296556;
        LinearLayout listItems = (LinearLayout) io.sentry.config.a_2.K(root, 2131296556);
        if (listItems != null) {
            i = 2131296593;
            // This local ends up in contentLayout, not in the field rootLayout, which takes the
            // inflated root.
            ConstraintLayout rootLayout = (ConstraintLayout) io.sentry.config.a_2.K(root, 2131296593);
            if (rootLayout != null) {
                i = 2131296607;
                // The layout must contain this view and the TextView checked last, although the
                // binding keeps neither of them.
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
                                if ((TextView) io.sentry.config.a_2.K(root, 2131297864) != null) {
                                    // Mapping: listItems to scrollView, rootLayout to contentLayout,
                                    // outlinedButton to secondaryLayout, checkBox to primaryButton,
                                    // expandableList to titleView. The root must be a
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
        // Cases only cast and return the stored reference unchanged. Variant 11 and any unlisted
        // number fall to default, so they need rootLayout to be a ConstraintLayout.
        switch (variant) {
            case 0:
                return (ScrollView) scrollView;
            case 1:
                return (ScrollView) scrollView;
            case 2:
                return (ConstraintLayout) rootLayout;
            case 3:
                return (ConstraintLayout) rootLayout;
            case 4:
                return (ConstraintLayout) rootLayout;
            case 5:
                return (ConstraintLayout) rootLayout;
            case 6:
                return (ConstraintLayout) rootLayout;
            case 7:
                return (ConstraintLayout) rootLayout;
            case 8:
                return (ConstraintLayout) rootLayout;
            case 9:
                return (ConstraintLayout) rootLayout;
            case 10:
                return (ConstraintLayout) rootLayout;
            default:
                return (ConstraintLayout) rootLayout;
        }
    }
}
