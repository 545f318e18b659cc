/*
 * Adapter for a fixed two-row favorites list backed by one Favorite holding a first and a second
 * location. m inflates the row layout, looks up each required view by id, and wraps them in a
 * binding and a FavoriteViewHolder that share the adapter's listener. k then binds each row to its
 * location. A row is drawn whether or not its location is set.
 */
package app.favorites;

import L1.I_2;
import L1.j0_2;

import app.binding.PhoneNumberFormBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Favorite;

import io.sentry.config.a_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item count does not depend on whether either location is null, so the list always shows both
 * slots.
 */
public final class FavoritesAdapter extends I_2 {
    public final Context context;
    public final Favorite favorites;
    public final FavoriteActionListener listener;

    public FavoritesAdapter(Context context2, Favorite favorite, FavoriteActionListener favoriteActionListener) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(favoriteActionListener, "listener");
        this.context = context2;
        this.favorites = favorite;
        this.listener = favoriteActionListener;
    }

    @Override
    public final void k(j0_2 viewHolder, int i) {
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) viewHolder;
        if (i == 0) {
            favoriteViewHolder.bind(this.favorites.firstLocation, i);
        } else {
            favoriteViewHolder.bind(this.favorites.secondLocation, i);
        }
    }

    @Override
    public final int e() {
        // Fixed at 2. Any extra row would reuse secondLocation through k.
        return 2;
    }

    @Override
    public final j0_2 m(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The row is inflated against the parent for layout params but is not attached, because
        // RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(this.context).inflate(2131493006, recyclerView, false);
        // i2 always holds the id of the view being looked up. When a lookup returns null, the
        // nested checks fall through and the exception names that id's resource. For example, if
        // the first image view is missing, i2 is 2131297077 at the throw.
        int i2 = 2131296527;
        ConstraintLayout constraintLayout = (ConstraintLayout) a_2.K(inflate, 2131296527);
        if (constraintLayout != null) {
            i2 = 2131297077;
            AppCompatImageView appCompatImageView = (AppCompatImageView) a_2.K(inflate, 2131297077);
            if (appCompatImageView != null) {
                i2 = 2131297079;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) a_2.K(inflate, 2131297079);
                if (appCompatImageView2 != null) {
                    i2 = 2131297748;
                    TextView textView = (TextView) a_2.K(inflate, 2131297748);
                    if (textView != null) {
                        i2 = 2131297750;
                        TextView textView2 = (TextView) a_2.K(inflate, 2131297750);
                        if (textView2 != null) {
                            i2 = 2131297751;
                            TextView textView3 = (TextView) a_2.K(inflate, 2131297751);
                            if (textView3 != null) {
                                return new FavoriteViewHolder(new PhoneNumberFormBinding((ConstraintLayout) inflate, constraintLayout, appCompatImageView, appCompatImageView2, textView, textView2, textView3, 9), this.listener);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        // A missing view fails at creation time with its resource name in the message, instead of
        // failing later with a bare cast or null error in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
