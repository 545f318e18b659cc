package app.links;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An information block (no notifications yet, payment details to give...) shown in its place;
 * its links open from context (ClickHandler 21 opens a web link, ClickDispatcher 25 the
 * notification settings).
 */
public final class LinkOpener {
    public final Context context;
    public final ViewGroup block;

    public LinkOpener(Context context, ViewGroup block) {
        this.context = context;
        this.block = block;
        block.setVisibility(View.VISIBLE);
    }
}
