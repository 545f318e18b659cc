package app.tutorial.overlay;

/**
 * A step of the tutorial overlay: shown once its card was placed next to the view it explains.
 */
public class TutorialStep {
    public boolean shown;
}
