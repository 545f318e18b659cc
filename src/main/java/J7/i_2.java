package J7;

/**
 * The navigation of the address form flow.
 */
public final class i_2 {
    /** Leaves the loading screen for the address input. */
    public static void navigateToContent(H1.C_2 navController) {
        navController.navigate("InputAddress");
    }
}
