package gc

import java.util.concurrent.CancellationException

/** Cancels the run a newer flow value replaces (kotlinx.coroutines' ChildCancelledException). */
class p_2(message: String) : CancellationException(message)
