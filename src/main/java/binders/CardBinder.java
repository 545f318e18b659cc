package binders;

import androidx.viewbinding.ViewBinding;

/**
 * A row bound to a view binding; a tap on its root goes to listener (ClickDispatcher 7).
 */
public final class CardBinder {
    public final ViewBinding binding;
    public final ItemListener listener;

    public CardBinder(ViewBinding binding, ItemListener listener) {
        this.binding = binding;
        this.listener = listener;
    }
}
