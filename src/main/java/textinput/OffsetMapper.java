package textinput;

/**
 * Maps character offsets between a text and its transformed (displayed) form.
 */
public interface OffsetMapper {
    int toOriginal(int offset);

    int toTransformed(int offset);
}
