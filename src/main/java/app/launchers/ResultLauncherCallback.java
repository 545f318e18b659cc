package app.launchers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.propositions.PropositionSlider;

/**
 * Hands the result of a web payment page back to its flow (PaymentFlowController registers one a
 * flow: kind 0 the card flow, 1 the other one); the flow then reports the payment.
 */
public final class ResultLauncherCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final PropositionSlider flow;

    public ResultLauncherCallback(int kind, PropositionSlider flow) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        flow.onPaymentResult(result.getResultCode());
    }
}
