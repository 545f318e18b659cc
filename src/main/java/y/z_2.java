package y;

/**
 * An animation spec of a fixed length or a spring.
 */
public interface z_2 extends k_2 {
}
