package androidx.compose.ui.platform;

/**
 * The floating text toolbar (copy, cut, paste, select all): shown or hidden.
 */
public class w0_2 {
    public boolean shown;

    public void showMenu() {
        shown = true;
    }

    public void hide() {
        shown = false;
    }
}
