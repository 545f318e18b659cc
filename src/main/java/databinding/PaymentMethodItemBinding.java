package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard;

/**
 * The views of a saved payment method's row: the row, its name, its details line and the toggle
 * showing whether it is the favourite one.
 */
public final class PaymentMethodItemBinding {
    public final LinearLayout root;
    public final PUITextviewCard cardName;
    public final TextView details;
    public final PUIButtonToggle checkFavorite;

    public PaymentMethodItemBinding(LinearLayout root, PUITextviewCard cardName, TextView details,
            PUIButtonToggle checkFavorite) {
        this.root = root;
        this.cardName = cardName;
        this.details = details;
        this.checkFavorite = checkFavorite;
    }
}
