/*
 * Builds the credits row in code and puts it in place of whatever the container held. The balance
 * is formatted once, at construction, with the default locale's number format, so a changed
 * balance needs a new cell. currentText reads that formatted line back from balanceText.
 */
package app.cells;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ButtonRowBinding;
import app.credits.CreditsListener;

import io.ralbetia.padamvx.R;

import java.text.NumberFormat;

/**
 * The credits row of the payment modes, built into the container it is given: a title block
 * (binding.container), a separator (binding.content), the balance, a referral-code card
 * (binding.textView) and a "buy credits" button that tells the listener.
 */
public final class RequirementCell {
    public final Context context;
    public final double balance;
    public final CreditsListener listener;
    /**
     * Holds a ButtonRowBinding over the root, title block, separator and referral card; the
     * balance line and buy button are not passed to it, so balanceText is kept as its own field
     * for currentText.
     */
    public final Object binding;
    public final TextView balanceText;

    /** The text the cell shows now (its balance line). */
    public static String currentText(RequirementCell cell) {
        return cell.balanceText.getText().toString();
    }

    public RequirementCell(Context context, LinearLayout container, double balance, CreditsListener listener) {
        this.context = context;
        this.balance = balance;
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ConstraintLayout titleBlock = new ConstraintLayout(context);
        TextView title = new TextView(context);
        title.setText(R.string.str_credits);
        titleBlock.addView(title);
        AppCompatImageView separator = new AppCompatImageView(context);
        balanceText = new TextView(context);
        // Example: a balance of 1234.5 in an English locale gives the credits label followed by ":
        // 1,234.5", since the default number format groups thousands.
        balanceText.setText(context.getString(R.string.str_credits) + ": " + NumberFormat.getNumberInstance().format(balance));
        CardView referralCard = new CardView(context);
        TextView referralText = new TextView(context);
        referralText.setText(R.string.str_referral_codes);
        referralCard.addView(referralText);
        AppCompatButton buyButton = new AppCompatButton(context);
        buyButton.setText(R.string.action_buy_credits);
        buyButton.setOnClickListener((View v) -> {
            // The listener may be null, and a click then does nothing.
            if (listener != null) {
                listener.onBuyCredits();
            }
        });
        root.addView(titleBlock);
        root.addView(separator);
        root.addView(balanceText);
        root.addView(referralCard);
        root.addView(buyButton);
        // Clearing the container first makes a second cell built into it replace the first rather
        // than stack under it.
        container.removeAllViews();
        container.addView(root);
        this.binding = new ButtonRowBinding(root, titleBlock, separator, referralCard, 30);
    }
}
