package runtime;

/**
 * A Kotlin lambda object of the given arity (AbstractLambda), the base of the dispatch lambdas.
 */
public abstract class LambdaBase extends AbstractLambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
