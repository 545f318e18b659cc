package detailmodel;

/**
 * One line of a details view: a label and its value.
 */
public final class DetailItem {
    public final String label;
    public final String value;

    public DetailItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
