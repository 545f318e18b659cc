package app.credits;

/**
 * Told when the user asks to buy credits from the credits payment row.
 */
public interface CreditsListener {
    void onBuyCredits();
}
