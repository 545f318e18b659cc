package calls;

import Hb.d_2;

/**
 * A suspending call: execute runs it with an argument and the caller's continuation, and returns
 * its result, or COROUTINE_SUSPENDED when it resumes the continuation later.
 */
public interface SuspendingCall {
    Object execute(Object argument, d_2 continuation);
}
