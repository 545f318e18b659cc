package payments;

/**
 * The option selected in a payment choice (null for none).
 */
public class SelectionHolder {
    public Integer selection;
}
