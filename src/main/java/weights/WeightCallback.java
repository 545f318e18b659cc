package weights;

/**
 * Given the credit balance to show in the drawer menu.
 */
public interface WeightCallback {
    void setMenuWeight(double weight);
}
