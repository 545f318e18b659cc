package reflect;

import java.lang.reflect.Constructor;

/** Reflection helpers: how a constructor is named in errors. */
public final class ReflectionSupport {
    /** Whether reflective access is recorded (kept for the error path that reads it). */
    public static boolean recordAccess;

    private ReflectionSupport() {
    }

    /** "Type(ParamType, ...)", as the constructor's declaring class and parameter types name it. */
    public static String constructorToString(Constructor<?> constructor) {
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(types[i].getSimpleName());
        }
        return text.append(')').toString();
    }
}
