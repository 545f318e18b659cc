/*
 * Acts as a two-argument callback over one PropositionSlider. Kind 0 takes an order id and a URL
 * and records the id on the slider. It then builds a help intent for the slider's activity, or for
 * its fragment's activity, and launches it through the slider's launcher, and does nothing more
 * when no activity or launcher is available. Any other kind takes an error message and a number,
 * passes the message to the slider's close callback, and then clears the click and close
 * callbacks.
 */
package app.payment2;

import app.help.HelpIntents;

import app.propositions.PropositionSlider;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpWebviewLambda extends Lambda implements Function2 {
    public final int kind;
    public final PropositionSlider flow;

    public HelpWebviewLambda(PropositionSlider flow, int i) {
        super(2);
        this.kind = i;
        this.flow = flow;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        PropositionSlider flow = this.flow;
        switch (this.kind) {
            case 0:
                String orderId = (String) p1;
                String helpUrl = (String) p2;
                Intrinsics.checkNotNullParameter(orderId, "orderId");
                Intrinsics.checkNotNullParameter(helpUrl, "url");

                // Recorded before the activity lookup, so the id stays set even when no help
                // screen is launched.
                flow.setActiveCallback(orderId);

                // Prefer the attached activity, otherwise fall back to the fragment's one
                ComponentActivity context = flow.getActivity();
                if (context == null) {
                    Fragment fragment = flow.getFragment();
                    context = fragment != null ? fragment.getActivity() : null;
                }

                if (context != null) {
                    Intent intent = HelpIntents.buildHelpIntent(context, helpUrl, flow.getTitle(), "www.mobility.example", null);
                    ActivityResultLauncher<Intent> launcher = flow.getLauncher();
                    // The launcher is set when PaymentFlowController.attach registers for activity
                    // results; without it the built intent is dropped.
                    if (launcher != null) {
                        launcher.launch(intent, null);
                    }
                }
                return unit;
            default:
                String errorMessage = (String) p1;
                ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(errorMessage, "error");

                Function2 callback = flow.getCallbackClose();
                if (callback != null) {
                    // The close callback gets null first and the message second; the number in p2
                    // is not passed on.
                    callback.invoke(null, errorMessage);
                }

                // Both fields are cleared after the callback runs. A later error reaches no
                // callback until the close callback is set again.
                flow.setCallbackClick(null);
                flow.setCallbackClose(null);
                return unit;
        }
    }
}
