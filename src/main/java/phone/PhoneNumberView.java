package phone;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PhoneNumberFormBinding;

import com.hbb20.CountryCodePicker;

/**
 * The phone number input (layout view_phone_input): a country code picker and the number field,
 * with a label, a clear icon and an error line. Built without being attached: its screen adds
 * binding's root to the container. listener is the screen it reports to (a presenter, a
 * verification listener, or the screen's name for analytics). phonenumber.RequirementCell,
 * phone.RequirementCell, phone.PhoneInputController, phoneinput.PhoneNumberView and
 * app.phone.PhoneNumberView are this class.
 */
public final class PhoneNumberView {
    public final Context context;
    public final Object listener;
    public final PhoneNumberFormBinding binding;

    public PhoneNumberView(Context context, ViewGroup container, Object listener) {
        this.context = context;
        this.listener = listener;
        ConstraintLayout parent = container instanceof ConstraintLayout ? (ConstraintLayout) container : null;
        this.binding = PhoneNumberFormBinding.inflateWithParent(LayoutInflater.from(context), parent);
        CountryCodePicker picker = (CountryCodePicker) binding.subtitleView;
        picker.registerCarrierNumberEditText((EditText) binding.contentView);
        ((TextView) binding.footerView).setVisibility(View.GONE);
        binding.titleView.setOnClickListener(view -> ((EditText) binding.contentView).setText(""));
    }

    /** The number with its country code, as "+33612345678". */
    public static String getFullNumber(PhoneNumberView view) {
        return ((CountryCodePicker) view.binding.subtitleView).getFullNumberWithPlus();
    }

    /** The country calling code chosen, as "33". */
    public static String getCountryCode(PhoneNumberView view) {
        return ((CountryCodePicker) view.binding.subtitleView).getSelectedCountryCode();
    }

    /** Whether the number is a valid one for the country chosen. */
    public final boolean isValid() {
        return ((CountryCodePicker) binding.subtitleView).isValidFullNumber();
    }

    /** Text size (sp) of the label and of the country code. */
    public final void setFontSize(float size) {
        ((TextView) binding.submitButton).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        ((CountryCodePicker) binding.subtitleView).setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                context.getResources().getDisplayMetrics()));
    }

    /** A number that cannot be edited keeps its country too. */
    public final void setEditable(boolean editable) {
        binding.contentView.setEnabled(editable);
        ((CountryCodePicker) binding.subtitleView).setCcpClickable(editable);
        binding.titleView.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    /** Shows the error under the number, or hides it when error is null. */
    public final void setError(String error) {
        TextView errorView = (TextView) binding.footerView;
        errorView.setText(error);
        errorView.setVisibility(error != null ? View.VISIBLE : View.GONE);
    }

    /** The number changed: its error goes. */
    public final void onPhoneChanged() {
        setError(null);
    }
}
