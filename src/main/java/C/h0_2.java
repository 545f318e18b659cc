package C;

/**
 * What undoes a registration when its screen goes (l()): kind 0 lets a view's insets go (the last
 * reader removes the listeners), kind 1 gives an entry back to a tracker's collection, kind 2
 * unregisters an entry from a G.g source.
 */
public final class h0_2 implements Qb.a_2 {
    public final Object owner;
    public final int kind;
    public final Object target;

    public h0_2(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object l() {
        switch (kind) {
            case 0: {
                i0_2 holder = (i0_2) owner;
                android.view.View view = (android.view.View) target;
                holder.s--;
                if (holder.s == 0) {
                    l1.C_2.l(view, null);
                    l1.L_2.r(view, null);
                    view.removeOnAttachStateChangeListener(holder.t);
                }
                break;
            }
            case 1:
                ((java.util.Collection<Object>) ((F.J_2) owner).c).add(target);
                break;
            case 2:
                ((G.g) owner).getA_3().c((G.h_2) target);
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
