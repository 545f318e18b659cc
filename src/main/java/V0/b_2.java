package V0;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.HashMap;

/**
 * Custom attributes of a constraint: a reads a CustomAttribute or CustomMethod tag (its
 * attributeName or methodName, and the value given) into attributes.
 */
public final class b_2 {
    private b_2() {
    }

    public static void a(Context context, XmlResourceParser parser, HashMap attributes) {
        String name = null;
        String value = null;
        for (int index = 0; index < parser.getAttributeCount(); index++) {
            String attribute = parser.getAttributeName(index);
            if ("attributeName".equals(attribute) || "methodName".equals(attribute)) {
                name = parser.getAttributeValue(index);
            } else if (value == null) {
                value = parser.getAttributeValue(index);
            }
        }
        if (name != null) {
            attributes.put(name, value);
        }
    }
}
