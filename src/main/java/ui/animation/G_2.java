package ui.animation;

/**
 * Moves a size animation to its new target, then tells the owner's listener the start and end
 * sizes.
 */
public final class G_2 implements Qb.e_2 {
    public final AnimData animData;
    public final long targetSize;
    public final H_2 owner;

    public G_2(AnimData animData, long targetSize, H_2 owner, Hb.d_2 continuation) {
        this.animData = animData;
        this.targetSize = targetSize;
        this.owner = owner;
    }

    @Override
    public Object C(Object scope, Object continuation) {
        animData.anim.snapTo(new L0.i_2(targetSize));
        Qb.e_2 listener = owner.s;
        if (listener != null) {
            listener.C(new L0.i_2(animData.startSize), new L0.i_2(targetSize));
        }
        return Db.x_2.a;
    }
}
