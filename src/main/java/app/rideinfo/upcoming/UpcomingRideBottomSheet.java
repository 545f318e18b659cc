package app.rideinfo.upcoming;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import app.booking.ui.BookingActions;
import app.booking.ui.UpcomingRideView;
import app.elromex.RateRideHost;
import app.model.Booking2;
import app.model.CategoryItem;
import app.propositions.PropositionCallbacks;
import app.session.ServiceLocator;
import io.ralbetia.padamvx.R;
import sheets.RideSheetListener;

/**
 * The bottom sheet of the upcoming-ride screen, built into the screen's information block: a
 * status block (the booking's state, or the rating prompt once the ride is over), the actions
 * (requirements, cancel, contact), the ride details (the screen puts an UpcomingRideView in
 * contentContainer) and an extra block. Collapsed, it shows its top part (the state and the
 * actions); hiding it reports onDismissed; once collapsed from expanded, it hides the details.
 */
public final class UpcomingRideBottomSheet implements RateRideHost {
    public final Context context;
    public final Boolean fromBookingFunnel;
    public final BookingActions rideDetailsListener;
    public final PropositionCallbacks options;
    public final RideSheetListener sheetListener;
    /** The screen, as the listener of the extra block. */
    public final Object extraListener;
    public Booking2 booking;
    public UpcomingRideView rideDetailsView;
    public final SheetBinding binding;
    public final ViewGroup statusContainer;
    public final ViewGroup contentContainer;
    public ViewGroup actionsContainer;
    public final ViewGroup extraContainer;
    public final BottomSheetBehavior<View> sheetBehavior;
    public final BottomSheetBehavior.BottomSheetCallback sheetCallback;

    /** The views of the sheet, built in code. */
    public static final class SheetBinding {
        public final CoordinatorLayout root;
        public final LinearLayout sheet;
        public final LinearLayout statusBlock;
        public final LinearLayout contentBlock;
        public final LinearLayout actionsBlock;
        public final LinearLayout extraBlock;

        SheetBinding(Context context) {
            root = new CoordinatorLayout(context);
            sheet = new LinearLayout(context);
            sheet.setOrientation(LinearLayout.VERTICAL);
            statusBlock = block(context, LinearLayout.VERTICAL);
            contentBlock = block(context, LinearLayout.VERTICAL);
            // The details take the height the other blocks leave and scroll in it, so the whole
            // sheet fits in the window.
            contentBlock.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            actionsBlock = block(context, LinearLayout.HORIZONTAL);
            extraBlock = block(context, LinearLayout.VERTICAL);
            sheet.addView(statusBlock);
            sheet.addView(actionsBlock);
            sheet.addView(contentBlock);
            sheet.addView(extraBlock);
        }

        private static LinearLayout block(Context context, int orientation) {
            LinearLayout block = new LinearLayout(context);
            block.setOrientation(orientation);
            block.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return block;
        }
    }

    public UpcomingRideBottomSheet(Context context, ViewGroup parent, Boolean fromBookingFunnel,
            BookingActions rideDetailsListener, PropositionCallbacks options, RideSheetListener sheetListener) {
        this.context = context;
        this.fromBookingFunnel = fromBookingFunnel;
        this.rideDetailsListener = rideDetailsListener;
        this.options = options;
        this.sheetListener = sheetListener;
        this.extraListener = sheetListener;
        binding = new SheetBinding(context);
        statusContainer = binding.statusBlock;
        contentContainer = binding.contentBlock;
        actionsContainer = binding.actionsBlock;
        extraContainer = binding.extraBlock;

        sheetBehavior = new BottomSheetBehavior<>();
        sheetBehavior.setHideable(true);
        sheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sheetParams.setBehavior(sheetBehavior);
        binding.root.addView(binding.sheet, sheetParams);
        parent.removeAllViews();
        parent.addView(binding.root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The sheet opens expanded when the screen comes from the booking funnel.
        sheetBehavior.setState(Boolean.TRUE.equals(fromBookingFunnel)
                ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    sheetListener.onDismissed();
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED) {
                    contentContainer.setVisibility(newState == BottomSheetBehavior.STATE_EXPANDED ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        };
        sheetBehavior.addBottomSheetCallback(sheetCallback);
    }

    public SheetBinding sheetBinding() {
        return binding;
    }

    public BottomSheetBehavior<View> behavior() {
        return sheetBehavior;
    }

    public void collapse() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /** The ride details view the screen put in the sheet. */
    public UpcomingRideView getView() {
        return rideDetailsView;
    }

    public UpcomingRideView rideInfoView() {
        return rideDetailsView;
    }

    /**
     * Shows the booking's state in the status block and the sheet's buttons in actionsContainer:
     * the booking requirements (when the territory has any), cancel and contact, each reported to
     * the sheet listener.
     */
    public void setupActions() {
        statusContainer.removeAllViews();
        if (booking != null) {
            TextView status = new TextView(context);
            status.setText(booking.status.name() + " \u00b7 " + io.sentry.config.a_2.S(booking.pickupTime));
            statusContainer.addView(status);
        }
        actionsContainer.removeAllViews();
        ArrayList<CategoryItem> requirements = config.AppConfig.protoConfig.bookingOptions.getRequirements();
        if (!requirements.isEmpty()) {
            StringBuilder label = new StringBuilder();
            for (CategoryItem item : requirements) {
                label.append(label.length() > 0 ? ", " : "").append(item.name);
            }
            addAction(label.toString(), v -> sheetListener.onPrimaryActionClicked());
        }
        addAction(context.getString(R.string.event_cancel_ride), v -> sheetListener.onSecondaryActionClicked());
        addAction(context.getString(R.string.contact_us_label), v -> sheetListener.onContactClicked());
    }

    private void addAction(String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        actionsContainer.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** The rating prompt in the status block was closed: the booking's state shows again. */
    @Override
    public void onRatePopupClosed() {
        setupActions();
    }
}
