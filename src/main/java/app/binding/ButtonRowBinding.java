/*
 * Holds the views of several inflated layouts in one object, where an integer variant set in every
 * constructor decides which stored view a() hands back as the root. Constructors fill the four
 * shared fields by argument position rather than by type, so one field can hold a TextView in one
 * variant and a NumberPicker or RecyclerView in another. inflate() builds variant 11 from a layout
 * resource and runs three K calls in turn. It throws a NullPointerException naming the first id
 * whose call returned null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard;

/**
 * One class serves several layouts, and variant selects the root in a(). content is typed
 * Object, so readers must cast it to the widget that variant stored.
 */
public final class ButtonRowBinding implements Y1.a_2 {
    // Which layout this binding was built for; a() picks the root view from it.
    public final int variant;
    /**
     * Typed ViewGroup, so a() only needs a downcast. Which subtype it really holds depends on the
     * variant, and a mismatched cast there fails with ClassCastException.
     */
    public final ViewGroup root;
    public final View container;
    public final Object content;
    /**
     * Despite the name, this holds whatever lands in the third-view slot: a NumberPicker for
     * variant 22, a RecyclerView for 17 and an AppCompatImageView for 16.
     */
    public final View textView;

    /**
     * Generic form: the caller supplies variant, and it must match the root's real type as a()
     * casts it. For example, 11 needs a ConstraintLayout root and numbers above 23 need a
     * LinearLayout.
     */
    public ButtonRowBinding(ViewGroup root, View first, Object second, View third, int variant) {
        this.variant = variant;
        this.root = root;
        this.container = first;
        this.content = second;
        this.textView = third;
    }

    /**
     * Argument order differs from field order: the TimePicker, passed second, goes to content, and
     * the ConstraintLayout, passed third, goes to container.
     */
    public ButtonRowBinding(ConstraintLayout root, TimePicker second, ConstraintLayout first, NumberPicker third) {
        variant = 22;
        this.root = root;
        this.content = second;
        this.container = first;
        this.textView = third;
    }

    /**
     * Variant 14 keeps the CardView in container, and a() returns it. root holds an inner
     * layout.
     */
    public ButtonRowBinding(CardView first, ImageView second, TextView third, ConstraintLayout root) {
        variant = 14;
        this.container = first;
        this.content = second;
        this.textView = third;
        this.root = root;
    }

    public ButtonRowBinding(ConstraintLayout root, ConstraintLayout first, ImageView second, TextView label,
            TextView third) {
        variant = 15;
        this.root = root;
        this.container = first;
        this.content = second;
        this.textView = third;
    }

    /**
     * The container field receives the ImageView first, not the parameter named container, and
     * content gets the ShapeableImageView.
     */
    public ButtonRowBinding(ConstraintLayout root, ConstraintLayout container, ImageView first,
            ShapeableImageView second, TextView third, TextView label) {
        variant = 21;
        this.root = root;
        this.container = first;
        this.content = second;
        this.textView = third;
    }

    public ButtonRowBinding(ConstraintLayout root, LinearLayout first, RecyclerView second, RecyclerView third,
            AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        variant = 17;
        this.root = root;
        this.container = first;
        this.content = second;
        this.textView = third;
    }

    /**
     * Variant 3 roots at the NestedScrollView in container. Variant 2 instead expects root
     * itself to be a NestedScrollView.
     */
    public ButtonRowBinding(NestedScrollView first, ConstraintLayout root, RecyclerView second, TextView third) {
        variant = 3;
        this.container = first;
        this.root = root;
        this.content = second;
        this.textView = third;
    }

    /**
     * root, container, content and textView take the outer ConstraintLayout, first, the CardView
     * and the AppCompatImageView; a() casts root to ConstraintLayout for variant 16.
     */
    public ButtonRowBinding(ConstraintLayout root, ConstraintLayout first, PUIButtonSecondaryOutlined outlined,
            CardView second, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            ImageView fourthImage, AppCompatImageView third, PUITextviewCard card, TextView text,
            PUITextviewCard secondCard, PUITextviewCard thirdCard) {
        variant = 16;
        this.root = root;
        this.container = first;
        this.content = second;
        this.textView = third;
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // attachToRoot is false, so parent only supplies layout parameters for the new view, and
        // the caller must add it to a parent itself.
        View root = inflater.inflate(2131493012, parent, false);
        // Holds the id of the view being looked up, for the error message.
        int i = 2131296685;
        // Each call runs only if the one before it returned non-null, and i moves to the new id
        // just before it. If back and message come back non-null but timer is null, i ends as
        // 2131297890 and the message names that resource.
        ImageButton back = (ImageButton) io.sentry.config.a_2.K(root, 2131296685);
        if (back != null) {
            i = 2131297849;
            TextView message = (TextView) io.sentry.config.a_2.K(root, 2131297849);
            if (message != null) {
                i = 2131297890;
                TextView timer = (TextView) io.sentry.config.a_2.K(root, 2131297890);
                if (timer != null) {
                    // back goes to container, message to content and timer to textView.
                    return new ButtonRowBinding((ConstraintLayout) root, back, message, timer, 11);
                }
            }
        }
        String format = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(format));
    }

    @Override
    public final View a() {
        // Each case only casts the stored reference and returns it unchanged, so a constructor
        // call that paired a variant with a root of another type fails here rather than at
        // construction.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (NestedScrollView) root;
            case 3:
                return (NestedScrollView) container;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (ConstraintLayout) root;
            case 6:
                return (ConstraintLayout) root;
            case 7:
                return (ConstraintLayout) root;
            case 8:
                return (ConstraintLayout) root;
            case 9:
                return (CardView) root;
            case 10:
                return (ConstraintLayout) root;
            case 11:
                return (ConstraintLayout) root;
            case 12:
                return (ConstraintLayout) root;
            case 13:
                return (CardView) root;
            case 14:
                return (CardView) container;
            case 15:
                return (ConstraintLayout) root;
            case 16:
                return (ConstraintLayout) root;
            case 17:
                return (ConstraintLayout) root;
            case 18:
                return (ConstraintLayout) root;
            case 19:
                return (ConstraintLayout) root;
            case 20:
                return (ConstraintLayout) root;
            case 21:
                return (ConstraintLayout) root;
            case 22:
                return (ConstraintLayout) root;
            case 23:
                return (ScrollView) root;
            default:
                return (LinearLayout) root;
        }
    }
}
