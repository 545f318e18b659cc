/*
 * Builds and fills the upcoming-ride details screen from one inflated layout. The constructor
 * checks that every required child is present and packs them into a DetailsBinding. The show, hide
 * and bind methods then change visibility, text and click listeners on that binding.
 * applyBusRideLayout fills the whole screen from an Itinerary2 and shows the fixed-line blocks,
 * while bindFooter shows the on-demand blocks instead, so whichever runs last decides those
 * blocks' visibility. Shared state lives in public fields: hasZoneFeature and
 * intermediateStopsAdapter must be set before bindFooter and bindIntermediateStops read them.
 */
package app.booking.ui;

import analytics.AnalyticsCategory;

import app.binding.DetailsBinding;
import app.home2.CompositeAdapter;
import app.propositions.PropositionCallbacks;
import app.recycler.adapter.MultiViewAdapter;
import app.session2.AppSession;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonSecondarySmall;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonTextSmall;
import io.ralbetia.padamvx.utils.draws.DashedLineView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import app.events.MeasureResult;
import app.model.ActionButton;
import app.model.Itinerary2;
import app.model.LineType;
import app.model.Journey;
import stops.IntermediateStopsAdapter;
import app.ui.RequirementCell;
import text.StringFormatter;
import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import views.ViewExtensions;

/**
 * Holds one inflated details view and the collaborators passed in. Every method below works on the
 * binding, which exists only once the constructor has returned normally.
 */
public final class UpcomingRideView {
    public final BookingActions listener;
    /**
     * Read once from the analytics category at construction and never changed afterwards.
     */
    public final String upcomingStatus;
    public final Context context;
    public final PropositionCallbacks ridePresenter;
    /**
     * Stays null until assigned from outside; bindIntermediateStops shows the stops block only
     * when this is non-null at the moment it is called.
     */
    public IntermediateStopsAdapter intermediateStopsAdapter;
    public boolean expanded = false;
    public RequirementCell tagsCell;
    /**
     * Set only on the constructor's success path; a missing child throws before it is assigned, so
     * a constructed instance always has a binding.
     */
    public final DetailsBinding binding;
    /**
     * The same view the binding receives as topBlock, kept as a field so the top block can be
     * reached without going through the binding.
     */
    public final LinearLayout blockTop;
    public MeasureResult measureResult;

    /**
     * Inflates the layout and binds its children, or throws a NullPointerException naming the
     * first child that is missing.
     */
    public UpcomingRideView(
            Context context,
            ViewGroup parent,
            BookingActions listener,
            PropositionCallbacks ridePresenter
    ) {
        this.context        = context;
        this.listener       = listener;
        this.ridePresenter  = ridePresenter;
        this.upcomingStatus = AnalyticsCategory.UPCOMING_RIDE.getValue();

        // Passing false attaches nothing to parent; parent only supplies layout parameters, and
        // the caller must add the returned tree itself.
        View root = LayoutInflater.from(context).inflate(2131492949, parent, false);

        // Every required child is looked up in order; the first missing one aborts with its resource name.
        int missingId;
        // The labelled block exits in one of two ways: it returns after building the binding, or
        // it breaks out so the code after it can report the failure.
        lookup:
        {
            // Each step stores its ID in missingId before the lookup. After a break, missingId
            // therefore holds exactly the ID whose lookup gave null.
            missingId = 2131296462;
            ConstraintLayout blockActions = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockActions == null) break lookup;
            missingId = 2131296463;
            ConstraintLayout blockArrivalAddress = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockArrivalAddress == null) break lookup;
            missingId = 2131296464;
            ConstraintLayout blockArrivalWalk = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockArrivalWalk == null) break lookup;
            missingId = 2131296468;
            LinearLayout blockBookingTags = (LinearLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockBookingTags == null) break lookup;
            missingId = 2131296472;
            // This child and several below it are only checked for presence and are not kept. The
            // layout must still contain them, or construction fails.
            if ((ConstraintLayout) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131296505;
            ConstraintLayout blockDepartureAddress = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockDepartureAddress == null) break lookup;
            missingId = 2131296506;
            ConstraintLayout blockDepartureWalk = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockDepartureWalk == null) break lookup;
            missingId = 2131296508;
            if ((ConstraintLayout) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131296509;
            if ((ConstraintLayout) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131296510;
            ConstraintLayout blockDriverTextInfo = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockDriverTextInfo == null) break lookup;
            missingId = 2131296511;
            ConstraintLayout blockDropoffNode = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockDropoffNode == null) break lookup;
            missingId = 2131296513;
            LinearLayout blockDrtInfos = (LinearLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockDrtInfos == null) break lookup;
            missingId = 2131296528;
            ConstraintLayout blockFixedLineInfos = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockFixedLineInfos == null) break lookup;
            missingId = 2131296540;
            ConstraintLayout blockIntermediateStops = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockIntermediateStops == null) break lookup;
            missingId = 2131296571;
            LinearLayout topBlock = (LinearLayout) io.sentry.config.a_2.K(root, missingId);
            if (topBlock == null) break lookup;
            missingId = 2131296573;
            ConstraintLayout blockPickupNode = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockPickupNode == null) break lookup;
            missingId = 2131296588;
            ConstraintLayout blockRideDetails = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockRideDetails == null) break lookup;
            missingId = 2131296589;
            LinearLayout blockRideInfos = (LinearLayout) io.sentry.config.a_2.K(root, missingId);
            if (blockRideInfos == null) break lookup;
            missingId = 2131296636;
            PUIButtonIconPrimary btnBuyTickets = (PUIButtonIconPrimary) io.sentry.config.a_2.K(root, missingId);
            if (btnBuyTickets == null) break lookup;
            missingId = 2131296637;
            PUIButtonIconPrimary btnCallDriver = (PUIButtonIconPrimary) io.sentry.config.a_2.K(root, missingId);
            if (btnCallDriver == null) break lookup;
            missingId = 2131296638;
            PUIButtonIconPrimary btnComment = (PUIButtonIconPrimary) io.sentry.config.a_2.K(root, missingId);
            if (btnComment == null) break lookup;
            missingId = 2131296640;
            PUIButtonIconPrimary iconButtonFour = (PUIButtonIconPrimary) io.sentry.config.a_2.K(root, missingId);
            if (iconButtonFour == null) break lookup;
            missingId = 2131296644;
            PUIButtonIconPrimary iconButtonFive = (PUIButtonIconPrimary) io.sentry.config.a_2.K(root, missingId);
            if (iconButtonFive == null) break lookup;
            missingId = 2131296646;
            PUIButtonIconPrimary iconButtonSix = (PUIButtonIconPrimary) io.sentry.config.a_2.K(root, missingId);
            if (iconButtonSix == null) break lookup;
            missingId = 2131296660;
            PUIButtonSecondarySmall smallButton = (PUIButtonSecondarySmall) io.sentry.config.a_2.K(root, missingId);
            if (smallButton == null) break lookup;
            missingId = 2131296663;
            PUIButtonTextSmall secondaryButton = (PUIButtonTextSmall) io.sentry.config.a_2.K(root, missingId);
            if (secondaryButton == null) break lookup;
            missingId = 2131296673;
            PUIButtonIconPrimary iconButtonSeven = (PUIButtonIconPrimary) io.sentry.config.a_2.K(root, missingId);
            if (iconButtonSeven == null) break lookup;
            missingId = 2131296677;
            PUIButtonIconPrimary iconButtonEight = (PUIButtonIconPrimary) io.sentry.config.a_2.K(root, missingId);
            if (iconButtonEight == null) break lookup;
            missingId = 2131296768;
            ConstraintLayout cardOne = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (cardOne == null) break lookup;
            missingId = 2131296769;
            ConstraintLayout cardTwo = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (cardTwo == null) break lookup;
            missingId = 2131296772;
            ConstraintLayout cardThree = (ConstraintLayout) io.sentry.config.a_2.K(root, missingId);
            if (cardThree == null) break lookup;
            missingId = 2131296842;
            DashedLineView dashedLineToArrival = (DashedLineView) io.sentry.config.a_2.K(root, missingId);
            if (dashedLineToArrival == null) break lookup;
            missingId = 2131296843;
            DashedLineView dashedLineToPickup = (DashedLineView) io.sentry.config.a_2.K(root, missingId);
            if (dashedLineToPickup == null) break lookup;
            missingId = 2131296870;
            View dividerFixedLineLink = io.sentry.config.a_2.K(root, missingId);
            if (dividerFixedLineLink == null) break lookup;
            missingId = 2131296996;
            if ((Guideline) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131296997;
            if ((Guideline) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131296998;
            if ((Guideline) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131296999;
            if ((Guideline) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297000;
            if ((Guideline) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297001;
            if ((Guideline) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297002;
            if ((Guideline) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297003;
            if ((Guideline) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297004;
            if ((Guideline) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297005;
            if ((Guideline) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297013;
            if (io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297014;
            if ((Guideline) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297071;
            if ((AppCompatImageView) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297072;
            AppCompatImageView imageOne = (AppCompatImageView) io.sentry.config.a_2.K(root, missingId);
            if (imageOne == null) break lookup;
            missingId = 2131297073;
            if ((AppCompatImageView) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297074;
            AppCompatImageView imageTwo = (AppCompatImageView) io.sentry.config.a_2.K(root, missingId);
            if (imageTwo == null) break lookup;
            missingId = 2131297091;
            AppCompatImageView imageThree = (AppCompatImageView) io.sentry.config.a_2.K(root, missingId);
            if (imageThree == null) break lookup;
            missingId = 2131297092;
            AppCompatImageView imageFour = (AppCompatImageView) io.sentry.config.a_2.K(root, missingId);
            if (imageFour == null) break lookup;
            missingId = 2131297158;
            if ((DashedLineView) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297173;
            if ((LinearLayout) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297174;
            if ((LinearLayout) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297175;
            if ((LinearLayout) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297390;
            RecyclerView listOne = (RecyclerView) io.sentry.config.a_2.K(root, missingId);
            if (listOne == null) break lookup;
            missingId = 2131297371;
            RecyclerView listTwo = (RecyclerView) io.sentry.config.a_2.K(root, missingId);
            if (listTwo == null) break lookup;
            missingId = 2131297427;
            RecyclerView listThree = (RecyclerView) io.sentry.config.a_2.K(root, missingId);
            if (listThree == null) break lookup;
            missingId = 2131297440;
            if ((NestedScrollView) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297657;
            TextView labelOne = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelOne == null) break lookup;
            missingId = 2131297671;
            TextView labelTwo = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelTwo == null) break lookup;
            missingId = 2131297726;
            TextView labelThree = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelThree == null) break lookup;
            missingId = 2131297728;
            TextView labelFour = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelFour == null) break lookup;
            missingId = 2131297754;
            TextView labelFive = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelFive == null) break lookup;
            missingId = 2131297755;
            TextView labelSix = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelSix == null) break lookup;
            missingId = 2131297756;
            TextView labelSeven = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelSeven == null) break lookup;
            missingId = 2131297757;
            PUITextviewLink link = (PUITextviewLink) io.sentry.config.a_2.K(root, missingId);
            if (link == null) break lookup;
            missingId = 2131297799;
            TextView labelEight = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelEight == null) break lookup;
            missingId = 2131297802;
            TextView labelNine = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelNine == null) break lookup;
            missingId = 2131297838;
            TextView labelTen = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelTen == null) break lookup;
            missingId = 2131297839;
            if ((TextView) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297840;
            TextView labelEleven = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelEleven == null) break lookup;
            missingId = 2131297841;
            if ((TextView) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297852;
            if ((TextView) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297853;
            if ((TextView) io.sentry.config.a_2.K(root, missingId) == null) break lookup;
            missingId = 2131297854;
            TextView labelTwelve = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelTwelve == null) break lookup;
            missingId = 2131297855;
            TextView labelThirteen = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelThirteen == null) break lookup;
            missingId = 2131297915;
            TextView labelFourteen = (TextView) io.sentry.config.a_2.K(root, missingId);
            if (labelFourteen == null) break lookup;
            missingId = 2131297922;
            PUIToolTipInformation upcomingTooltipInfo = (PUIToolTipInformation) io.sentry.config.a_2.K(root, missingId);
            if (upcomingTooltipInfo == null) break lookup;

            // The cast of root to LinearLayout requires the inflated layout's top view to be a
            // LinearLayout; any other type throws ClassCastException here.
            binding = new DetailsBinding((LinearLayout) root, blockActions,
                    blockArrivalAddress, blockArrivalWalk, blockBookingTags, blockDepartureAddress,
                    blockDepartureWalk, blockDriverTextInfo, blockDropoffNode, blockDrtInfos,
                    blockFixedLineInfos, blockIntermediateStops, topBlock, blockPickupNode,
                    blockRideDetails, blockRideInfos, btnBuyTickets, btnCallDriver,
                    btnComment, iconButtonFour, iconButtonFive, iconButtonSix,
                    smallButton, secondaryButton, iconButtonSeven, iconButtonEight,
                    cardOne, cardTwo, cardThree, dashedLineToArrival,
                    dashedLineToPickup, dividerFixedLineLink, imageOne, imageTwo, imageThree,
                    imageFour, listOne, listTwo, listThree, labelOne,
                    labelTwo, labelThree, labelFour, labelFive, labelSix,
                    labelSeven, link, labelEight, labelNine, labelTen,
                    labelEleven, labelTwelve, labelThirteen, labelFourteen,
                    upcomingTooltipInfo);
            blockTop = topBlock;
            // This return is what keeps the throw below from running on success, since the
            // labelled block would otherwise fall through to it.
            return;
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name, so the error message names the view rather than a number.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hides the dashed line, walk block and address block on the arrival side; showArrivalBlocks
     * makes the same three views visible again.
     */
    public final void hideArrivalBlocks() {
        ViewExtensions.gone(binding.dashedLineToArrival);
        ViewExtensions.gone(binding.blockArrivalWalk);
        ViewExtensions.gone(binding.blockArrivalAddress);
    }

    /**
     * Hides the departure walk views and gives the pickup node a top margin of 11, which it keeps
     * after they are hidden.
     */
    public final void hideDepartureBlocks() {
        ViewExtensions.gone(binding.blockDepartureAddress);
        ViewExtensions.gone(binding.blockDepartureWalk);
        ViewExtensions.gone(binding.dashedLineToPickup);
        ViewExtensions.setTopMargin(binding.blockPickupNode, 11);
    }

    /**
     * Used by applyBusRideLayout: the call-driver button is hidden and the driver text block gets
     * a top margin of 3.
     */
    public final void addCallDriverTextInfo() {
        ViewExtensions.gone(binding.btnCallDriver);
        ViewExtensions.setTopMargin(binding.blockDriverTextInfo, 3);
    }

    /**
     * Tint and alpha are applied before the visibility choice, so the button is styled the same
     * way whether or not it ends up shown.
     */
    public final void addPaymentCardButton() {
        binding.btnBuyTickets.setIconTint(2131034191);
        binding.btnBuyTickets.setBackgroundAlpha(0.2f);
        // Reads global session state, so AppSession.currentTerritory and its settings must be set
        // before this runs. An empty offers list hides the button and attaches no listener.
        if (!AppSession.currentTerritory.settings.ticketOffers.isEmpty()) {
            ViewExtensions.visible(binding.btnBuyTickets);
            // Code 0 with this view distinguishes the buy-tickets click from the link click, which
            // uses code 3 on the same listener type.
            binding.btnBuyTickets.setOnClickListener(new ActionClickListener(this, 0));
        } else {
            ViewExtensions.gone(binding.btnBuyTickets);
        }
    }

    /**
     * requireNonNull throws if the drawable resource cannot be loaded, instead of setting a null
     * icon on the button.
     */
    public final void showSecondaryButtonWithIcon() {
        Context context = this.context;
        Drawable drawable = Objects.requireNonNull(context.getDrawable(2131165633));
        // mutate gives this drawable state that is not shared with other drawables from the same
        // resource, so the tint does not spread to them. mutate returns the same object, which is
        // why the drawable passed below carries the tint.
        Drawable mutated = Objects.requireNonNull(drawable.mutate());
        mutated.setTint(context.getColor(2131034181));

        binding.secondaryButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        binding.secondaryButton.setCompoundDrawablePadding(10);
    }

    /**
     * Fills the screen for a fixed-line ride in this order: departure, line badge, secondary
     * action, arrival, options, date, sections, then footer. The footer shows the fixed-line
     * blocks and hides the on-demand ones.
     */
    public final void applyBusRideLayout(Itinerary2 itinerary) {
        Context context = this.context;
        // A new RequirementCell is made on every call and kept in tagsCell, replacing any earlier
        // one.
        tagsCell = new RequirementCell(context, binding.blockBookingTags, null, itinerary, false, null, null, null, 244);

        // A null pickup walk distance hides the departure blocks. A positive one shows them with
        // the formatted distance and the pickup place name.
        Number pickupWalkDistance = itinerary.getPickupWalkDistance();
        if (pickupWalkDistance != null) {
            if (pickupWalkDistance.intValue() > 0) {
                showDepartureBlocks();
                String distanceFormat = context.getString(2131886608);
                binding.tvPickupWalkDistance.setText(
                        StringFormatter.format(distanceFormat, new Object[]{itinerary.getPickupWalkDistance()}));
                binding.tvPickupName.setText(itinerary.getPickupPlace().name);
                binding.imgDepartureWalk.setOnClickListener(new PropositionClickListener(this, itinerary, 5));
                binding.blockDepartureWalk.setOnClickListener(new PropositionClickListener(this, itinerary, 6));
            }
        } else {
            // Reached only when the distance is null, so hideDepartureBlocks also sets the pickup
            // node's top margin.
            hideDepartureBlocks();
        }

        // The origin name always goes into the pickup address, whatever the walk distance.
        binding.imgDeparture.setImageDrawable(context.getDrawable(2131166025));
        binding.imgDeparture.setImportantForAccessibility(2);
        binding.tvPickupAddress.setText(itinerary.getOrigin().name);
        Journey mainSection = itinerary.getMainSection();
        if (mainSection != null) {
            // The departure time is set only when the itinerary has a main section; otherwise
            // tvPickupTime keeps its earlier text.
            applyDepartureTimeLayout(mainSection.getDepartureTime());
        }
        // Fetched again to style the line badge from the main section's line code and colours.
        Journey lineSection = itinerary.getMainSection();
        if (lineSection != null) {
            ActionButton line = lineSection.getLine();
            TextView lineName = binding.tvLineName;
            lineName.setText(line.getMCode());
            lineName.setEms(2);
            lineName.setGravity(17);
            String textColor = line.getMTextColor();
            // Colours come without a leading hash. An empty text colour gives black, and "FFFFFF"
            // becomes "#FFFFFF". Color.parseColor throws IllegalArgumentException on any value it
            // cannot parse.
            lineName.setTextColor("".equals(textColor) ? Color.parseColor("#000000") : Color.parseColor("#".concat(textColor)));
            String backgroundColor = line.getMColor();
            // An empty background colour leaves the badge background as it was, so only a
            // non-empty value is parsed here.
            if (!"".equals(backgroundColor)) {
                lineName.setBackgroundColor("".equals(backgroundColor) ? Color.parseColor("#000000")
                        : Color.parseColor("#".concat(backgroundColor)));
            }
            ViewExtensions.visible(lineName);
        }
        // Each clickable view gets its own integer code together with this view and the itinerary.
        // The codes used are 0 to 9, each once.
        binding.imgDeparture.setOnClickListener(new PropositionClickListener(this, itinerary, 4));
        binding.blockPickupNode.setOnClickListener(new PropositionClickListener(this, itinerary, 3));

        binding.secondaryButton.setText(context.getString(2131886190));
        showSecondaryButtonWithIcon();
        // The secondary button gets its text, its tinted leading icon and its listener with code
        // 9.
        binding.secondaryButton.setOnClickListener(new PropositionClickListener(this, itinerary, 9));

        binding.imgArrival.setImageDrawable(context.getDrawable(2131166024));
        binding.imgArrival.setImportantForAccessibility(2);
        binding.tvDropoffAddress.setText(itinerary.getDestination().name);

        // The dropoff time comes from the first section whose mode is not walking. For sections
        // walking, bus, walking, the bus section's arrival time is used.
        Iterator iterator = Eb.n_2.b1(itinerary.getSections()).iterator();
        Journey ride = null;
        while (iterator.hasNext()) {
            Journey section = (Journey) iterator.next();
            if (section.getMode() != LineType.walking) {
                ride = section;
                break;
            }
        }
        // If every section is walking, no ride is found and tvDropoffTime is left unchanged.
        if (ride != null) {
            binding.tvDropoffTime.setText(io.sentry.config.a_2.S(ride.getArrivalTime()));
        }
        binding.imgArrival.setOnClickListener(new PropositionClickListener(this, itinerary, 7));
        binding.blockDropoffNode.setOnClickListener(new PropositionClickListener(this, itinerary, 1));

        Journey durationSection = itinerary.getMainSection();
        // Without a main section the duration passed to the formatter is null rather than a number
        // of minutes.
        Integer duration = durationSection != null ? Integer.valueOf(durationSection.getDurationMinutes()) : null;
        String durationFormat = context.getString(2131886505);
        TextView rideDuration = binding.tvBusRideDuration;
        rideDuration.setText(StringFormatter.format(durationFormat, duration));
        rideDuration.setTypeface(Typeface.DEFAULT_BOLD);
        rideDuration.setOnClickListener(new PropositionClickListener(this, itinerary, 2));

        // Unlike the pickup side, any non-null dropoff walk distance shows the arrival blocks,
        // including zero.
        if (itinerary.getDropoffWalkDistance() != null) {
            showArrivalBlocks();
            String dropoffFormat = context.getString(2131886608);
            binding.tvDropoffWalkDistance.setText(
                    StringFormatter.format(dropoffFormat, new Object[]{itinerary.getDropoffWalkDistance()}));
            binding.tvDropoffName.setText(itinerary.getDropoffPlace().name);
            binding.imgArrivalWalk.setOnClickListener(new PropositionClickListener(this, itinerary, 0));
            binding.blockArrivalWalk.setOnClickListener(new PropositionClickListener(this, itinerary, 8));
        } else {
            hideArrivalBlocks();
        }

        // The flexbox manager lays the option chips out in order and wraps them as needed.
        FlexboxLayoutManager flexboxManager = new FlexboxLayoutManager(context);
        flexboxManager.setFlexDirection(0);
        // The justify value is compared first, so requestLayout runs only when the value actually
        // changes.
        if (flexboxManager.getJustifyContent() != 0) {
            flexboxManager.setJustifyContent(0);
            flexboxManager.requestLayout();
        }
        binding.listOptions.setLayoutManager(flexboxManager);
        ArrayList options = itinerary.getOptions();
        // The options list is passed as returned by the itinerary, so the adapter shows that same
        // list.
        MultiViewAdapter adapter = new MultiViewAdapter(this.context, options, 3);
        binding.listOptions.setAdapter(adapter);

        // Only the first character is upper-cased: "abc" becomes "Abc". An empty string is left as
        // is, because charAt(0) would throw on it.
        String rideDate = io.sentry.config.a_2.O(itinerary.getDepartureTime());
        if (rideDate.length() > 0) {
            char firstLetter = Character.toUpperCase(rideDate.charAt(0));
            String rest = rideDate.substring(1);
            rideDate = firstLetter + rest;
        }
        binding.tvRideDate.setText(rideDate);

        // The sections list gets a vertical linear layout and one CompositeAdapter built over the
        // itinerary's sections and the ride presenter.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        binding.listSections.setLayoutManager(layoutManager);
        binding.listSections.setAdapter(new CompositeAdapter(context, itinerary.getSections(), ridePresenter));

        // Ride details are hidden and the divider before the fixed-line link is shown.
        ViewExtensions.gone(binding.blockRideDetails);
        ViewExtensions.visible(binding.dividerFixedLineLink);

        View root = binding.rootView;
        String acknowledgement = root.getContext().getString(2131886475);
        TextView operatorInfo = binding.tvOperatorInfo;
        // The acknowledgement string is formatted with a fixed operator name and the text view is
        // made visible.
        operatorInfo.setText(StringFormatter.format(acknowledgement, "ShuttleLine"));
        ViewExtensions.visible(operatorInfo);

        PUITextviewLink infoLink = binding.linkInfo;
        infoLink.setText(root.getContext().getString(2131886262));
        ViewExtensions.visible(infoLink);
        // Code 3 distinguishes the info link from the buy-tickets button, which uses code 0.
        infoLink.setOnClickListener(new ActionClickListener(this, 3));

        // INVISIBLE rather than GONE, so the intermediate stops block still takes up its space in
        // the layout.
        ViewExtensions.invisible(binding.blockIntermediateStops);
        addCallDriverTextInfo();
        ViewExtensions.visible(binding.blockFixedLineInfos);
        // These three visibility lines are the opposite of bindFooter's, so calling bindFooter
        // afterwards switches the footer to the on-demand layout.
        ViewExtensions.gone(binding.blockActions);
        ViewExtensions.gone(binding.blockDrtInfos);

        // The tooltip is always made visible here with its fixed-line message; bindFooter makes it
        // depend on hasZoneFeature instead.
        String tooltipText = context.getString(2131886764);
        PUIToolTipInformation tooltip = binding.upcomingTooltipInfo;
        ViewExtensions.visible(tooltip);
        tooltip.setMessage(tooltipText);
    }

    /**
     * Makes the three arrival views visible again after hideArrivalBlocks.
     */
    public final void showArrivalBlocks() {
        ViewExtensions.visible(binding.dashedLineToArrival);
        ViewExtensions.visible(binding.blockArrivalWalk);
        ViewExtensions.visible(binding.blockArrivalAddress);
    }

    /**
     * Makes the three departure views visible again, but leaves the pickup node's top margin as
     * hideDepartureBlocks set it.
     */
    public final void showDepartureBlocks() {
        ViewExtensions.visible(binding.blockDepartureAddress);
        ViewExtensions.visible(binding.blockDepartureWalk);
        ViewExtensions.visible(binding.dashedLineToPickup);
    }

    /**
     * Both branches set the icon, icon tint and background tint to the same colour resource, each
     * branch its own, and use the same alpha of 0.2.
     */
    public final void showOrHideIconNote(String comment) {
        // The branch depends on the negated result of this check on comment.
        boolean hasComment = !ac.s_2.j0(comment);
        PUIButtonIconPrimary commentButton = binding.btnBookingComment;
        if (hasComment) {
            commentButton.setImageDrawable(context.getDrawable(2131165685));
            commentButton.setIconTint(2131034187);
            commentButton.setBackgroundTintList(a1.a_2.c(commentButton.getContext(), 2131034187));
            commentButton.setBackgroundAlpha(0.2f);
        } else {
            commentButton.setImageDrawable(context.getDrawable(2131165631));
            commentButton.setIconTint(2131034191);
            commentButton.setBackgroundTintList(a1.a_2.c(commentButton.getContext(), 2131034191));
            commentButton.setBackgroundAlpha(0.2f);
        }
    }

    /**
     * Writes the formatted time into tvPickupTime. applyBusRideLayout calls this with the main
     * section's departure time.
     */
    public final void applyDepartureTimeLayout(Date time) {
        binding.tvPickupTime.setText(io.sentry.config.a_2.S(time));
    }

    /** Whether the zone serving the pickup has zone information to show (the footer's tooltip). */
    public boolean hasZoneFeature = false;

    /** The vehicle of the ride in the driver block: model, colour and plate, as far as known. */
    public final void bindVehicle(app.model.Vehicle vehicle) {
        // Views added by earlier calls are cleared first, so calling this again replaces the text
        // instead of stacking a second line.
        binding.blockDriverTextInfo.removeAllViews();
        StringBuilder text = new StringBuilder();
        // Parts are joined in the order manufacturer, model, colour, registration. Null and empty
        // parts are skipped, so "A", null, "", "D" gives "A · D".
        for (String part : new String[]{vehicle.manufacturer, vehicle.model, vehicle.colour, vehicle.registration}) {
            if (part != null && !part.isEmpty()) {
                // The separator is added only once text already holds something, so a separator
                // never leads or trails.
                text.append(text.length() > 0 ? " \u00b7 " : "").append(part);
            }
        }
        // If all four parts are null or empty, the driver block is hidden instead of showing an
        // empty line.
        if (text.length() > 0) {
            TextView info = new TextView(context);
            info.setText(text);
            binding.blockDriverTextInfo.addView(info);
            ViewExtensions.visible(binding.blockDriverTextInfo);
        } else {
            ViewExtensions.gone(binding.blockDriverTextInfo);
        }
    }

    /** Lists the intermediate stops when an adapter holds them. */
    public final void bindIntermediateStops() {
        // A fresh layout manager is set on every call, even when there is no adapter to show.
        binding.recyclerViewIntermediateStops.setLayoutManager(new LinearLayoutManager(context));
        // With a null adapter, the stops block keeps whatever visibility it had before.
        if (intermediateStopsAdapter != null) {
            binding.recyclerViewIntermediateStops.setAdapter(intermediateStopsAdapter);
            ViewExtensions.visible(binding.blockIntermediateStops);
        }
    }

    /**
     * The on-demand layout of the footer: the fixed-line blocks hidden, the on-demand blocks and
     * actions shown (buy tickets when the territory offers some), and the zone tooltip when the
     * pickup zone has zone information.
     */
    public final void bindFooter() {
        ViewExtensions.gone(binding.blockFixedLineInfos);
        ViewExtensions.visible(binding.blockDrtInfos);
        ViewExtensions.visible(binding.blockActions);
        // Buy tickets is shown here only when the territory has ticket offers, so AppSession must
        // be ready before bindFooter runs.
        addPaymentCardButton();
        PUIToolTipInformation tooltip = binding.upcomingTooltipInfo;
        // hasZoneFeature is false unless set before this call, in which case the tooltip is
        // hidden.
        if (hasZoneFeature) {
            tooltip.setMessage(context.getString(io.ralbetia.padamvx.R.string.zone_info_tooltip));
            ViewExtensions.visible(tooltip);
        } else {
            ViewExtensions.gone(tooltip);
        }
    }
}
