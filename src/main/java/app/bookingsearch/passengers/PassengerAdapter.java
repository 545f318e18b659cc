/*
 * Shows a list of passengers as selectable rows. The constructor keeps both lists by reference. m
 * inflates a row and wraps it in a PassengerViewHolder that carries the selection flag and the
 * listener, and k fills a holder for one position. Binding works out whether the row is checked by
 * looking the passenger up in the selected list. It builds a subtext from the passenger's positive
 * requirement counts per category, plus a discount profile label when there is one. Once the
 * selection reaches the territory's seat limit, unchecked rows are dimmed and disabled. Taps reach
 * the listener through the holder.
 */
package app.bookingsearch.passengers;

import Eb.n_2;
import Eb.o_2;
import Eb.p_2;

import L1.I_2;
import L1.j0_2;

import Rb.k_2;

import ac.s_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.api.SortComparator;
import app.binding.SpinnerCardBinding;
import app.calendar.ClickDispatcher;
import app.session2.AppSession;
import app.model.CategoryItem;
import app.model.Passenger;
import app.model.PassengerProfile;
import app.model.RequirementCategory;
import app.session.ServiceLocator;
import text.StringFormatter;
import app.ui.util.ComposeUtils;
import app.ui.util2.ViewUtils;

import io.ralbetia.ralbetia_android_design_system_module.pui.cell.PUISelectableCell;

import io.ralbetia.padamvx.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PassengerAdapter extends I_2 {
    /**
     * Every row, by position: the row count is this list's size, and k reads entry i for position
     * i.
     */
    public final List allPassengers;
    public final Context context;

    public final PassengerSelectionListener listener;
    /**
     * Handed to each holder as its selectable flag, which decides whether the row's options button
     * is shown.
     */
    public final boolean selectionEnabled;
    /**
     * Only read here: membership decides a row's checked state, and its size is compared against
     * the seat limit.
     */
    public final List selectedPassengers;

    /**
     * Both lists are stored as given, not copied, so changes made to them by the caller show up
     * the next time a row is bound.
     */
    public PassengerAdapter(Context context, boolean z, List allPassengerList, ArrayList selectedPassengerList, PassengerSelectionListener listener) {
        k_2.f(context, "context");
        k_2.f(allPassengerList, "allPassengerList");
        k_2.f(selectedPassengerList, "selectedPassengerList");
        k_2.f(listener, "listener");
        this.context = context;
        this.selectionEnabled = z;
        this.allPassengers = allPassengerList;
        this.selectedPassengers = selectedPassengerList;
        this.listener = listener;
    }

    /**
     * Row count is the size of the full passenger list, whatever the selection holds.
     */
    @Override
    public final int e() {
        return this.allPassengers.size();
    }

    /**
     * Binds position i. The order is: checked state, title, requirement subtext or warning,
     * optional profile label, options button, then enabled state. The holder's passenger is
     * assigned before anything calls getPassenger on it.
     */
    @Override
    public final void k(j0_2 viewHolder, int i) {
        boolean isSelected;
        String displayName;
        String subtext;
        PassengerViewHolder holder = (PassengerViewHolder) viewHolder;
        List passengers = this.allPassengers;
        List selected = this.selectedPassengers;
        // Saved passengers match by id, unsaved ones by their local id
        if (((Passenger) passengers.get(i)).id > 0) {
            // An empty selection skips the search and leaves the row unchecked; otherwise the
            // first match ends the scan.
            if (!(selected instanceof Collection) || !selected.isEmpty()) {
                Iterator it = selected.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        isSelected = false;
                        break;
                    }
                    if (((Passenger) it.next()).id == ((Passenger) passengers.get(i)).id) {
                        isSelected = true;
                        break;
                    }
                }
            } else {
                isSelected = false;
            }
        } else if (!(selected instanceof Collection) || !selected.isEmpty()) {
            // Passengers whose id is zero or negative are looked up by localId rather than by id.
            Iterator it2 = selected.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    isSelected = false;
                    break;
                }
                if (k_2.b(((Passenger) it2.next()).localId, ((Passenger) passengers.get(i)).localId)) {
                    isSelected = true;
                    break;
                }
            }
        } else {
            isSelected = false;
        }
        // A checked row can always be tapped so it can be unchecked. An unchecked one only while
        // there is room: with maxSeatsInBus 3 and 3 selected, 3 < 3 is false and the row is
        // disabled; with 2 selected it stays enabled.
        boolean canSelect = !isSelected ? selected.size() < AppSession.currentTerritory.booking.maxSeatsInBus : true;
        Passenger passenger = (Passenger) passengers.get(i);
        k_2.f(passenger, "passenger");
        // Must come before the requirement loop, which reads the passenger back through
        // holder.getPassenger().
        holder.passenger = passenger;
        // The user's own passenger gets its name wrapped in the passenger_mine_with_name format
        // string; others show the plain display name.
        if (passenger.isMine) {
            String string = ((LinearLayout) holder.binding.rootLayout).getContext().getString(R.string.passenger_mine_with_name);
            k_2.e(string, "getString(...)");
            Context context2 = ((LinearLayout) holder.binding.rootLayout).getContext();
            k_2.e(context2, "getContext(...)");
            displayName = StringFormatter.format(string, ComposeUtils.displayName(passenger, context2));
        } else {
            Context context3 = ((LinearLayout) holder.binding.rootLayout).getContext();
            k_2.e(context3, "getContext(...)");
            displayName = ComposeUtils.displayName(passenger, context3);
        }
        ArrayList requirements = new ArrayList();
        requirements.add(passenger);
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // The check runs on a one-element list holding just this passenger. An empty result counts
        // as complete and leads to the requirement summary; anything missing shows the
        // incomplete-profile warning instead, and the subtext stays empty.
        boolean isEmpty = ServiceLocator.getFavorites().missingRequirements(requirements).isEmpty();
        subtext = "";
        if (isEmpty) {
            // Categories are the keys of the favorites' requirement map, sorted with
            // SortComparator before use, so the subtext lines follow that order.
            Iterable categories = n_2.d1(ServiceLocator.getFavorites().requirementsByCategory().keySet(), new SortComparator(11));
            ArrayList other = new ArrayList(p_2.z0(categories, 10));
            Iterator it3 = categories.iterator();
            while (it3.hasNext()) {
                RequirementCategory item = (RequirementCategory) it3.next();
                Map items = holder.getPassenger().requirements;
                // The passenger's requirement entries that belong to the current category, zero
                // counts included.
                LinkedHashMap requirement = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
                    if (((CategoryItem) entry.getKey()).category.id == item.id) {
                        requirement.put(entry.getKey(), entry.getValue());
                    }
                }
                // Of those, only entries with a count above zero get a label.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it4 = requirement.entrySet().iterator();
                while (it4.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it4.next();
                    if (((Number) entry2.getValue()).intValue() > 0) {
                        linkedHashMap.put(entry2.getKey(), entry2.getValue());
                    }
                }
                Iterable entries = linkedHashMap.entrySet();
                ArrayList arrayList = new ArrayList(linkedHashMap.size());
                Iterator it5 = ((Set) entries).iterator();
                while (it5.hasNext()) {
                    Map.Entry entry3 = (Map.Entry) it5.next();
                    CategoryItem key = (CategoryItem) entry3.getKey();
                    int intValue = ((Number) entry3.getValue()).intValue();
                    String label;
                    // showsCount receives the category's entry count including zeros, not the
                    // number of positive entries. When it says yes, the label is the count format
                    // filled with the count and the item label; otherwise it is the item label
                    // alone.
                    if (ComposeUtils.showsCount(item, requirement.size())) {
                        String countFormat = ((LinearLayout) holder.binding.rootLayout).getContext().getString(R.string.number_multiplicated_with_number);
                        k_2.e(countFormat, "getString(...)");
                        Object[] args = new Object[2];
                        args[0] = intValue;
                        Context itemContext = ((LinearLayout) holder.binding.rootLayout).getContext();
                        k_2.e(itemContext, "getContext(...)");
                        args[1] = ComposeUtils.requirementLabel(key, itemContext);
                        label = StringFormatter.format(countFormat, args);
                    } else {
                        Context itemContext = ((LinearLayout) holder.binding.rootLayout).getContext();
                        k_2.e(itemContext, "getContext(...)");
                        label = ComposeUtils.requirementLabel(key, itemContext);
                    }
                    arrayList.add(label);
                }
                // One string per category, its labels joined with ", ". A category with no
                // positive counts yields an empty string here.
                other.add(n_2.U0(arrayList, ", ", null, null, null, 62));
            }
            // Empty category strings are dropped so they leave no blank lines. For example, three
            // categories where only the first and third have counts give a two-line subtext.
            ArrayList filteredList = new ArrayList();
            for (Object obj : other) {
                if (ViewUtils.hasText((String) obj)) {
                    filteredList.add(obj);
                }
            }
            subtext = n_2.U0(filteredList, "\n", null, null, null, 62);
            ((PUISelectableCell) holder.binding.sideLayout).setSubtextWarningCell("");
        } else {
            // Incomplete profile: the warning cell text is set and the subtext stays empty.
            PUISelectableCell pUISelectableCell = (PUISelectableCell) holder.binding.sideLayout;
            String string2 = ((LinearLayout) holder.binding.rootLayout).getContext().getString(R.string.profile_incomplete_favorite);
            k_2.e(string2, "getString(...)");
            pUISelectableCell.setSubtextWarningCell(string2);
        }
        // The profile label is added only when the profileCode check passes and a profile object
        // is set.
        if (!s_2.j0(passenger.profileCode) && passenger.profile != null) {
            ServiceLocator serviceLocator3 = ServiceLocator.instance;
            Iterable passengerSummaries = ServiceLocator.getSnapshot().discountProfiles;
            ArrayList filteredList2 = new ArrayList();
            for (Object obj2 : passengerSummaries) {
                if (((PassengerProfile) obj2).active) {
                    filteredList2.add(obj2);
                }
            }
            // With zero or one active discount profile, the subtext is left as it was and no
            // profile label is shown.
            if (filteredList2.size() > 1) {
                PassengerProfile frequentPassengerDetails = passenger.profile;
                k_2.c(frequentPassengerDetails);
                Context context4 = ((LinearLayout) holder.binding.rootLayout).getContext();
                k_2.e(context4, "getContext(...)");
                // With no requirement subtext, the row shows only the profile card label, its
                // lines rejoined with newlines. Otherwise the raw card label comes first, then the
                // requirement lines after a newline.
                String profileText = n_2.U0(ComposeUtils.toLines(ComposeUtils.cardLabel(frequentPassengerDetails, context4)), "\n", null, null, null, 62);
                if (ViewUtils.hasText(subtext)) {
                    String[] strArr = new String[2];
                    PassengerProfile profileDetails = passenger.profile;
                    k_2.c(profileDetails);
                    Context context6 = ((LinearLayout) holder.binding.rootLayout).getContext();
                    k_2.e(context6, "getContext(...)");
                    strArr[0] = ComposeUtils.cardLabel(profileDetails, context6);
                    strArr[1] = subtext;
                    profileText = n_2.U0(o_2.u0(strArr), "\n", null, null, null, 62);
                }
                subtext = profileText;
            }
        }
        ((PUISelectableCell) holder.binding.sideLayout).setTextCell(displayName);
        PUISelectableCell pUISelectableCell2 = (PUISelectableCell) holder.binding.sideLayout;
        pUISelectableCell2.setSubtextCell(subtext);
        pUISelectableCell2.setSelected(isSelected);
        pUISelectableCell2.updateSelection(isSelected);
        // The options button is visible only when selection is enabled. Its accessibility text
        // names the passenger the same way as the row title, and its click goes to a
        // ClickDispatcher holding this holder.
        if (holder.selectable) {
            ((ImageButton) holder.binding.spinner).setVisibility(View.VISIBLE);
            String name;
            if (holder.getPassenger().isMine) {
                String mineFormat = ((LinearLayout) holder.binding.rootLayout).getContext().getString(R.string.passenger_mine_with_name);
                k_2.e(mineFormat, "getString(...)");
                Passenger holderPassenger = holder.getPassenger();
                Context context5 = ((LinearLayout) holder.binding.rootLayout).getContext();
                k_2.e(context5, "getContext(...)");
                name = StringFormatter.format(mineFormat, ComposeUtils.displayName(holderPassenger, context5));
            } else {
                Passenger holderPassenger = holder.getPassenger();
                Context context5 = ((LinearLayout) holder.binding.rootLayout).getContext();
                k_2.e(context5, "getContext(...)");
                name = ComposeUtils.displayName(holderPassenger, context5);
            }
            String string3 = ((LinearLayout) holder.binding.rootLayout).getContext().getString(R.string.more_options_specific_passenger_menu_accessibility_hint);
            k_2.e(string3, "getString(...)");
            ((ImageButton) holder.binding.spinner).setContentDescription(StringFormatter.format(string3, name));
            ((ImageButton) holder.binding.spinner).setOnClickListener(new ClickDispatcher(14, holder));
        } else {
            ((ImageButton) holder.binding.spinner).setVisibility(View.GONE);
        }
        // A selectable row gets full opacity, enabled controls, and the holder as its select
        // callback. Otherwise the row is dimmed to 0.38 alpha and both the cell and the button are
        // disabled.
        if (canSelect) {
            ((LinearLayout) holder.binding.rootLayout).setAlpha(1.0f);
            ((ImageButton) holder.binding.spinner).setEnabled(true);
            pUISelectableCell2.setEnabled(true);
            pUISelectableCell2.setOnSelect(holder);
            return;
        }
        ((LinearLayout) holder.binding.rootLayout).setAlpha(0.38f);
        ((ImageButton) holder.binding.spinner).setEnabled(false);
        pUISelectableCell2.setEnabled(false);
    }

    /**
     * Builds a row holder from the search_passenger_adapter layout. The parent supplies layout
     * params, but the view is not attached to it here because attachToRoot is false.
     */
    @Override
    public final j0_2 m(RecyclerView parent, int i) {
        k_2.f(parent, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.search_passenger_adapter, parent, false);
        // i2 always holds the id being looked up, so the exception below names whichever view was
        // not found.
        int i2 = R.id.passenger;
        PUISelectableCell passengerName = (PUISelectableCell) io.sentry.config.a_2.K(inflate, R.id.passenger);
        if (passengerName != null) {
            i2 = R.id.spinner;
            ImageButton spinner = (ImageButton) io.sentry.config.a_2.K(inflate, R.id.spinner);
            if (spinner != null) {
                SpinnerCardBinding spinnerCardBinding = new SpinnerCardBinding((LinearLayout) inflate, passengerName, spinner, 15);
                // Every holder gets the same selection flag and listener this adapter was built
                // with.
                return new PassengerViewHolder(spinnerCardBinding, this.selectionEnabled, this.listener);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
