package z0;

import java.util.ArrayList;
import java.util.List;

/**
 * A text with annotations on some of its ranges.
 */
public class e_2 {
    public final String text;
    public final List<d_2> annotations;

    public e_2(String text, List<d_2> annotations) {
        this.text = text;
        this.annotations = annotations;
    }

    /** The annotations of the tag that overlap start..end. */
    public List<d_2> b(String tag, int start, int end) {
        List<d_2> found = new ArrayList<>();
        for (d_2 annotation : annotations) {
            if (annotation.tag.equals(tag) && annotation.start <= end && start <= annotation.end) {
                found.add(annotation);
            }
        }
        return found;
    }
}
