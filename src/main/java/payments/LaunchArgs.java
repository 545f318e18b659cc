package payments;

/**
 * The arguments a payment screen is launched with.
 */
public class LaunchArgs implements java.io.Serializable {
}
