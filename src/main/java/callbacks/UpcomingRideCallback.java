/*
 * One callback class serves three answers, chosen by kind. Kinds 1 and 2 share fillContacts, which
 * builds a vertical list of tappable rows from the session metadata and makes it the sheet's
 * content. Kind 1 creates a sheet, stores it on the activity and shows it, so a later kind 2
 * answer can fill that same sheet again.
 */
package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.Metadata;
import app.config.PhoneContact;
import app.session2.AppSession;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Answers of the upcoming-ride screen. Kind 0: how many requirement units the booking holds (the
 * requirements sheet shows it). Kind 1: the customer is loaded, the contact sheet opens (the
 * operator's phone numbers and e-mail, each tapped to call or write). Kind 2: the open contact
 * sheet is filled again.
 */
public final class UpcomingRideCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final UpcomingRideActivity activity;
    public final int kind;

    public UpcomingRideCallback(UpcomingRideActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                // The count is dropped when no booking sheet is open; value must be a Number, e.g.
                // 3 sets 3 units.
                if (activity.getBookingSheet() != null) {
                    activity.getBookingSheet().setUnits(((Number) value).intValue());
                }
                break;
            case 1: {
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                fillContacts(dialog);
                // Stored before showing, so a later kind 2 answer finds it through getMDialog.
                activity.setMDialog(dialog);
                dialog.show();
                break;
            }
            case 2:
                // With no sheet opened yet, the refill is skipped.
                if (activity.getMDialog() != null) {
                    fillContacts(activity.getMDialog());
                }
                break;
            default:
                throw new IllegalStateException("Unknown UpcomingRideCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }

    private void fillContacts(BottomSheetDialog dialog) {
        // Each call builds a fresh list that setContentView puts in place of the old content, so a
        // refill does not add duplicate rows.
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        Metadata metadata = AppSession.holder.metadata;
        // One row per contact, in list order, each item cast to PhoneContact: e.g. "Office · 0102"
        // opens tel:0102.
        for (Object item : metadata.contacts) {
            PhoneContact contact = (PhoneContact) item;
            addRow(list, contact.displayName + " \u00b7 " + contact.phoneNumber,
                    new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.phoneNumber)));
        }
        // The e-mail row comes last, and only when the address is neither null nor empty.
        if (metadata.email != null && !metadata.email.isEmpty()) {
            addRow(list, metadata.email, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + metadata.email)));
        }
        dialog.setContentView(list);
    }

    private void addRow(LinearLayout list, String text, Intent intent) {
        TextView row = new TextView(activity);
        row.setText(text);
        // Padding is in pixels: 32 left and right, 24 top and bottom.
        row.setPadding(32, 24, 32, 24);
        // ACTION_DIAL opens the dialer with the number filled in without placing the call;
        // ACTION_SENDTO with a mailto URI opens a mail app.
        row.setOnClickListener(v -> activity.startActivity(intent));
        list.addView(row);
    }
}
