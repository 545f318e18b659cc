package app.holder;

import android.view.View;

/**
 * A calendar cell or header: the view it shows and the kind of cell it is.
 */
public abstract class BaseViewHolder {
    public final int kind;
    public final View view;

    public BaseViewHolder(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
