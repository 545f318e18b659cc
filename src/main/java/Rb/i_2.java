/*
 * Turns a bound method reference into a Function1: invoke finds, by reflection, a public
 * one-parameter method of the bound receiver's runtime class with the reference's name, calls it
 * with the argument and returns Unit, dropping the method's own result.
 */
package Rb;

import java.lang.reflect.Method;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument method (Kotlin's FunctionReferenceImpl): invoking it calls
 * method name on receiver with the argument.
 */
public class i_2 extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument) {
        Class<?> owner = getBoundReceiver().getClass();
        for (Method method : owner.getMethods()) {
            // getMethods returns methods in no fixed order, so when several one-parameter
            // overloads share this name, which one runs is unspecified.
            if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                try {
                    method.invoke(getBoundReceiver(), argument);
                    return kotlin.Unit.INSTANCE;
                } catch (ReflectiveOperationException e) {
                    // Exceptions thrown by the called method arrive as InvocationTargetException
                    // and are wrapped here too.
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No method " + getName() + " on " + owner.getName());
    }
}
