package H1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the destinations of a navigation graph: each route with its arguments and content.
 */
public class A_2 {
    public final Map<String, Object> contents = new LinkedHashMap<>();
    public final Map<String, List> arguments = new LinkedHashMap<>();

    public void add(String route, List arguments, Object content) {
        contents.put(route, content);
        if (arguments != null) {
            this.arguments.put(route, arguments);
        }
    }
}
