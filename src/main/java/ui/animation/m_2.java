package ui.animation;

/**
 * A change of size: whether content is clipped to the animated size and how it animates.
 */
public final class m_2 {
    public final boolean clip;
    public final y.z_2 animationSpec;

    public m_2(boolean clip, y.z_2 animationSpec) {
        this.clip = clip;
        this.animationSpec = animationSpec;
    }
}
