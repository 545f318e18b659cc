// Stand-in for the push SDK's two-choice dialog callback (the SDK is not served here).
package com.onesignal;

/**
 * The two answers of a two-button dialog.
 */
public interface Callback {
    void onFirstChoice();

    void onSecondChoice();
}
