package forms;

/**
 * A screen of one input laid out in a ScrollScreenBinding (binding), whose error is cleared as the
 * input changes (MultiTextWatcher mode 8).
 */
public final class FormController {
    public final Object binding;

    public FormController(Object binding) {
        this.binding = binding;
    }
}
