package menu;

/**
 * The drawer's account header asks the screen to sign the user in.
 */
public interface MenuCallbacks {
    void onLoginRequested();
}
