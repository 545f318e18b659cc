package cc;

/**
 * A scope that coroutines run in.
 */
public interface C_2 {
    kotlinx.coroutines.CoroutineScope scope();
}
