package runtime;

import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda object of the given arity, for callbacks written as classes.
 */
public abstract class AbstractLambda extends Lambda<Object> {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
