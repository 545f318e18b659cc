package binders;

import androidx.viewbinding.ViewBinding;

/**
 * A row bound to a view binding; a tap on its root goes to listener (ClickDispatcher 8).
 */
public final class TextBinder {
    public final ViewBinding binding;
    public final ItemListener listener;

    public TextBinder(ViewBinding binding, ItemListener listener) {
        this.binding = binding;
        this.listener = listener;
    }
}
