package credits;

import java.io.Serializable;

/**
 * A pack of credits on sale: the credits it gives, its price and the bonus (credits beyond the
 * price); selected marks the pack picked in the shop.
 */
public final class CreditItem implements Serializable {
    public double credits;
    public double price;
    public double bonus;
    public boolean selected;
}
