package serializationmodules;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The serializers registered for the subclasses of polymorphic base classes.
 */
public class ModuleLookup {
    private static final Map<Class<?>, Map<Class<?>, Object>> polymorphic = new HashMap<>();

    public static void register(KClass<?> base, KClass<?> subclass, Object serializer) {
        polymorphic.computeIfAbsent(JvmClassMappingKt.getJavaClass(base), k -> new HashMap<>())
                .put(JvmClassMappingKt.getJavaClass(subclass), serializer);
    }

    /** The serializer registered for value's class under base, or null. */
    public static Object getPolymorphic(KClass<?> base, Object value) {
        Map<Class<?>, Object> subclasses = polymorphic.get(JvmClassMappingKt.getJavaClass(base));
        return subclasses == null ? null : subclasses.get(value.getClass());
    }
}
