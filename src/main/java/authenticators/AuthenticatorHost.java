package authenticators;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The customer authenticator of a screen: launcher (null when the screen registered none).
 */
public class AuthenticatorHost {
    public ActivityResultLauncher<Object> launcher;
}
