package bytecode;

import java.util.ArrayList;
import java.util.List;

/**
 * Visits the instructions of a method; this one records each method call it is given, in order,
 * as "opcode owner.name descriptor", and passes it on to the next visitor when there is one.
 */
public class MethodVisitor {
    public final MethodVisitor next;
    public final List<String> calls = new ArrayList<>();

    public MethodVisitor(MethodVisitor next) {
        this.next = next;
    }

    public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        calls.add(opcode + " " + owner + "." + name + descriptor);
        if (next != null) {
            next.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
        }
    }
}
