/*
 * Fills the invoice summary view from a list of bookings and a map of reductions, through three
 * independent bind methods. bindPromoCode shows the first promo code found and the summed promo
 * discount, and wires the clear icon to InvoiceClickListener. bindReductions groups reduction
 * samples per itinerary and reduction type into Ticket rows, adds a row for passengers without any
 * reduction and hands the rows to a MultiViewAdapter. bindTotals shows the total price and, when
 * it differs, a struck-through initial total.
 */
package app.velbebex.invoice;

import app.binding.SummaryBinding;

import app.session.ServiceLocator;

import app.recycler.adapter.MultiViewAdapter;

import app.model.Booking;
import app.model.GeoSample;
import app.model.Itinerary;
import app.model.PromoCodeInfo;
import app.model.ReductionType;

import app.velbebex.reduction.Ticket;

import dialogs.DialogUtils;

import text.StringFormatter;

import app.session2.AppSession;

import app.ui.util2.ComposeUtils;

import Rb.k_2;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.padamvx.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class InvoiceSummary {
    public final Context context;
    public final SummaryBinding binding;
    /**
     * Must hold Booking objects and, for bindReductions, at least one, since the per-booking
     * figures divide by its size.
     */
    public List<Booking> bookings;
    /**
     * bindReductions iterates each value as GeoSample entries and never reads the keys.
     */
    public HashMap reductions;
    /**
     * Passed to the reduction adapter; InvoiceClickListener casts it to VelbeBexActivity when a
     * promo code is cleared.
     */
    public final InvoiceListener listener;

    /**
     * Starts false, so the details list counts as hidden until the first toggle; within these
     * files only InvoiceClickListener changes it.
     */
    public boolean detailsExpanded;
    
    public MultiViewAdapter adapter;

    public InvoiceSummary(Context context, SummaryBinding binding, List bookings, HashMap reductions, InvoiceListener listener) {
        super();
        this.context = context;
        this.binding = binding;
        this.bookings = bookings;
        this.reductions = reductions;
        this.listener = listener;
    }

    /**
     * Collects each booking's promoCode, nulls included, and keeps the first non-null one. The
     * discount shown is summed over every booking, so bookings without a code still add their
     * promoCodeDiscountPrice.
     */
    public final void bindPromoCode() {
        PromoCodeInfo promoCodeInfo = null;
        Iterable iterable = this.bookings;
        ArrayList destination = new ArrayList();
        for (Object element : iterable) {
            Booking p = (Booking) element;
            destination.add(p.promoCode);
        }

        // first booking carrying a promo code
        Iterator iterator3 = destination.iterator();
        while (iterator3.hasNext()) {
            Object element3 = iterator3.next();
            if (element3 != null) {
                promoCodeInfo = (PromoCodeInfo) element3;
                break;
            }
        }

        Iterable iterable2 = this.bookings;
        k_2.f(iterable2, "<this>");
        double sum = 0.0;
        for (Object element2 : iterable2) {
            sum += ((Booking) element2).promoCodeDiscountPrice;
        }

        // With a code, the name label, clear icon and value label are all shown; the name text is
        // the promocode_info_result string with the code put in by StringFormatter.
        if (promoCodeInfo != null) {
            SummaryBinding binding = this.binding;
            TextView textViewPromoName = binding.labelOne;
            k_2.e(textViewPromoName, "tvPromoCodeName");
            ComposeUtils.showView(textViewPromoName);
            ImageView imageViewClearPromo = (ImageView) binding.iconOne;
            k_2.e(imageViewClearPromo, "imageViewClearPromoCode");
            ComposeUtils.showView(imageViewClearPromo);
            TextView textViewPromoValue = binding.labelTwo;
            k_2.e(textViewPromoValue, "tvPromoCodeValue");
            ComposeUtils.showView(textViewPromoValue);

            Context context = this.context;
            String string = context.getString(R.string.promocode_info_result);
            k_2.e(string, "getString(...)");
            String formattedPromoText = StringFormatter.format(string, promoCodeInfo.code);
            binding.labelOne.setText(formattedPromoText);

            // Example: discounts 2.0 and 1.5 sum to 3.5; String.valueOf gives "3.5",
            // DialogUtils.formatPrice formats it for the territory code, and a minus sign is put
            // in front.
            String amountText = String.valueOf(sum);
            AppSession appSession = AppSession.INSTANCE;
            String priceWithCurrency = DialogUtils.formatPrice(amountText, AppSession.getTerritoryCode());
            priceWithCurrency = "-" + priceWithCurrency;
            
            textViewPromoValue.setText(priceWithCurrency);
            // Action 1 makes the listener remove the code rather than toggle the details list;
            // each bind sets a new listener in place of any earlier one.
            imageViewClearPromo.setOnClickListener(new InvoiceClickListener(this, 1));
        }

        // Without a code the same three views are hidden with goneView; their text is not changed.
        if (promoCodeInfo == null) {
            SummaryBinding binding = this.binding;
            TextView textViewPromoName = binding.labelOne;
            k_2.e(textViewPromoName, "tvPromoCodeName");
            ComposeUtils.goneView(textViewPromoName);
            ImageView imageViewClearPromo = (ImageView) binding.iconOne;
            k_2.e(imageViewClearPromo, "imageViewClearPromoCode");
            ComposeUtils.goneView(imageViewClearPromo);
            TextView textViewPromoValue = binding.labelTwo;
            k_2.e(textViewPromoValue, "tvPromoCodeValue");
            ComposeUtils.goneView(textViewPromoValue);
        }
    }

    /**
     * Builds one Ticket row per itinerary and reduction type, plus an optional row for passengers
     * without any reduction, then attaches the rows to the reductions recycler. Samples whose type
     * is neither PERCENTAGE nor SUBSTRACTION are skipped.
     */
    public final void bindReductions() {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // The seat count from the readiness check's search data is compared below against the
        // per-booking reduction counts.
        int itemsNumber = ServiceLocator.getReadinessCheck().searchData.getSeatCount();

        // reductions grouped by itinerary id, one map per reduction type
        HashMap percentageMap = new HashMap();
        HashMap substractionMap = new HashMap();

        Iterator entrySetIterator = reductions.entrySet().iterator();
        while (entrySetIterator.hasNext()) {
            Object mapEntry = entrySetIterator.next();
            for (GeoSample sample : (Iterable<GeoSample>) ((Map.Entry) mapEntry).getValue()) {
                Itinerary sampleItinerary = sample.itinerary;
                ReductionType reductionType = sampleItinerary.reductionType;
                if (reductionType == ReductionType.PERCENTAGE) {
                    // Merging builds a new Ticket instead of changing the stored one. Example: a
                    // stored count of 2 and value of 10.0 plus a sample with count 1 and amount
                    // 5.0 give a Ticket with 3 and 15.0 under the same itinerary id.
                    if (percentageMap.containsKey(sampleItinerary.id)) {
                        Integer itemValue = sample.itinerary.id;
                        Itinerary otherItinerary = sample.itinerary;
                        String itineraryName = otherItinerary.name;
                        Object valueGot1 = percentageMap.get(otherItinerary.id);
                        k_2.c(valueGot1);
                        int amount = sample.count + ((Ticket) valueGot1).amount;
                        Object valueGot2 = percentageMap.get(sample.itinerary.id);
                        k_2.c(valueGot2);
                        double totalDouble = sample.amount + ((Ticket) valueGot2).value;
                        percentageMap.put(itemValue, new Ticket(itineraryName, amount, totalDouble, true));
                    } else {
                        Integer itemValue = sample.itinerary.id;
                        String itineraryName = sample.itinerary.name;
                        percentageMap.put(itemValue, new Ticket(itineraryName, sample.count, sample.amount, true));
                    }
                } else if (reductionType == ReductionType.SUBSTRACTION) {
                    // Same merge as the percentage branch, kept in its own map so the two types
                    // never share a row.
                    if (substractionMap.containsKey(sampleItinerary.id)) {
                        Integer itemValue = sample.itinerary.id;
                        Itinerary otherItinerary = sample.itinerary;
                        String itineraryName = otherItinerary.name;
                        Object valueGot1 = substractionMap.get(otherItinerary.id);
                        k_2.c(valueGot1);
                        int amount = sample.count + ((Ticket) valueGot1).amount;
                        Object valueGot2 = substractionMap.get(sample.itinerary.id);
                        k_2.c(valueGot2);
                        double totalDouble = sample.amount + ((Ticket) valueGot2).value;
                        substractionMap.put(itemValue, new Ticket(itineraryName, amount, totalDouble, true));
                    } else {
                        Integer itemValue = sample.itinerary.id;
                        String itineraryName = sample.itinerary.name;
                        substractionMap.put(itemValue, new Ticket(itineraryName, sample.count, sample.amount, true));
                    }
                }
            }
        }

        Collection substractionValues = substractionMap.values();
        k_2.e(substractionValues, "<get-values>(...)");

        int totalItemsByPercentage = 0;
        int totalItemsBySubstraction = 0;
        for (Object substractionValuesObj : substractionValues) {
            totalItemsBySubstraction += ((Ticket) substractionValuesObj).amount;
        }

        // Integer division by the booking count: it throws ArithmeticException when bookings is
        // empty and drops any remainder, so 5 items over 2 bookings give 2.
        int totalItemsBySubstractionPer1 = totalItemsBySubstraction / bookings.size();
        Collection percentageValues = percentageMap.values();
        k_2.e(percentageValues, "<get-values>(...)");
        for (Object percentageValuesObj : percentageValues) {
            totalItemsByPercentage += ((Ticket) percentageValuesObj).amount;
        }

        // passengers per booking left without any reduction
        int passengersWithoutReduction = itemsNumber - (totalItemsByPercentage / bookings.size() + totalItemsBySubstractionPer1);
        double totalDeduction = 0.0;
        // Each booking's initialUnitPrice is multiplied by the unreduced passenger count; unit
        // prices of 10.0 and 12.0 with 1 passenger give 22.0.
        for (Iterator iterator16 = bookings.iterator(); iterator16.hasNext(); ) {
            totalDeduction += ((Booking) iterator16.next()).initialUnitPrice * passengersWithoutReduction;
        }

        // A negative sum, reached when the passenger count is negative and unit prices are
        // positive, is replaced by the sum of each booking's initialPrice.
        if (totalDeduction < 0.0) {
            totalDeduction = 0.0;
            for (Iterator iter = bookings.iterator(); iter.hasNext(); ) {
                totalDeduction += ((Booking) iter.next()).initialPrice;
            }
        }
        ArrayList items = new ArrayList();
        // The label count covers all bookings: 2 bookings with 1 passenger each put 2 into the
        // formatted text.
        int totalPassengersWithoutReduction = bookings.size() * passengersWithoutReduction;
        Context context = this.context;
        // The row is added only for a positive count, and it is built with amount -1 and flag
        // false, unlike the itinerary rows, which use true.
        if (passengersWithoutReduction > 0) {
            String str2 = context.getString(R.string.reduction_invoice_passager_desc);
            k_2.e(str2, "getString(...)");
            str2 = StringFormatter.format(str2, totalPassengersWithoutReduction);
            items.add(new Ticket(str2, -1, totalDeduction, false));
        }

        // Row order is the unreduced-passenger row first, then the percentage rows, then the
        // substraction rows; within each map the order follows HashMap iteration.
        for (Iterator iterator21 = percentageMap.entrySet().iterator(); iterator21.hasNext(); ) {
            items.add(((Map.Entry) iterator21.next()).getValue());
        }

        for (Iterator iterator22 = substractionMap.entrySet().iterator(); iterator22.hasNext(); ) {
            items.add(((Map.Entry) iterator22.next()).getValue());
        }

        SummaryBinding binding = this.binding;
        RecyclerView recyclerView2 = (RecyclerView) binding.actionView;
        k_2.e(recyclerView2, "recyclerInvoiceReductions");
        ComposeUtils.showView(recyclerView2);
        InvoiceListener invoiceListener = this.listener;
        // A new adapter replaces any previous one each time this runs; orientation 1 is
        // LinearLayoutManager.VERTICAL, not reversed.
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(context, items, invoiceListener);
        RecyclerView recyclerView3 = (RecyclerView) binding.actionView;
        recyclerView3.setAdapter(multiViewAdapter);
        recyclerView3.setLayoutManager(new LinearLayoutManager(context, 1, false));
    }

    /**
     * Shows the amount from ComposeUtils.sumOfAmounts as the total and compares it with the sum of
     * each booking's price plus promoCodeDiscountPrice; the second figure appears, struck through,
     * only when the two differ.
     */
    public final void bindTotals() {
        String totalInfoString;

        SummaryBinding binding = this.binding;
        TextView textView = (AppCompatTextView) binding.labelFour;
        Context context = this.context;
        textView.setText(context.getString(R.string.invoice_summary_total_price));

        double sumOf = ComposeUtils.sumOfAmounts(this.bookings);
        Iterable iterable = this.bookings;
        k_2.f(iterable, "<this>");
        double total = 0.0;
        for (Object bookingObject : iterable) {
            total += ((Booking) bookingObject).price + ((Booking) bookingObject).promoCodeDiscountPrice;
        }

        // Both amounts go through String.valueOf, so 25.0 becomes "25.0", before
        // DialogUtils.formatPrice applies the territory code.
        String s = String.valueOf(sumOf);
        AppSession appSession = AppSession.INSTANCE;
        String amountFormatted = DialogUtils.formatPrice(s, AppSession.getTerritoryCode());

        s = String.valueOf(total);
        String initialTotalFormat = DialogUtils.formatPrice(s, AppSession.getTerritoryCode());

        // This is an exact double comparison. Example: a price of 20.0 and a discount of 5.0 give
        // 25.0; if sumOfAmounts returns 20.0, the label shows the formatted 25.0 struck out.
        boolean totalsEquals = sumOf == total;
        TextView tvInitialTotalPrice = (AppCompatTextView) binding.labelThree;
        if (totalsEquals) {
            k_2.e(tvInitialTotalPrice, "tvInitialTotalPrice");
            ComposeUtils.goneView(tvInitialTotalPrice);
        } else {
            k_2.e(tvInitialTotalPrice, "tvInitialTotalPrice");
            ComposeUtils.showView(tvInitialTotalPrice);
            totalInfoString = initialTotalFormat;
            SpannableString totalInfo = new SpannableString(totalInfoString);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole formatted
            // string.
            totalInfo.setSpan(new StrikethroughSpan(), 0, initialTotalFormat.length(), 33);
            tvInitialTotalPrice.setText(totalInfo);
        }
        ((AppCompatTextView) binding.inputOne).setText(amountFormatted);
    }
}
