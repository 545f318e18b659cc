package runtime;

/**
 * A caller waiting on an AwaitList.
 */
public class AwaiterEntry {
}
