package J7;

import androidx.lifecycle.ViewModel;

/**
 * The state of the address autocomplete: query is the text typed, which the suggestions follow.
 */
public class G_2 extends ViewModel {
    public volatile String query = "";
}
