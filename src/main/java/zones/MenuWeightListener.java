package zones;

/**
 * Told the user's credit balance whenever it changes (the drawer shows it beside the wallet entry).
 */
public interface MenuWeightListener {
    void setMenuWeight(double weight);
}
