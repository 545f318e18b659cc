package animation;

/** The float animation of each dimension of a vector. */
public interface VectorizedSpec {
    FloatSpec get(int index);
}
