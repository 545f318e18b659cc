package stops;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import L1.I_2;
import L1.j0_2;
import app.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A plain list of one-line rows: the intermediate stops of a ride (a stop's name each), or the
 * marks of a rated ride ("Driver: 4/5", in the map's order).
 */
public final class IntermediateStopsAdapter extends I_2 {
    public final Context context;
    public final List<String> rows = new ArrayList<>();

    public IntermediateStopsAdapter(Context context, List<?> stops) {
        this.context = context;
        for (Object stop : stops) {
            rows.add(stop instanceof Place ? ((Place) stop).name : String.valueOf(stop));
        }
    }

    /** The ratings list (kind 1, the only kind of rows built from marks). */
    public IntermediateStopsAdapter(Context context, Map<String, Integer> ratings, int kind) {
        this(context, ratings);
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown IntermediateStopsAdapter kind " + kind);
        }
    }

    public IntermediateStopsAdapter(Context context, Map<String, Integer> ratings) {
        this.context = context;
        for (Map.Entry<String, Integer> rating : ratings.entrySet()) {
            rows.add(rating.getKey() + ": " + rating.getValue() + "/5");
        }
    }

    @Override
    public int e() {
        return rows.size();
    }

    @Override
    public j0_2 m(RecyclerView parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Row(row);
    }

    @Override
    public void k(j0_2 holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
    }

    static final class Row extends j0_2 {
        Row(TextView itemView) {
            super(itemView);
        }
    }
}
