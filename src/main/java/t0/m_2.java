/*
 * Adapts a Function0 so that each invoke calls the wrapped factory and returns whatever it makes.
 */
package t0;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new layout node.
 */
public final class m_2 implements Function0<Object> {
    private final Function0 factory;

    public m_2(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
