package common;

/** Maps a cursor offset between the raw text and the text shown (with a mask's literals). */
public interface Holder {
    int toOriginal(int offset);

    int toTransformed(int offset);
}
