package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import L1.I_2;
import L1.j0_2;
import app.binding.SpinnerCardBinding;
import app.bookings.BookingActionListener;
import app.bookings.ItemClickListener;
import app.bookings.UpcomingBookingViewHolder;
import app.bookings.WaitingListViewHolder;
import app.model.Booking2;
import app.model.Journey;
import app.model.LineType;
import app.model.WaitingListEntry;
import app.propositions.PropositionCallbacks;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One adapter for several lists, its role fixed by the constructor: the sections of a ride (one
 * line of text each), or the upcoming rides of the bookings screen (bookings and waiting-list
 * requests, a card each, opened through the listener). items is kept by reference: the bookings
 * screen fills it after construction.
 */
public final class CompositeAdapter extends I_2 {
    public static final int ROLE_SECTIONS = 0;
    public static final int ROLE_UPCOMING_BOOKINGS = 1;
    public static final int ROLE_MULTIDATE = 2;
    /** Forms: one text field, the fields of a FormDefinition, the items of a settings form; and contacts. */
    public static final int ROLE_FORM_TEXT = 3;
    public static final int ROLE_FORM_FIELDS = 4;
    public static final int ROLE_FORM_ITEMS = 5;
    public static final int ROLE_CONTACTS = 6;
    /** Payment: the credit packs of the shop, the saved payment methods of the wallet (PaymentRows). */
    public static final int ROLE_CREDITS = 7;
    public static final int ROLE_WALLET = 8;
    private static final int ROW_BOOKING = 0;
    private static final int ROW_WAITING_LIST = 1;

    public final int role;
    public final Context context;
    public final List items;
    public final Object listener;

    /** The sections of a ride, in order; presenter is the screen the rows belong to. */
    public CompositeAdapter(Context context, List<Journey> sections, PropositionCallbacks presenter) {
        this.role = ROLE_SECTIONS;
        this.context = context;
        this.items = sections;
        this.listener = presenter;
    }

    /** The upcoming bookings and waiting-list requests, added to items by the screen. */
    public CompositeAdapter(Context context, BookingActionListener listener) {
        this.role = ROLE_UPCOMING_BOOKINGS;
        this.context = context;
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * The proposition sets of a multi-date search, one row each (its date, first proposition,
     * book and remove buttons); mode is the search mode the screen opened with.
     */
    public CompositeAdapter(android.app.Activity activity, app.multidate.MultidateListener listener, search.SearchMode mode) {
        this.role = ROLE_MULTIDATE;
        this.context = activity;
        this.items = new ArrayList<>(app.session.ServiceLocator.getReadinessCheck().searchData.propositionSets);
        this.listener = listener;
    }

    /** A form of one text field (the contact form's name or e-mail); listener hears each edit. */
    public CompositeAdapter(Context context, forms.TextForm form, ui.TrackedScreen listener) {
        this.role = ROLE_FORM_TEXT;
        this.context = context;
        this.items = new ArrayList<>(java.util.Collections.singletonList(form));
        this.listener = listener;
    }

    /** The fields of a form, written back through their properties; listener hears each change. */
    public CompositeAdapter(Context context, ui.FormDefinition form, ui.FormChangeListener listener) {
        this.role = ROLE_FORM_FIELDS;
        this.context = context;
        this.items = form.getFields();
        this.listener = listener;
    }

    /** The items of a settings form (boxes to tick); listener hears each change. */
    public CompositeAdapter(Context context, ui.FormItemsProvider form, ui.ScreenCallback listener) {
        this.role = ROLE_FORM_ITEMS;
        this.context = context;
        this.items = form.getItems();
        this.listener = listener;
    }

    /** The customer's contacts (JSON, or models holding it in json); a row opens the contact form. */
    public CompositeAdapter(android.app.Activity activity, List contacts, app.contacts.ScreenTracked listener) {
        this.role = ROLE_CONTACTS;
        this.context = activity;
        this.items = contacts;
        this.listener = listener;
    }

    /** The credit packs of the shop (credits.CreditItem); listener hears which one is picked. */
    public CompositeAdapter(Context context, List credits, app.wallet.shop.CreditsShopListener listener) {
        this.role = ROLE_CREDITS;
        this.context = context;
        this.items = credits;
        this.listener = listener;
    }

    /** The saved payment methods of the wallet (app.model.PaymentSource); listener acts on them. */
    public CompositeAdapter(Context context, List methods, app.wallet.listener.PaymentMethodListener listener) {
        this.role = ROLE_WALLET;
        this.context = context;
        this.items = methods;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof WaitingListEntry ? ROW_WAITING_LIST : ROW_BOOKING;
    }

    @Override
    public int e() {
        return items.size();
    }

    @Override
    public j0_2 m(RecyclerView parent, int viewType) {
        if (role == ROLE_CREDITS) {
            return PaymentRows.creditRow(context, (app.wallet.shop.CreditsShopListener) listener);
        }
        if (role == ROLE_WALLET) {
            return PaymentRows.walletRow(context, (app.wallet.listener.PaymentMethodListener) listener);
        }
        if (role >= ROLE_FORM_TEXT) {
            return FormRows.create(this, context);
        }
        if (role == ROLE_MULTIDATE) {
            return multidateRow();
        }
        if (role == ROLE_SECTIONS) {
            TextView row = new TextView(context);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TextRow(row);
        }
        SpinnerCardBinding binding = SpinnerCardBinding.inflate(LayoutInflater.from(context), parent);
        TextView text = new TextView(context);
        ((ViewGroup) binding.rootView).addView(text);
        BookingActionListener bookings = (BookingActionListener) listener;
        return viewType == ROW_WAITING_LIST ? new WaitingListViewHolder(binding, bookings)
                : new UpcomingBookingViewHolder(binding, bookings);
    }

    @Override
    public void k(j0_2 holder, int position) {
        if (role == ROLE_CREDITS) {
            PaymentRows.bindCredit((app.wallet.shop.CreditsShopViewHolder) holder, (credits.CreditItem) items.get(position));
            return;
        }
        if (role == ROLE_WALLET) {
            PaymentRows.bindWallet((app.wallet.ui.PaymentMethodViewHolder) holder, (app.model.PaymentSource) items.get(position));
            return;
        }
        if (role >= ROLE_FORM_TEXT) {
            FormRows.bind(this, (FormRows.Row) holder, position);
            return;
        }
        Object item = items.get(position);
        if (role == ROLE_MULTIDATE) {
            bindMultidate((app.multidate.MultidatePropositionHolder) holder, (app.api.PropositionSet) item);
            return;
        }
        if (role == ROLE_SECTIONS) {
            ((TextView) holder.itemView).setText(describe((Journey) item));
            return;
        }
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        if (holder instanceof WaitingListViewHolder) {
            WaitingListViewHolder row = (WaitingListViewHolder) holder;
            WaitingListEntry entry = (WaitingListEntry) item;
            cardText(row.binding).setText(format.format(entry.requestedTime) + "\n" + entry.pickupAddress + " → "
                    + entry.dropoffAddress);
            row.itemView.setOnClickListener(new ItemClickListener(row, entry, 0));
        } else {
            UpcomingBookingViewHolder row = (UpcomingBookingViewHolder) holder;
            Booking2 booking = (Booking2) item;
            cardText(row.binding).setText(format.format(booking.pickupTime) + "\n" + booking.pickupStop.name + " → "
                    + booking.dropoffStop.name);
            row.itemView.setOnClickListener(view -> row.listener.openBooking(booking));
        }
    }

    private static TextView cardText(SpinnerCardBinding binding) {
        return (TextView) ((ViewGroup) binding.rootView).getChildAt(0);
    }

    /** "Walk 5 min", or the line with its stops and times. */
    private String describe(Journey section) {
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT);
        String stops = section.getDepartureStop().name + " " + time.format(section.getDepartureTime()) + " → "
                + section.getArrivalStop().name + " " + time.format(section.getArrivalTime());
        if (section.getMode() == LineType.walking) {
            return "Walk " + section.getDurationMinutes() + " min: " + stops;
        }
        return section.getLine().getMCode() + ": " + stops;
    }

    /** A multi-date row: title, three tags, an alert banner (no ride that day), a book button and a remove icon. */
    private j0_2 multidateRow() {
        android.widget.LinearLayout column = new android.widget.LinearLayout(context);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        androidx.constraintlayout.widget.ConstraintLayout root = new androidx.constraintlayout.widget.ConstraintLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle title =
                new io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle(context, null);
        io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerAlert alert =
                new io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerAlert(context, null);
        TextView noRide = new TextView(context);
        noRide.setText(io.ralbetia.padamvx.R.string.multidate_no_ride);
        alert.addView(noRide);
        androidx.constraintlayout.widget.ConstraintLayout tags = new androidx.constraintlayout.widget.ConstraintLayout(context);
        android.widget.LinearLayout tagRow = new android.widget.LinearLayout(context);
        tags.addView(tagRow);
        io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag departure =
                new io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag(context, null);
        io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag arrival =
                new io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag(context, null);
        io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag place =
                new io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag(context, null);
        tagRow.addView(departure);
        tagRow.addView(arrival);
        tagRow.addView(place);
        androidx.constraintlayout.widget.ConstraintLayout actions = new androidx.constraintlayout.widget.ConstraintLayout(context);
        android.widget.LinearLayout actionRow = new android.widget.LinearLayout(context);
        actions.addView(actionRow);
        io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined book =
                new io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined(context, null);
        book.setText(io.ralbetia.padamvx.R.string.view_book);
        android.widget.ImageView remove = new android.widget.ImageView(context);
        remove.setImageResource(io.ralbetia.padamvx.R.drawable.ic_close);
        actionRow.addView(book);
        actionRow.addView(remove);
        column.addView(title);
        column.addView(alert);
        column.addView(tags);
        column.addView(actions);
        app.binding.PaymentBinding binding = new app.binding.PaymentBinding(root, alert, actions, tags, book, remove,
                departure, arrival, place, title);
        return new app.multidate.MultidatePropositionHolder((android.app.Activity) context, binding,
                (app.multidate.MultidateListener) listener);
    }

    /** The set's date, then the times and place of its chosen (else first) proposition; a set without one shows the alert. */
    private void bindMultidate(app.multidate.MultidatePropositionHolder holder, app.api.PropositionSet set) {
        app.binding.PaymentBinding binding = holder.financeContainerLayout;
        binding.linkLabel.setText(io.sentry.config.a_2.Q(set.date));
        List propositions = set.combinedPropositions();
        app.common.Deeplink proposition = set.pending != null ? set.pending
                : propositions.isEmpty() ? null : (app.common.Deeplink) propositions.get(0);
        binding.tooltipPanel.setVisibility(proposition == null ? View.VISIBLE : View.GONE);
        binding.optionPanel.setVisibility(proposition == null ? View.GONE : View.VISIBLE);
        binding.secondaryButton.setVisibility(proposition == null ? View.GONE : View.VISIBLE);
        if (proposition != null) {
            binding.primaryButton.setText(io.sentry.config.a_2.S(proposition.getDepartureTime()));
            binding.cancelButton.setText(io.sentry.config.a_2.S(proposition.getArrivalTime()));
            ((TextView) binding.promoField).setText(proposition.getOrigin().name);
        }
        binding.secondaryButton.setOnClickListener(new app.multidate.MultidateClickListener(holder, set, 0));
        binding.payButton.setOnClickListener(new app.multidate.MultidateClickListener(holder, set, 1));
    }

    /** A section row: one text view. */
    static final class TextRow extends j0_2 {
        TextRow(View itemView) {
            super(itemView);
        }
    }
}
