package ui;

/**
 * The texts of a form item: its title, subtitle, hint and description.
 */
public final class CellTexts {
    public String title;
    public String subtitle;
    public String hint;
    public String description;
}
