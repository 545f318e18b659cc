/*
 * Drives a RecyclerView whose rows all come in one of six kinds, fixed per adapter instance by the
 * viewType passed to a constructor: refund-policy rules (0), bookings (1), tickets (2), transport
 * lines (3), tags (4) and, for any other value, payment sources. m inflates the layout for that
 * kind and wraps it in the matching holder and binding. k casts both the holder and
 * items.get(position) to the types that kind expects, then fills the row. Both methods and e read
 * the same two fields, viewType and items, so the list's element type must agree with the kind
 * chosen at construction. Holders are reused, so each bind resets every view it touches.
 */
package app.recycler.adapter;

import Eb.o_2;

import L1.I_2;
import L1.j0_2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonRowBinding;
import app.binding.ImageTextsBinding;
import app.binding.ScrollScreenBinding;
import app.binding.TwoTextBinding;

import booking.BookingViewHolder;
import card.CardBrand;
import app.velbebex.invoice.InvoiceListener;
import line.LineViewHolder;
import app.model.Booking;
import app.model.Journey;
import model.LineStyle;
import app.model.LineType;
import app.model.PaymentMethodType;
import app.model.PaymentSource;
import app.model.Place;
import payment.CardViewHolder;
import price.Prices;
import app.config.Rating;
import res.Drawables;
import app.session2.AppSession;
import tag.TagViewHolder;
import text.StringFormatter;
import app.velbebex.reduction.Ticket;
import ticket.TicketViewHolder;
import time.Durations;
import app.ui.util2.ComposeUtils;
import util.Strings;
import ui.binding.LayoutBinding;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One adapter instance serves a single row kind. A screen needing two kinds of rows needs two
 * adapters. Nothing in this class lets the kind change after construction.
 */
public final class MultiViewAdapter extends I_2 {
    /**
     * Fixed at construction and read by e, k and m. Values 0 to 4 select a named branch, and every
     * other value falls through to the payment-source branch.
     */
    public final int viewType;
    public final Context context;
    /**
     * Raw list whose element type depends on viewType: Rating, Booking, Ticket, Journey,
     * PUITextviewTag or PaymentSource. A mismatch surfaces as a ClassCastException in k, not at
     * construction.
     */
    public final List items;

    /**
     * General constructor in which i selects the row kind. The caller's list is stored by
     * reference, not copied, so later edits to it reach the rows once refresh is called.
     */
    public MultiViewAdapter(Context context, ArrayList arrayList, int i) {
        super();
        this.viewType = i;
        if (i == 4) {
            Rb.k_2.f(context, "context");
            Rb.k_2.f(arrayList, "bookingTagsView");
        } else {
            Rb.k_2.f(context, "context");
        }
        this.context = context;
        this.items = arrayList;
    }

    /**
     * Tickets-only constructor: it always sets viewType to 2 and stores the list as given.
     */
    public MultiViewAdapter(Context context, ArrayList items, InvoiceListener invoice) {
        super();
        this.viewType = 2;
        Rb.k_2.f(context, "context");
        
        this.context = context;
        this.items = items;
    }

    /**
     * Same result as the first constructor with the arguments in another order. Both branches
     * store context and list unchanged and differ only in the extra call on the list when i is 1
     * (bookings).
     */
    public MultiViewAdapter(int i, Context context, List propositions) {
        super();
        this.viewType = i;
        if (i != 1) {
            Rb.k_2.f(context, "context");
            this.context = context;
            this.items = propositions;
        } else {
            Rb.k_2.f(context, "context");
            Rb.k_2.f(propositions, "propositions");
            
            this.context = context;
            this.items = propositions;
        }
    }

    /** Redraws every row (the items changed in place). */
    public final void refresh() {
        h();
    }

    /**
     * Returns items.size() for every row kind, so an empty list yields zero rows and k is never
     * called.
     */
    @Override 
    public final int e() {
        switch (viewType) {
            case 0: return items.size();
            case 1: return items.size();
            case 2: return items.size();
            case 3: return items.size();
            case 4: return items.size();
            default: return items.size();
        }
    }

    /**
     * Dispatches on this.viewType, not on the holder's class, so the holder must have come from
     * this adapter's own m. Each branch overwrites every view it uses, because RecyclerView hands
     * back holders that last showed another item.
     */
    @Override 
    public final void k(j0_2 holder, int position) {
        List items = this.items;
        switch (viewType) {
            case 0: {
                RefundPolicyViewHolder policyHolder = (RefundPolicyViewHolder) holder;
                Rating policy = (Rating) items.get(position);
                Rb.k_2.f(policy, "refundPolicyRule");

                TwoTextBinding binding = policyHolder.binding;
                TextView periodText = binding.titleText;
                // The lower bound shown is clamped up to the app-wide minimum delay. For example,
                // a rule with count 0 and a minimum delay of 2 formats from = 2. A rule with count
                // 5 keeps 5.
                int minimumDelay = AppSession.settings.refund.minimumDelay;
                int start = policy.count;
                int from = Math.max(start, minimumDelay);
                Context context = policyHolder.context;
                String fromText = Durations.format(context, from);
                int end = policy.total;
                String period;
                // Integer.MAX_VALUE marks a rule without an upper bound
                if (end != Integer.MAX_VALUE) {
                    String toText = Durations.format(context, end);
                    // The choice between templates tests the raw count, not the clamped from. A
                    // rule starting at 0 gets the template with only the end value. Any other
                    // start gets the template taking both bounds.
                    if (start == 0) {
                        String string = context.getString(2131886534);
                        Rb.k_2.e(string, "getString(...)");
                        period = StringFormatter.format(string, toText);
                    } else {
                        String string = context.getString(2131886532);
                        Rb.k_2.e(string, "getString(...)");
                        period = StringFormatter.format(string, fromText, toText);
                    }
                } else {
                    String string = context.getString(2131886533);
                    Rb.k_2.e(string, "getString(...)");
                    period = StringFormatter.format(string, fromText);
                }
                periodText.setText(period);

                // 0 and 100 percent each use a fixed string. Any other value fills a template with
                // the number, so a value of 50 yields that template formatted with 50.
                int percent = policy.value;
                String refund;
                if (percent != 0) {
                    if (percent != 100) {
                        String string = context.getString(2131886793);
                        Rb.k_2.e(string, "getString(...)");
                        refund = StringFormatter.format(string, percent);
                    } else {
                        refund = context.getString(2131886753);
                        Rb.k_2.e(refund, "getString(...)");
                    }
                } else {
                    refund = context.getString(2131886790);
                    Rb.k_2.e(refund, "getString(...)");
                }
                binding.descriptionText.setText(refund);
                return;
            }
                
            case 1: {
                BookingViewHolder bookingHolder = (BookingViewHolder) holder;
                // When o_2.t0(items) equals this position, isLast is true and the separator
                // further down is hidden.
                boolean isLast = o_2.t0(items) == position;
                Object[] args = new Object[1];
                Booking booking = (Booking) items.get(position);
                Rb.k_2.f(booking, "booking");
                // The title's single argument is built from the booking's pickup time through
                // b_2.S and a_2.M, and is then formatted into the title template.
                args[0] = io.sentry.config.a_2.M(
                    android.support.v4.media.session.b_2.S(booking.pickupTime), 3);

                ScrollScreenBinding binding = bookingHolder.binding;
                TextView titleView = (TextView) binding.secondaryLayout;
                String title = bookingHolder.context.getString(2131886447);
                Rb.k_2.e(title, "getString(...)");
                titleView.setText(StringFormatter.format(title, args));

                Place departure = booking.pickupLocation;
                Place arrival = booking.dropoffLocation;
                Date departureDate = android.support.v4.media.session.b_2.S(booking.pickupTime);
                Date arrivalDate = android.support.v4.media.session.b_2.S(booking.dropoffTime);
                String departureTime = io.sentry.config.a_2.S(departureDate);
                String arrivalTime = io.sentry.config.a_2.S(arrivalDate);
                String departureStop = Strings.concat(departureTime, "   ", departure.name);
                String arrivalStop = Strings.concat(arrivalTime, "   ", arrival.name);

                LinearLayout rideBlock = (LinearLayout) binding.scrollView;
                Rb.k_2.e(rideBlock, "blockRideComponent");
                Rb.k_2.f(departureStop, "departureStop");
                Rb.k_2.f(arrivalStop, "arrivalStop");
                // The ride component is inflated afresh on every bind. removeAllViews comes first
                // so that a reused row does not accumulate one extra ride component per bind.
                View rideView = LayoutInflater.from(rideBlock.getContext()).inflate(2131493113, rideBlock, false);
                Rb.k_2.e(rideView, "from(parent.context).inf\u2026component, parent, false)");
                rideBlock.removeAllViews();
                rideBlock.addView(rideView);

                // Pickup and drop-off reuse the same node layout and the same child ids, looked up
                // under their own parent. They differ only in the text (time, three spaces, place
                // name) and the icon drawable.
                LinearLayout pickupInfo = (LinearLayout) rideBlock.findViewById(2131297359);
                Rb.k_2.e(pickupInfo, "parent.pui_view_ride_component_block_pickup_info");
                View pickupNode = LayoutInflater.from(pickupInfo.getContext()).inflate(2131493112, pickupInfo, false);
                Rb.k_2.e(pickupNode, "from(parent.context).inf\u2026view_node, parent, false)");
                pickupInfo.removeAllViews();
                pickupInfo.addView(pickupNode);
                ((TextView) pickupInfo.findViewById(2131297846)).setText(departureStop);
                Drawable pickupIcon = pickupInfo.getContext().getDrawable(2131166022);
                ((ImageView) pickupInfo.findViewById(2131297103)).setImageDrawable(pickupIcon);

                // Mirrors the pickup block above. Removing old children matters here for the same
                // reuse reason.
                LinearLayout dropoffInfo = (LinearLayout) rideBlock.findViewById(2131297358);
                Rb.k_2.e(dropoffInfo, "parent.pui_view_ride_component_block_dropoff_info");
                View dropoffNode = LayoutInflater.from(dropoffInfo.getContext()).inflate(2131493112, dropoffInfo, false);
                Rb.k_2.e(dropoffNode, "from(parent.context).inf\u2026view_node, parent, false)");
                dropoffInfo.removeAllViews();
                dropoffInfo.addView(dropoffNode);
                ((TextView) dropoffInfo.findViewById(2131297846)).setText(arrivalStop);
                Drawable dropoffIcon = dropoffInfo.getContext().getDrawable(2131166021);
                ((ImageView) dropoffInfo.findViewById(2131297103)).setImageDrawable(dropoffIcon);

                // Both prices are turned into text with String.valueOf before the currency is
                // added. For example, 12.5 becomes "12.5" and is then passed to
                // Prices.withCurrency with the session currency.
                double initialPrice = booking.initialPrice;
                double finalPrice = booking.price;
                String initialValue = String.valueOf(initialPrice);
                AppSession session = AppSession.INSTANCE;
                String initialText = Prices.withCurrency(initialValue, AppSession.getCurrency());
                String finalText = Prices.withCurrency(String.valueOf(finalPrice), AppSession.getCurrency());

                TextView initialPriceView = (AppCompatTextView) binding.primaryButton;
                // Exact double comparison decides whether a discount is shown. Equal prices hide
                // the initial-price view. Otherwise it is shown again, which a reused row needs
                // after an earlier hide.
                if (initialPrice == finalPrice) {
                    Rb.k_2.e(initialPriceView, "tvInitialBookingPrice");
                    ComposeUtils.hide(initialPriceView);
                } else {
                    Rb.k_2.e(initialPriceView, "tvInitialBookingPrice");
                    ComposeUtils.show(initialPriceView);
                    // The initial price is shown struck through when it differs from the final one
                    SpannableString struckPrice = new SpannableString(initialText);
                    struckPrice.setSpan(new StrikethroughSpan(), 0, initialText.length(), 33);
                    initialPriceView.setText(struckPrice);
                }

                TextView finalPriceView = (TextView) binding.titleView;
                finalPriceView.setText(finalText);
                ComposeUtils.show(finalPriceView);

                // Visibility is set in both cases, so a reused row that was once last gets its
                // separator back.
                View separator = (AppCompatImageView) binding.contentLayout;
                Rb.k_2.e(separator, "separator");
                if (!isLast) {
                    separator.setVisibility(View.VISIBLE);
                } else {
                    separator.setVisibility(View.GONE);
                }
                return;
            }
                
            case 2: {
                // Both branches hide the remove button and fill details and price through the
                // holder. Non-removable tickets also recolour two text views with the same colour
                // resource.
                TicketViewHolder ticketHolder = (TicketViewHolder) holder;
                Ticket ticket = (Ticket) items.get(position);
                Rb.k_2.f(ticket, "ticket");

                ButtonRowBinding binding = ticketHolder.binding;
                if (ticket.removable) {
                    ImageButton removeButton = (ImageButton) binding.container;
                    Rb.k_2.e(removeButton, "btnRemove");
                    ComposeUtils.hide(removeButton);
                    ticketHolder.showDetails(ticket);
                    ticketHolder.showPrice(ticket);
                } else {
                    ImageButton removeButton = (ImageButton) binding.container;
                    Rb.k_2.e(removeButton, "btnRemove");
                    ComposeUtils.hide(removeButton);
                    ticketHolder.showDetails(ticket);
                    ticketHolder.showPrice(ticket);
                    
                    TextView textView = (TextView) binding.textView;
                    View root = (ConstraintLayout) binding.root;
                    textView.setTextColor(
                        root.getContext().getColor(2131034924)
                    );
                    int color = root.getContext().getColor(2131034924);
                    ((TextView) binding.content).setTextColor(color);
                }
                return;
            }
                
            case 3: {
                LineViewHolder lineHolder = (LineViewHolder) holder;
                // Compares position with items.size() - 1. INVISIBLE keeps the plus sign's space
                // on the last row, so column widths stay aligned.
                boolean isLastJourney = position == items.size() - 1;
                Journey journey = (Journey) items.get(position);
                Context context = this.context;
                Rb.k_2.f(context, "context");
                Rb.k_2.f(journey, "fixedLine");

                ImageTextsBinding binding = lineHolder.binding;
                TextView nameText = binding.nameText;
                LineType type = journey.mode;
                // The label depends on the LineType ordinal: ordinals 1 to 4 use string resources,
                // 5 uses a fixed literal, and 0 or any other value uses the enum's toString.
                // Reordering LineType constants changes which label each mode gets.
                int ordinal = type.ordinal();
                String name;
                if (ordinal == 1) {
                    name = context.getString(2131886417);
                    Rb.k_2.e(name, "getString(...)");
                } else if (ordinal == 2) {
                    name = context.getString(2131886504);
                    Rb.k_2.e(name, "getString(...)");
                } else if (ordinal == 3) {
                    name = context.getString(2131886594);
                    Rb.k_2.e(name, "getString(...)");
                } else if (ordinal == 4) {
                    name = context.getString(2131886595);
                    Rb.k_2.e(name, "getString(...)");
                } else if (ordinal == 5) {
                    name = "R\u00e9saTao";
                } else {
                    name = type.toString();
                }
                nameText.setText(name);

                if (isLastJourney) {
                    View plusView = binding.plusView;
                    Rb.k_2.e(plusView, "tvPlus");
                    plusView.setVisibility(View.INVISIBLE);
                } else {
                    binding.plusView.setVisibility(View.VISIBLE);
                }

                ImageView icon = binding.icon;
                TextView codeText = binding.codeText;
                // ralbetia_drt rows show the icon instead of the code chip. Both visibilities are set
                // on every bind so reused rows switch cleanly.
                if (type == LineType.ralbetia_drt) {
                    codeText.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                } else {
                    icon.setVisibility(View.GONE);
                    codeText.setVisibility(View.VISIBLE);
                    // The code chip takes its text and colours from a LineStyle built from
                    // journey.line. Colours are stored without the leading "#": "FFFFFF" becomes
                    // "#FFFFFF" before Color.parseColor. A malformed value makes parseColor throw
                    // IllegalArgumentException.
                    LineStyle style = new LineStyle(journey.line);
                    codeText.setText(style.label);
                    String textColor = style.textColor;
                    if (!Rb.k_2.b(textColor, "")) {
                        String backgroundColor = style.backgroundColor;
                        if (!Rb.k_2.b(backgroundColor, "")) {
                            Rb.k_2.f(textColor, "hexColor");
                            codeText.setTextColor(Rb.k_2.b(textColor, "") ? Color.parseColor("#000000")
                                    : Color.parseColor("#".concat(textColor)));
                            Rb.k_2.f(backgroundColor, "hexColor");
                            codeText.setBackgroundColor(Rb.k_2.b(backgroundColor, "") ? Color.parseColor("#000000")
                                    : Color.parseColor("#".concat(backgroundColor)));
                            return;
                        }
                    }
                    // Lines without both colours fall back to the default chip style
                    View root = binding.root;
                    codeText.setTextColor(root.getContext().getColor(2131034924));
                    codeText.setBackground(root.getContext().getDrawable(2131165340));
                }
                return;
            }
                
            case 4: {
                // The list holds PUITextviewTag views used only as data carriers. Their icon, text
                // and content description are copied onto the holder's own tag view.
                TagViewHolder tagHolder = (TagViewHolder) holder;
                PUITextviewTag tag = (PUITextviewTag) items.get(position);
                Rb.k_2.f(tag, "tagView");
                
                // The icon is passed to n only when the source tag has one. Text and content
                // description are copied on every bind.
                if (tag.getIcon() != null) {
                    ((PUITextviewTag) tagHolder.binding.tagTitle).n(tag.getIcon());
                }
                ((PUITextviewTag) tagHolder.binding.tagTitle).setText(tag.getText());
                ((PUITextviewTag) tagHolder.binding.tagTitle).setContentDescription(tag.getContentDescription());
                return;
            }
                
            default: {
                // The title is the source's name, except for an unnamed card, which shows its
                // brand run through ComposeUtils.capitalize instead.
                CardViewHolder cardHolder = (CardViewHolder) holder;
                PaymentSource paymentSource = (PaymentSource) items.get(position);
                Rb.k_2.f(paymentSource, "card");

                ScrollScreenBinding binding = cardHolder.binding;
                if (paymentSource.name.length() == 0 && 
                    paymentSource.type == PaymentMethodType.CARD) {
                    ((TextView) binding.primaryButton).setText(
                        ComposeUtils.capitalize(paymentSource.brand)
                    );
                } else {
                    ((TextView) binding.primaryButton).setText(paymentSource.name);
                }
                
                // Typeface, size and colour are applied on every bind, overriding whatever the
                // layout defines for this view.
                TextView primaryButton = (TextView) binding.primaryButton;
                primaryButton.setTypeface(Typeface.DEFAULT_BOLD);
                primaryButton.setTextSize(18.0f);
                Context context = cardHolder.context;
                primaryButton.setTextColor(
                    context.getColor(2131034188)
                );
                
                // The toggle goes through ComposeUtils.lock and then reflects isDefault. Nothing
                // in this adapter handles a change of its checked state.
                PUIButtonToggle favoriteToggle = (PUIButtonToggle) binding.scrollView;
                Rb.k_2.e(favoriteToggle, "checkFavorite");
                ComposeUtils.lock(favoriteToggle);
                favoriteToggle.setChecked(paymentSource.isDefault);

                String last4 = paymentSource.last4;
                View rootLayout = (ConstraintLayout) binding.rootLayout;
                ImageView brandIcon = (ImageView) binding.contentLayout;
                TextView titleView = (TextView) binding.secondaryLayout;
                // Scans every CardBrand for a key equal to the source's brand. The first match
                // supplies the icon resource, and no match hides the icon.
                if (paymentSource.type == PaymentMethodType.CARD) {
                    // The card's brand key picks its icon
                    CardBrand[] brands = CardBrand.values();
                    ArrayList matchingBrands = new ArrayList<>();
                    for (CardBrand brand : brands) {
                        if (Rb.k_2.b(brand.key, paymentSource.brand)) {
                            matchingBrands.add(brand);
                        }
                    }
                    if (matchingBrands.isEmpty()) {
                        brandIcon.setVisibility(View.GONE);
                    } else {
                        brandIcon.setVisibility(View.VISIBLE);
                        brandIcon.setImageDrawable(Drawables.load(context, ((CardBrand) matchingBrands.get(0)).iconRes));
                    }
                    String cardText = rootLayout.getContext().getString(2131886288);
                    Rb.k_2.e(cardText, "getString(...)");
                    titleView.setText(StringFormatter.format(cardText, paymentSource.brand, last4));
                    titleView.setTextSize(16.0f);
                    // The expiry line is the label string, a single space and getExpiryDate's
                    // result, written into titleView.
                    String expiry = paymentSource.getExpiryDate();
                    String expiryLabel = context.getString(2131886467);
                    Rb.k_2.e(expiryLabel, "getString(...)");
                    String expiryText = expiryLabel + " " + expiry;
                    ((TextView) binding.titleView).setText(expiryText);
                } else if (paymentSource.type == PaymentMethodType.SEPA) {
                    // SEPA rows have no brand icon, and their detail line takes the country and
                    // last four digits.
                    brandIcon.setVisibility(View.GONE);
                    String sepaText = rootLayout.getContext().getString(2131886720);
                    Rb.k_2.e(sepaText, "getString(...)");
                    titleView.setText(
                        StringFormatter.format(sepaText, paymentSource.country, last4)
                    );
                    titleView.setTextSize(16.0f);
                }
                return;
            }
        }
    }

    /**
     * Switches on this.viewType and ignores the viewType parameter, so every holder this adapter
     * creates is the kind k will cast to. Layouts are inflated with attachToRoot false, leaving
     * RecyclerView to add the row.
     */
    @Override 
    public final j0_2 m(RecyclerView parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                Rb.k_2.f(parent, "parent");
                Context context = this.context;
                View itemView = LayoutInflater.from(context)
                    .inflate(2131493024, parent, false);
                
                // Each required child is looked up through a_2.K with the inflated view and an id.
                // A null result throws NullPointerException naming the resource, so a layout
                // missing that id fails at inflation, not during binding.
                TextView firstText = (TextView) io.sentry.config.a_2.K(
                    itemView, 2131297863);
                if (firstText == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(2131297863)));
                }
                
                TextView secondText = (TextView) io.sentry.config.a_2.K(
                    itemView, 2131297888);
                if (secondText == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(2131297888)));
                }
                
                return new RefundPolicyViewHolder(
                    context,
                    new TwoTextBinding(
                        (ConstraintLayout) itemView,
                        firstText,
                        secondText,
                        0
                    )
                );
            }
                
            case 1: {
                Rb.k_2.f(parent, "parent");
                Context bookingContext = this.context;
                View bookingView = LayoutInflater.from(bookingContext)
                    .inflate(2131493000, parent, false);
                
                // This child is only checked for presence and is not kept in the binding.
                if ((LinearLayout) io.sentry.config.a_2.K(bookingView, 2131296467) == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(bookingView.getResources().getResourceName(2131296467)));
                }
                
                LinearLayout rideBlock = (LinearLayout) io.sentry.config.a_2.K(
                    bookingView, 2131296587);
                if (rideBlock == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(bookingView.getResources().getResourceName(2131296587)));
                }
                
                if ((ConstraintLayout) io.sentry.config.a_2.K(bookingView, 2131296845) == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(bookingView.getResources().getResourceName(2131296845)));
                }
                
                AppCompatImageView separator = (AppCompatImageView) io.sentry.config.a_2.K(
                    bookingView, 2131297467);
                if (separator == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(bookingView.getResources().getResourceName(2131297467)));
                }
                
                TextView title = (TextView) io.sentry.config.a_2.K(
                    bookingView, 2131297667);
                if (title == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(bookingView.getResources().getResourceName(2131297667)));
                }
                
                AppCompatTextView initialPrice = (AppCompatTextView) io.sentry.config.a_2.K(
                    bookingView, 2131297776);
                if (initialPrice == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(bookingView.getResources().getResourceName(2131297776)));
                }
                
                TextView finalPrice = (TextView) io.sentry.config.a_2.K(
                    bookingView, 2131297891);
                if (finalPrice == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(bookingView.getResources().getResourceName(2131297891)));
                }
                
                // k reads this binding's scrollView as the ride block, contentLayout as the
                // separator, secondaryLayout as the title, primaryButton as the initial price and
                // titleView as the final price. Payment rows use the same binding class with
                // different meanings for these fields.
                return new BookingViewHolder(
                    new ScrollScreenBinding(
                        (ConstraintLayout) bookingView,
                        rideBlock,
                        separator,
                        title,
                        initialPrice,
                        finalPrice,
                        7
                    ),
                    bookingContext
                );
            }
                
            case 2: {
                Rb.k_2.f(parent, "parent");
                // Tickets use ButtonRowBinding's own inflate with this adapter's context. k then
                // reads its container, textView, content and root.
                ButtonRowBinding ticketBinding = ButtonRowBinding.inflate(
                    LayoutInflater.from(this.context), parent);
                return new TicketViewHolder(ticketBinding);
            }
                
            case 3: {
                Rb.k_2.f(parent, "parent");
                View journeyView = LayoutInflater.from(this.context)
                    .inflate(2131493008, parent, false);
                
                ImageView icon = (ImageView) io.sentry.config.a_2.K(
                    journeyView, 2131296623);
                if (icon == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(journeyView.getResources().getResourceName(2131296623)));
                }
                
                // Checked for presence only, like the booking layout's unused children.
                if ((LinearLayout) io.sentry.config.a_2.K(journeyView, 2131297172) == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(journeyView.getResources().getResourceName(2131297172)));
                }
                
                TextView code = (TextView) io.sentry.config.a_2.K(
                    journeyView, 2131297758);
                if (code == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(journeyView.getResources().getResourceName(2131297758)));
                }
                
                TextView label = (TextView) io.sentry.config.a_2.K(
                    journeyView, 2131297759);
                if (label == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(journeyView.getResources().getResourceName(2131297759)));
                }
                
                TextView plus = (TextView) io.sentry.config.a_2.K(
                    journeyView, 2131297832);
                if (plus == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(journeyView.getResources().getResourceName(2131297832)));
                }
                
                // k reads icon, codeText, nameText and plusView from this binding to show either
                // the mode icon or the coloured code chip.
                return new LineViewHolder(
                    new ImageTextsBinding(
                        (ConstraintLayout) journeyView,
                        icon,
                        code,
                        label,
                        plus,
                        0
                    )
                );
            }
                
            case 4: {
                Rb.k_2.f(parent, "parent");
                Context tagContext = this.context;
                View tagView = LayoutInflater.from(tagContext)
                    .inflate(2131493029, parent, false);
                
                PUITextviewTag textviewTag = (PUITextviewTag) io.sentry.config.a_2.K(
                    tagView, 2131297560);
                if (textviewTag == null) {
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(tagView.getResources().getResourceName(2131297560)));
                }
                
                // The holder gets the adapter's context along with the binding. k writes only to
                // its tagTitle view.
                return new TagViewHolder(
                    tagContext,
                    new LayoutBinding(
                        5,
                        textviewTag,
                        (ConstraintLayout) tagView
                    )
                );
            }
                
            default: {
                Rb.k_2.f(parent, "parent");
                Context cardContext = this.context;
                View paymentView = LayoutInflater.from(cardContext)
                    .inflate(2131493003, parent, false);
                
                // ScrollScreenBinding.bind wires the payment layout. k reads primaryButton as the
                // name, scrollView as the favourite toggle, contentLayout as the brand icon,
                // secondaryLayout as the card or SEPA line, titleView as the expiry and rootLayout
                // for string lookup.
                ScrollScreenBinding cardBinding = ScrollScreenBinding.bind(paymentView);
                
                return new CardViewHolder(cardBinding, cardContext);
            }
        }
    }
}
