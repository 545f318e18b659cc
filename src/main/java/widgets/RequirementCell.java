/*
 * Builds a horizontal RecyclerView of two favourite shortcuts into the given ConstraintLayout and
 * wires each card to a FavoriteViewHolder that reports taps to the listener. The favourites are
 * read once in the constructor. The anonymous adapter then builds each card in code and binds
 * position 0 to the first location and position 1 to the second.
 */
package widgets;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import L1.I_2;
import L1.j0_2;

import app.binding.SpinnerCardBinding;
import app.home2.FavoriteViewHolder;
import app.model.Favorite;
import app.session.ServiceLocator;

import location.LocationListener;

/**
 * The home screen's favourite shortcuts, home then work, in a horizontal list built into the
 * given block. A tap hands the place (null for an empty slot) to the listener; each shortcut's
 * tag is the screen key, which the listener tracks the tap under.
 */
public final class RequirementCell {
    public final Context context;
    public final RecyclerView recyclerView;

    public RequirementCell(Context context, ConstraintLayout block, LocationListener listener, String screenKey) {
        this.context = context;
        // Captured by the adapter below, which reads firstLocation or secondLocation from this
        // object each time a cell is bound.
        Favorite favorite = ServiceLocator.getTopFavorites();
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new I_2() {
            @Override
            public int e() {
                // Fixed at 2, the two slots that k maps from positions 0 and 1.
                return 2;
            }

            @Override
            public void k(j0_2 holder, int position) {
                ((FavoriteViewHolder) holder).bind(position == 0 ? favorite.firstLocation : favorite.secondLocation, position);
            }

            @Override
            public j0_2 m(RecyclerView parent, int viewType) {
                ConstraintLayout card = new ConstraintLayout(context);
                card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // 8 dp in pixels: at a density of 2.0 this is 16, and the int cast truncates any
                // fraction.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
                card.setPadding(padding, padding, padding, padding);
                ImageButton icon = new ImageButton(context);
                // The icon needs an id so that the name's topToBottom constraint can refer to it.
                icon.setId(android.view.View.generateViewId());
                icon.setTag(screenKey);
                card.addView(icon);
                TextView name = new TextView(context);
                ConstraintLayout.LayoutParams nameParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Places the name under the icon, and tying both of its sides to the card centres
                // it across.
                nameParams.topToBottom = icon.getId();
                nameParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                nameParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                card.addView(name, nameParams);
                return new FavoriteViewHolder(new SpinnerCardBinding(card, icon, name, 0), listener);
            }
        });
        block.addView(recyclerView, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
