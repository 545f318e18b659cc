package B;

import java.util.ArrayList;
import java.util.List;

/**
 * The interactions under way on a pressable element: a press starts with a(press) and ends
 * (released or cancelled) with b(press).
 */
public class l_2 {
    public final List<Object> interactions = new ArrayList<>();

    public void a(Object press) {
        interactions.add(press);
    }

    public void b(Object press) {
        interactions.remove(press);
    }
}
