package app.ui;

/** A tab page asked to report its title (it tracks the tab being shown). */
public interface TitleProvider {
    void onTitleRequested();
}
