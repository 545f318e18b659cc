package sectiondata;

/**
 * The content of a section that can be closed: its title and its text.
 */
public final class SectionContent {
    public final String title;
    public final String body;

    public SectionContent(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
