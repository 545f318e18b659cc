package C;

/**
 * Placement blocks chosen by kind: 12 places the child at the origin.
 */
public final class j implements Qb.c_2 {
    public final r0.M placeable;
    public final int kind;

    public j(r0.M placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object H(Object scope) {
        r0.L_2.j((r0.L_2) scope, placeable, 0L);
        return Db.x_2.a;
    }
}
