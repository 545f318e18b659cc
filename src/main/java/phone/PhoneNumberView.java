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
    public final FormBinding formBinding;

    public PhoneNumberView(Context context, ViewGroup container, Object listener) {
        this.context = context;
        this.listener = listener;
        ConstraintLayout parent = container instanceof ConstraintLayout ? (ConstraintLayout) container : null;
        this.binding = PhoneNumberFormBinding.inflateWithParent(LayoutInflater.from(context), parent);
        this.formBinding = new FormBinding(binding);
        CountryCodePicker picker = binding.countryCodePicker;
        picker.registerCarrierNumberEditText(binding.phoneInput);
        ((TextView) binding.footerView).setVisibility(View.GONE);
        binding.titleView.setOnClickListener(view -> binding.phoneInput.setText(""));
    }

    /** The number with its country code, as "+33612345678". */
    public static String getFullNumber(PhoneNumberView view) {
        return view.binding.countryCodePicker.getFullNumberWithPlus();
    }

    public static String getPhoneNumber(PhoneNumberView view) {
        return getFullNumber(view);
    }

    public static String readPhoneNumber(PhoneNumberView view) {
        return getFullNumber(view);
    }

    /** The country calling code chosen, as "33". */
    public static String getCountryCode(PhoneNumberView view) {
        return view.binding.countryCodePicker.getSelectedCountryCode();
    }

    /** Whether the number is a valid one for the country chosen. */
    public final boolean isValid() {
        return binding.countryCodePicker.isValidFullNumber();
    }

    /** Text size (sp) of the label and of the country code. */
    public final void setFontSize(float size) {
        ((TextView) binding.submitButton).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        binding.countryCodePicker.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                context.getResources().getDisplayMetrics()));
    }

    public final void setLabelTextSize(float size) {
        setFontSize(size);
    }

    /** A number that cannot be edited keeps its country too. */
    public final void setEditable(boolean editable) {
        binding.phoneInput.setEnabled(editable);
        binding.countryCodePicker.setCcpClickable(editable);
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

    /** The views of the input under the names the Kotlin screens read. */
    public static final class FormBinding {
        public final ConstraintLayout root;
        public final CountryCodePicker subtitleView;
        public final EditText contentView;
        public final TextView labelView;

        FormBinding(PhoneNumberFormBinding binding) {
            this.root = binding.container;
            this.subtitleView = binding.countryCodePicker;
            this.contentView = binding.phoneInput;
            this.labelView = (TextView) binding.submitButton;
        }
    }
}
