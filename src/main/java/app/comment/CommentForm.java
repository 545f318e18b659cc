/*
 * Creates a multi-line text input of at least three lines that capitalises sentences, and makes it
 * the only child of the given block at full width; text reads what is typed.
 */
package app.comment;

import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * A free comment input put in a block, replacing what the block held.
 */
public final class CommentForm {
    public final EditText input;

    public CommentForm(Context context, ViewGroup block) {
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        input.setMinLines(3);
        // Clearing first means a second form on the same block replaces the earlier input.
        block.removeAllViews();
        block.addView(input, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public String text() {
        return input.getText().toString();
    }
}
