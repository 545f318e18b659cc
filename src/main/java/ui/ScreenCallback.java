package ui;

/**
 * The screen of a settings form: told when an item changed the data it shows, and of new
 * credentials to refresh the data with.
 */
public interface ScreenCallback {
    void userDataRefreshed();

    void refreshUserData(String authToken, String refreshToken);
}
