package F0;

/**
 * Maps offsets of a text to offsets of its shown (transformed) form: g does it.
 */
public interface s_2 {
    int g(int offset);
}
