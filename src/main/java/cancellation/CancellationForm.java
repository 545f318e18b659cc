package cancellation;

import android.content.Context;

import app.binding.SpinnerCardBinding;
import app.comment.CommentForm;

import java.util.List;

/**
 * The reason picker of a booking cancellation: the reasons shown in the spinner, its binding and,
 * when the last reason (the free one) is picked, the comment form under it.
 */
public final class CancellationForm {
    public Context context;
    public List<String> reasons;
    public SpinnerCardBinding binding;
    public CommentForm comments;

    /** The comment typed for the free reason, or "" when no comment form is shown. */
    public String comment() {
        return comments == null ? "" : comments.text();
    }
}
