package material;

import java.util.ArrayList;

import runtime.RecomposeScope;

/**
 * What a fade-in/fade-out host shows: the key of the current child and the children fading.
 */
public final class FadeState {
    public Object currentKey;
    public ArrayList<FadeItem> items = new ArrayList<>();
    public RecomposeScope scope;
}
