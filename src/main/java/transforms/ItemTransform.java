package transforms;

/**
 * Gives the text an item is shown as.
 */
public interface ItemTransform {
    CharSequence apply(Object item);
}
