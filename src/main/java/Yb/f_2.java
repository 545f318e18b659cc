package Yb;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A delegated property of a class, known by its name (the class's delegated-properties entry).
 */
public class f_2 extends MutablePropertyReference1Impl {
    public f_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
