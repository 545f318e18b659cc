package payments;

/**
 * A payment form: formState.selectedIndex is the option picked.
 */
public class FormController {
    public final FormState formState = new FormState();

    public static final class FormState {
        public int selectedIndex;
    }
}
