package app.propositions

import androidx.recyclerview.widget.RecyclerView

/** Listens to the list's scrolling. */
fun RecyclerView.h(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** Scrolls the list smoothly until the item at position shows. */
fun RecyclerView.j0(position: Int) = smoothScrollToPosition(position)

/** The holder's position in its adapter. */
fun RecyclerView.ViewHolder.d(): Int = bindingAdapterPosition
