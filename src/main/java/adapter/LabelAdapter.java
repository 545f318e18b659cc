package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * A spinner's labels, each shown in the row layout given.
 */
public final class LabelAdapter extends ArrayAdapter<String> {
    public LabelAdapter(int rowLayout, Context context, List<String> labels) {
        super(context, rowLayout, labels);
    }
}
