package serialization;

import kotlin.reflect.KClass;

/**
 * A serializer of the subclasses of a base class.
 */
public class PolymorphicSerializerBase {
    public final KClass<?> baseClass;

    public PolymorphicSerializerBase(KClass<?> baseClass) {
        this.baseClass = baseClass;
    }
}
