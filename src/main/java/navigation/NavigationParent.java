package navigation;

/**
 * A screen that shows navigation items and opens what they point to (tag of the item tapped).
 */
public interface NavigationParent {
    void onNavigationItemSelected(String tag);
}
