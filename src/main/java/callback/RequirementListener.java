package callback;

/**
 * Told when the count asked of a requirement changes in a requirement list (the row's label and
 * its new count).
 */
public interface RequirementListener {
    void onRequirementChanged(String label, int count);
}
