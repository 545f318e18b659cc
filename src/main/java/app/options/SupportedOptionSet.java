package app.options;

import A5.m_2;

import E5.b_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base option set that exposes the fixed set of flags supported by default.
 */
public abstract class SupportedOptionSet extends b_2 {

    static {
        // LinkedHashSet keeps the add order below for iteration and drops duplicates; the
        // unmodifiable wrapper makes any later add or remove throw.
        Set<Object> list_temp = new LinkedHashSet<Object>();
        list_temp.add(m_2.v);
        list_temp.add(m_2.w);
        list_temp.add(m_2.x);
        list_temp.add(m_2.C);
        list_temp.add(m_2.D);
        list_temp.add(m_2.E);
        SUPPORTED_OPTIONS = Collections.unmodifiableSet(list_temp);
    }

    public SupportedOptionSet(Set active_options) {
        super(active_options);
    }

    /** The fixed, unmodifiable set of supported flags. */
    public static final Set SUPPORTED_OPTIONS;
}
