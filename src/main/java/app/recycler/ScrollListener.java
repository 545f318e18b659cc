package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listens to a RecyclerView's scrolling (RecyclerView.OnScrollListener).
 */
public abstract class ScrollListener extends RecyclerView.OnScrollListener {
}
