package c0;

/**
 * A focus requester handed to an input (focus.FocusRequester): the input's focus target attaches to
 * it, and requestFocus() moves the focus there.
 */
public class l_2 extends focus.FocusRequester {
}
