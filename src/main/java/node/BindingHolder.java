package node;

import binding.BoundView;

/**
 * A node holding the view bound to it, while it has one.
 */
public class BindingHolder {
    public BoundView binding;
}
