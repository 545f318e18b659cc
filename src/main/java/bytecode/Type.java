package bytecode;

/**
 * A JVM type by its sort: 0 void, 1 boolean, 2 char, 3 byte, 4 short, 5 int, 6 float, 7 long,
 * 8 double, 9 array, 10 object, 11 method, 12 internal name.
 */
public final class Type {
    public final int sort;
    public final String descriptor;

    public Type(int sort, String descriptor) {
        this.sort = sort;
        this.descriptor = descriptor;
    }

    /** The type a descriptor names ("I", "Ljava/lang/String;", "[J", "(I)V"...). */
    public static Type forDescriptor(String descriptor) {
        switch (descriptor.charAt(0)) {
            case 'V': return new Type(0, descriptor);
            case 'Z': return new Type(1, descriptor);
            case 'C': return new Type(2, descriptor);
            case 'B': return new Type(3, descriptor);
            case 'S': return new Type(4, descriptor);
            case 'I': return new Type(5, descriptor);
            case 'F': return new Type(6, descriptor);
            case 'J': return new Type(7, descriptor);
            case 'D': return new Type(8, descriptor);
            case '[': return new Type(9, descriptor);
            case 'L': return new Type(10, descriptor);
            case '(': return new Type(11, descriptor);
            default: throw new IllegalArgumentException("Invalid descriptor: " + descriptor);
        }
    }
}
