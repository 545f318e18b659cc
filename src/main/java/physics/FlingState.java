package physics;

/** A fling's parameters: its start velocity, friction and physical deceleration (px/s²). */
public final class FlingState {
    public final int velocity;
    public float friction;
    public float deceleration;

    public FlingState(int velocity) {
        this.velocity = velocity;
    }

    /** The distance (px) a fling of the start velocity travels before it stops. */
    public double distance() {
        double l = Math.log(0.35f * Math.abs(velocity) / (friction * deceleration));
        double rate = ui.animation.Dimens.scale;
        return friction * deceleration * Math.exp(rate / (rate - 1.0) * l);
    }
}
