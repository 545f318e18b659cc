package Hb;

import kotlin.coroutines.Continuation;

/**
 * A continuation of the app's suspend lambdas.
 */
public interface d_2 extends Continuation<Object> {
}
