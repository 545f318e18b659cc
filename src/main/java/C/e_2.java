package C;

/**
 * A horizontal arrangement of children; a() is the space left between two of them, in dp.
 */
public interface e_2 {
    float a();
}
