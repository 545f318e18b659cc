package widgets;

/**
 * A row's more-options (kebab) menu: menuHelper is the popup that shows it (n.u_2).
 */
public final class WidgetHolder {
    public final Object menuHelper;

    public WidgetHolder(n.u_2 menuHelper) {
        this.menuHelper = menuHelper;
    }
}
