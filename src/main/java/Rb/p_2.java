package Rb;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * A reference to a read-only property of one receiver; subclasses give get(receiver).
 */
public abstract class p_2 extends PropertyReference1Impl {
    public p_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
