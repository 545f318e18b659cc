/*
 * Builds the two payment row types in code and fills them. creditRow and walletRow create the view
 * tree, wrap it in a binding and a holder, and give the holder its listener. bindCredit and
 * bindWallet set the texts and replace the click listeners on each bind, so a tap reports the item
 * the row currently shows.
 */
package app.home2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemToggleBinding;
import app.binding.SpinnerCardBinding;
import app.model.PaymentSource;
import app.session2.AppSession;
import app.wallet.listener.PaymentMethodListener;
import app.wallet.shop.CreditsShopListener;
import app.wallet.shop.CreditsShopViewHolder;
import app.wallet.ui.PaymentMethodViewHolder;

import credits.CreditItem;

import dialogs.DialogUtils;

/**
 * The rows of CompositeAdapter's payment roles: a credit pack of the shop (credits, price and
 * bonus; a tap picks it) and a saved payment method of the wallet (brand and last digits, marked
 * when it is the default one; a tap makes it the default, a long tap removes it).
 */
final class PaymentRows {
    private PaymentRows() {
    }

    static CreditsShopViewHolder creditRow(Context context, CreditsShopListener listener) {
        CardView card = new CardView(context);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // 12 dp in pixels, truncated; at density 2.0 this is 24 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        column.setPadding(padding, padding, padding, padding);
        TextView credits = new TextView(context);
        TextView price = new TextView(context);
        column.addView(credits);
        column.addView(price);
        card.addView(column);
        // bindCredit later casts binding.titleText and binding.linkView to TextView, so the
        // TextViews must fill those slots.
        return new CreditsShopViewHolder(context, new ItemToggleBinding(card, card, credits, column, price, 7), listener);
    }

    /**
     * Title example: credits 100.0 and bonus 25 give "<credits string>: 100 (+25)"; a bonus of 0
     * or less drops the suffix.
     */
    static void bindCredit(CreditsShopViewHolder holder, CreditItem item) {
        ((TextView) holder.binding.titleText).setText(holder.context.getString(io.ralbetia.padamvx.R.string.str_credits)
                + ": " + format(item.credits) + (item.bonus > 0 ? " (+" + format(item.bonus) + ")" : ""));
        ((TextView) holder.binding.linkView).setText(DialogUtils.formatPrice(String.valueOf(item.price), holder.label));
        // Sets the row's selected state from the item, so the chosen pack looks distinct.
        holder.itemView.setSelected(item.selected);
        holder.itemView.setOnClickListener(view -> holder.listener.onCreditPackSelected(item));
    }

    static PaymentMethodViewHolder walletRow(Context context, PaymentMethodListener listener) {
        ConstraintLayout root = new ConstraintLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        // Same 12 dp padding as the credit row, here on the text itself.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        root.addView(text);
        // bindWallet reads the text back through firstView.
        return new PaymentMethodViewHolder(context, new SpinnerCardBinding(root, text, null, 8), listener);
    }

    static void bindWallet(PaymentMethodViewHolder holder, PaymentSource method) {
        // Brand B with last4 1234 gives "B •••• 1234"; an empty brand drops the leading word and
        // its space.
        String text = (method.brand.isEmpty() ? "" : method.brand + " ") + "•••• " + method.last4;
        ((TextView) holder.binding.firstView).setText(method.isDefault ? text + " ✓" : text);
        holder.itemView.setOnClickListener(view -> holder.listener.onPaymentMethodClick(method));
        holder.itemView.setOnLongClickListener(view -> {
            holder.listener.onRemoveClicked(method);
            // Returning true consumes the long tap, so it is not also handled as a plain click.
            return true;
        });
    }

    private static String format(double value) {
        // Whole values drop ".0": 100.0 gives "100", while 12.5 stays "12.5".
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
