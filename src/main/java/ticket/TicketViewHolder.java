package ticket;

import L1.j0_2;

import android.widget.TextView;

import app.binding.ButtonRowBinding;
import app.session2.AppSession;
import app.velbebex.reduction.Ticket;
import dialogs.DialogUtils;

/**
 * A line of the payment summary (MultiViewAdapter kind 2): the ticket's name and count in
 * content, its amount in textView, the remove button in container.
 */
public final class TicketViewHolder extends j0_2 {
    public final ButtonRowBinding binding;

    public TicketViewHolder(ButtonRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    /** "2 x Student" (the count is left out for a single one). */
    public void showDetails(Ticket ticket) {
        ((TextView) binding.content).setText(ticket.amount > 1 ? ticket.amount + " x " + ticket.name : ticket.name);
    }

    /** The ticket's value in the territory's currency. */
    public void showPrice(Ticket ticket) {
        ((TextView) binding.textView).setText(DialogUtils.formatPrice(String.valueOf(ticket.value), AppSession.getCurrency()));
    }
}
