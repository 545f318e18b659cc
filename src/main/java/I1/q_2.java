package I1;

import Hb.d_2;

/**
 * A suspending call: a runs it with an argument and the caller's continuation, and returns its
 * result, or COROUTINE_SUSPENDED when it resumes the continuation later.
 */
public interface q_2 {
    Object a(Object argument, d_2 continuation);
}
