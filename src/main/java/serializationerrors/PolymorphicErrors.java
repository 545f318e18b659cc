/*
 * Builds the error for a subclass that has no serializer registered under a base class, and always
 * throws IllegalArgumentException, so the declared Void is never returned.
 */
package serializationerrors;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The errors of polymorphic serialization.
 */
public final class PolymorphicErrors {
    public static Void throwSubtypeNotRegistered(String subClassName, KClass<?> baseClass) {
        // The base class is named by its Java simple name, without its package.
        String base = JvmClassMappingKt.getJavaClass(baseClass).getSimpleName();
        throw new IllegalArgumentException("Class '" + subClassName + "' is not registered for polymorphic serialization in the scope of '"
                + base + "'.\nTo be registered automatically, class '" + subClassName + "' has to be '@Serializable', and the base class '"
                + base + "' has to be sealed and '@Serializable'.");
    }
}
