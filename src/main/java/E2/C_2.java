package E2;

import java.lang.reflect.Field;

/**
 * State checks: s makes a state field readable (for comparing two states field by field).
 */
public final class C_2 {
    public static final kotlin.jvm.functions.Function1<Field, kotlin.Unit> s = field -> {
        field.setAccessible(true);
        return kotlin.Unit.INSTANCE;
    };

    private C_2() {
    }
}
