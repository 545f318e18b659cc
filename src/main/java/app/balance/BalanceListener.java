package app.balance;

import app.session.ServiceLocator;

import zones.MenuWeightListener;

/**
 * Hands a new credit balance on to the screens that show it (PaymentState.session).
 */
public final class BalanceListener {
    public final MenuWeightListener[] listeners;

    public BalanceListener(MenuWeightListener[] listeners) {
        this.listeners = listeners;
    }

    /** The customer's new balance (a credits purchase's): held in PaymentState.balance, then shown. */
    public void setBalance(double balance) {
        ServiceLocator.getNotifications().balance = balance;
        updateBalance(balance);
    }

    /** Shows balance without holding it (one already held, or a payment's adjusted balance). */
    public void updateBalance(double balance) {
        for (MenuWeightListener listener : listeners) {
            listener.setMenuWeight(balance);
        }
    }
}
