package app.payment4;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Hash signature key state helpers: copyBytes (a copy, null stays null), deserialize (a Java
 * serialized state, read only as type or the types it is made of).
 */
public final class KeyStateUtil {
    private KeyStateUtil() {
    }

    public static byte[] copyBytes(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    public static Object deserialize(byte[] bytes, Class type) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new CheckingStream(new ByteArrayInputStream(bytes), type)) {
            Object value = in.readObject();
            if (in.available() != 0) {
                throw new IOException("unexpected data found at end of ObjectInputStream");
            }
            if (!type.isInstance(value)) {
                throw new IOException("unexpected class found in ObjectInputStream");
            }
            return value;
        }
    }

    /** Reads only the state types (own package ones and the java.* ones they hold). */
    private static final class CheckingStream extends ObjectInputStream {
        private final Class type;

        CheckingStream(InputStream in, Class type) throws IOException {
            super(in);
            this.type = type;
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass description) throws IOException, ClassNotFoundException {
            String name = description.getName();
            if (!name.startsWith("java.") && !name.startsWith("[") && !name.startsWith(type.getPackage().getName() + ".")) {
                throw new java.io.InvalidClassException("unexpected class: ", name);
            }
            return super.resolveClass(description);
        }
    }
}
