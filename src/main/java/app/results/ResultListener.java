package app.results;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.model.Booking2;

import io.ralbetia.padamvx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answer to a booking update, chosen by kind: 2 (the rating of a past ride was saved from
 * the screen target) tells the customer it was sent; the rate button stays off.
 */
public final class ResultListener extends Lambda<Object> implements Function1<Object, Object> {
    public final Booking2 booking;
    public final int kind;
    public final Object target;

    public ResultListener(Booking2 booking, int kind, Object target) {
        super(1);
        this.booking = booking;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object answer) {
        switch (kind) {
            case 2: {
                Fragment fragment = (Fragment) target;
                if (fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), R.string.comment_sent, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
