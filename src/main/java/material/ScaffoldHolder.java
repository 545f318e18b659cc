package material;

/**
 * A scaffold's state: the scope its content is composed with, set when its bars are laid out.
 */
public final class ScaffoldHolder {
    public ScaffoldScope scope = new ScaffoldScope(0f, 0f);
}
