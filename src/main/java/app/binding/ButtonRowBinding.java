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
 * One class serves several layouts, and variant selects the root in a(). secondView is typed
 * Object, so readers must cast it to the widget that variant stored.
 */
public final class ButtonRowBinding implements Y1.a_2 {
    // Which layout this binding was built for; a() picks the root view from it.
    public final int variant;
    public final ViewGroup rootView;
    public final View firstView;
    public final Object secondView;
    public final View thirdView;

    /**
     * Generic form: the caller supplies variant, and it must agree with the root type a() expects
     * for it.
     */
    public ButtonRowBinding(ViewGroup root, View first, Object second, View third, int variant) {
        this.variant = variant;
        rootView = root;
        firstView = first;
        secondView = second;
        thirdView = third;
    }

    public ButtonRowBinding(ConstraintLayout root, TimePicker second, ConstraintLayout first, NumberPicker third) {
        variant = 22;
        rootView = root;
        secondView = second;
        firstView = first;
        thirdView = third;
    }

    /**
     * Variant 14 keeps the CardView in firstView, and a() returns it. rootView holds an inner
     * layout.
     */
    public ButtonRowBinding(CardView first, ImageView second, TextView third, ConstraintLayout root) {
        variant = 14;
        firstView = first;
        secondView = second;
        thirdView = third;
        rootView = root;
    }

    public ButtonRowBinding(ConstraintLayout root, ConstraintLayout first, ImageView second, TextView label,
            TextView third) {
        variant = 15;
        rootView = root;
        firstView = first;
        secondView = second;
        thirdView = third;
    }

    public ButtonRowBinding(ConstraintLayout root, ConstraintLayout container, ImageView first,
            ShapeableImageView second, TextView third, TextView label) {
        variant = 21;
        rootView = root;
        firstView = first;
        secondView = second;
        thirdView = third;
    }

    public ButtonRowBinding(ConstraintLayout root, LinearLayout first, RecyclerView second, RecyclerView third,
            AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        variant = 17;
        rootView = root;
        firstView = first;
        secondView = second;
        thirdView = third;
    }

    /**
     * Variant 3 roots at the NestedScrollView in firstView. Variant 2 instead expects rootView
     * itself to be a NestedScrollView.
     */
    public ButtonRowBinding(NestedScrollView first, ConstraintLayout root, RecyclerView second, TextView third) {
        variant = 3;
        firstView = first;
        rootView = root;
        secondView = second;
        thirdView = third;
    }

    public ButtonRowBinding(ConstraintLayout root, ConstraintLayout first, PUIButtonSecondaryOutlined outlined,
            CardView second, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            ImageView fourthImage, AppCompatImageView third, PUITextviewCard card, TextView text,
            PUITextviewCard secondCard, PUITextviewCard thirdCard) {
        variant = 16;
        rootView = root;
        firstView = first;
        secondView = second;
        thirdView = third;
    }

    /**
     * Inflates without attaching to parent. The root must be a ConstraintLayout, because variant
     * 11 is cast to one.
     */
    public static ButtonRowBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(2131493012, parent, false);
        // Holds the id of the view being looked up, for the error message.
        int i = 2131296685;
        ImageButton back = (ImageButton) io.sentry.config.a_2.K(root, 2131296685);
        if (back != null) {
            i = 2131297849;
            TextView message = (TextView) io.sentry.config.a_2.K(root, 2131297849);
            if (message != null) {
                i = 2131297890;
                TextView timer = (TextView) io.sentry.config.a_2.K(root, 2131297890);
                if (timer != null) {
                    // back goes to firstView, message to secondView and timer to thirdView.
                    return new ButtonRowBinding((ConstraintLayout) root, back, message, timer, 11);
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
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (NestedScrollView) rootView;
            case 3:
                return (NestedScrollView) firstView;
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
                return (CardView) rootView;
            case 10:
                return (ConstraintLayout) rootView;
            case 11:
                return (ConstraintLayout) rootView;
            case 12:
                return (ConstraintLayout) rootView;
            case 13:
                return (CardView) rootView;
            case 14:
                return (CardView) firstView;
            case 15:
                return (ConstraintLayout) rootView;
            case 16:
                return (ConstraintLayout) rootView;
            case 17:
                return (ConstraintLayout) rootView;
            case 18:
                return (ConstraintLayout) rootView;
            case 19:
                return (ConstraintLayout) rootView;
            case 20:
                return (ConstraintLayout) rootView;
            case 21:
                return (ConstraintLayout) rootView;
            case 22:
                return (ConstraintLayout) rootView;
            case 23:
                return (ScrollView) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}
