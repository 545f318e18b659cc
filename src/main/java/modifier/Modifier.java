package modifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a UI modifier: the ordered chain of elements that decorate a node, each a name
 * with its values (padding, size, click, focus...).
 */
public class Modifier {
    public static final class Element {
        public final String name;
        public final Object[] values;

        public Element(String name, Object... values) {
            this.name = name;
            this.values = values;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public final List<Object> elements;

    public Modifier(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    public static Modifier of(String name, Object... values) {
        return new Modifier(Collections.singletonList(new Element(name, values)));
    }

    /** This chain followed by other's. */
    public Modifier then(Modifier other) {
        if (other.elements.isEmpty()) {
            return this;
        }
        List<Object> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new Modifier(all);
    }

    /** The chain with one more element. */
    public Modifier then(String name, Object... values) {
        return then(of(name, values));
    }

    public Element find(String name) {
        for (Object element : elements) {
            if (element instanceof Element && ((Element) element).name.equals(name)) {
                return (Element) element;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
