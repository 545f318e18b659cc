package binding;

/**
 * A view bound to a layout through its binding.
 */
public interface BoundView {
}
