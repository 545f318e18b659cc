package Ib;

/**
 * The marker a suspending call returns when it will resume later.
 */
public enum a_2 {
    COROUTINE_SUSPENDED
}
