/*
 * Backs a RecyclerView list of territory names. The constructor drops the current territory,
 * stores each remaining display name in allNames, and copies them into territoryNames, which gives
 * the row count and order. Binding a row maps its name back to a territory through find and hands
 * the click listener that territory's key and zone name.
 */
package territories;

import androidx.recyclerview.widget.RecyclerView;

import L1.I_2;
import L1.j0_2;

import app.bookingsearch.passengers.ActionClickListener;
import app.config.Territory;

import territory.TerritoryItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The territories to choose from, by name: the current territory is left out, and so is the one
 * selected (kept in selected, the others in territoryNames). The search field narrows the names
 * shown (ServerFilter kind 1 over allNames). items holds the rows made so far.
 */
public final class TerritoryAdapter extends I_2 {
    public final List<Territory> territories;
    public final TerritoryListener listener;
    public final Object owner;
    public final Territory current;
    public final ArrayList<String> allNames = new ArrayList<>();
    public ArrayList<String> territoryNames = new ArrayList<>();
    public String selected;
    public final ArrayList<TerritoryItemHolder> items = new ArrayList<>();

    public TerritoryAdapter(List<Territory> territories, TerritoryListener listener, Object owner, Territory current) {
        this.territories = territories;
        this.listener = listener;
        this.owner = owner;
        this.current = current;
        for (Territory territory : territories) {
            // With no current territory every one is listed; otherwise the key, not the name,
            // decides which one is left out.
            if (current == null || !territory.territoryKey.equals(current.territoryKey)) {
                allNames.add(nameOf(territory));
            }
        }
        territoryNames.addAll(allNames);
    }

    /**
     * The display name is the geography label, falling back to territoryKey when the label is null
     * or empty, so every row has text.
     */
    public static String nameOf(Territory territory) {
        String name = territory.geography.label;
        return name != null && !name.isEmpty() ? name : territory.territoryKey;
    }

    /** The territory shown under name, or null. */
    public final Territory find(String name) {
        // Searches in list order by display name, so when two territories share a name the first
        // one wins.
        for (Territory territory : territories) {
            if (nameOf(territory).equals(name)) {
                return territory;
            }
        }
        return null;
    }

    @Override
    public int e() {
        return territoryNames.size();
    }

    @Override
    public j0_2 m(RecyclerView parent, int viewType) {
        TerritoryItemHolder holder = new TerritoryItemHolder(new TerritoryItemHolder.ItemBinding(parent), listener);
        // Each holder made is appended to items.
        items.add(holder);
        return holder;
    }

    @Override
    public void k(j0_2 viewHolder, int position) {
        TerritoryItemHolder holder = (TerritoryItemHolder) viewHolder;
        String name = territoryNames.get(position);
        Territory territory = find(name);
        holder.binding.name.setText(name);
        // A recycled holder may still be selected, so each bind clears that state.
        holder.binding.rootLayout.setSelected(false);
        // When find returns null, the name stands in for the key and the zone name is null.
        holder.binding.rootLayout.setOnClickListener(new ActionClickListener(holder, name,
                territory != null ? territory.territoryKey : name, territory != null ? territory.zoneInfos.name : null, 1));
    }
}
