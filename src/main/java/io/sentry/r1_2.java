package io.sentry;

/**
 * An item of a JSON document being read (object, array or value), kept on the reader's stack.
 */
public final class r1_2 {
    public final String name;

    public r1_2(String name) {
        this.name = name;
    }
}
