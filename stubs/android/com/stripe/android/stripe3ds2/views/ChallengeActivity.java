// Stand-in for Stripe 3DS2's ChallengeActivity: the card-authentication challenge screen; its view model (P0) records what the user does.
package com.stripe.android.stripe3ds2.views;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ChallengeActivity extends AppCompatActivity {
    /** The log tag of the screen. */
    public static final String a0 = "ChallengeActivity";

    private final ChallengeViewModel viewModel = new ChallengeViewModel();

    public ChallengeViewModel P0() {
        return viewModel;
    }

    public static final class ChallengeViewModel {
        public final List<Object> events = new ArrayList<>();

        /** Records a user action on the challenge. */
        public void d(Object event) {
            events.add(event);
        }
    }
}
