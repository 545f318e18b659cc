package app.auth2;

/**
 * The semantics of the secure-data icon of the sign-up card: its test tag.
 */
public final class InfoRowSemantics extends Rb.l_2 implements Qb.c_2 {
    public static final InfoRowSemantics INSTANCE = new InfoRowSemantics();

    private InfoRowSemantics() {
        super(1);
    }

    @Override
    public Object H(Object scope) {
        ((semantics.SemanticsScope) scope).set("TestTag", "SecureInfoIcon");
        return Db.x_2.a;
    }
}
