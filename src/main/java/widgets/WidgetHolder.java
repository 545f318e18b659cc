package widgets;

import phone.PhoneNumberView;

/**
 * A row's more-options (kebab) menu: menuHelper is the popup that shows it (n.u_2). Also reads a
 * phone input's number, as the screens that hold one call it.
 */
public final class WidgetHolder {
    public final Object menuHelper;

    public WidgetHolder(n.u_2 menuHelper) {
        this.menuHelper = menuHelper;
    }

    /** The number typed in the phone input, with its country code ("+33..."). */
    public static String getPhoneNumber(PhoneNumberView view) {
        return PhoneNumberView.getPhoneNumber(view);
    }
}
