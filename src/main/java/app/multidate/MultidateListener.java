package app.multidate;

/**
 * The multi-date propositions screen, told when its list has changed so it can refresh what it
 * shows around the list.
 */
public interface MultidateListener {
    void onScreenReady();
}
