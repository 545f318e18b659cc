package registry;

/**
 * A record known by the id the registry gave it.
 */
public abstract class ResultRecord {
    public abstract int getId();
}
