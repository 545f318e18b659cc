package app.balance;

import zones.MenuWeightListener;

/**
 * Hands a new credit balance on to the screens that show it (PaymentState.session).
 */
public final class BalanceListener {
    public final MenuWeightListener[] listeners;

    public BalanceListener(MenuWeightListener[] listeners) {
        this.listeners = listeners;
    }

    public void setBalance(double balance) {
        for (MenuWeightListener listener : listeners) {
            listener.setMenuWeight(balance);
        }
    }

    public void updateBalance(double balance) {
        setBalance(balance);
    }
}
