/*
 * At class load, builds a mutable property reference on SemanticsReceiver for each name in NAMES.
 * Index i of properties matches NAMES[i], so the order of NAMES fixes the indexes that callers
 * use, such as 16 for toggleableState.
 */
package semantics;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The semantics properties a receiver has, as property references (properties[16] is the
 * toggleable state).
 */
public final class SemanticsAccessors {
    private static final String[] NAMES = {"stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion", "focused",
            "horizontalScrollAxisRange", "verticalScrollAxisRange", "role", "testTag", "editableText", "textSelectionRange",
            "imeAction", "selected", "collectionInfo", "collectionItemInfo", "contentDescription", "toggleableState"};

    public static final KProperty<?>[] properties = new KProperty<?>[NAMES.length];

    static {
        for (int i = 0; i < NAMES.length; i++) {
            // The getter signature comes from the name. For example, "testTag" gives
            // "getTestTag()Ljava/lang/Object;".
            properties[i] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(SemanticsReceiver.class, NAMES[i],
                    "get" + Character.toUpperCase(NAMES[i].charAt(0)) + NAMES[i].substring(1) + "()Ljava/lang/Object;", 0));
        }
    }

    private SemanticsAccessors() {
    }
}
