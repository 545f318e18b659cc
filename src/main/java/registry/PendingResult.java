package registry;

/**
 * A record opened with a new registry id: the ids it must not see (invalid) and the observer told
 * of what it reads.
 */
public final class PendingResult extends ResultRecord {
    public final int id;
    public final ResultRequest invalid;
    public final kotlin.jvm.functions.Function1 observer;

    public PendingResult(int id, ResultRequest invalid, kotlin.jvm.functions.Function1 observer) {
        this.id = id;
        this.invalid = invalid;
        this.observer = observer;
    }

    @Override
    public int getId() {
        return id;
    }
}
