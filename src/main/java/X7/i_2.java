package X7;

/**
 * A screen of the bank-linking flow: N0() is its view model, whose j() loads the screen again.
 */
public class i_2 {
    private final ViewModel viewModel = new ViewModel();

    public ViewModel N0() {
        return viewModel;
    }

    public static final class ViewModel {
        public int loads;

        public void j() {
            loads++;
        }
    }
}
