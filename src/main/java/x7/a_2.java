package x7;

/**
 * The request a payment relay is started with (its result code and the options of the flow).
 */
public interface a_2 {
}
