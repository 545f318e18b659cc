package d2;

/**
 * An object compiled code builds over target, chosen by kind: 6 the transform of a drawing scope
 * (target: the io.sentry.HandlerWrapper that gives its size and canvas).
 */
public final class a_2 {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
