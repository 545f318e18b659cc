package sectiondata;

/**
 * The state a section shows: a label and its value.
 */
public final class SectionState {
    public final String label;
    public final String value;

    public SectionState(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
