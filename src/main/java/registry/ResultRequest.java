package registry;

import java.util.Arrays;

/**
 * An immutable set of record ids (the ids a record must not see, or those still open); with adds
 * one and gives a new set.
 */
public final class ResultRequest {
    public static final ResultRequest EMPTY = new ResultRequest(new int[0]);

    private final int[] ids;

    private ResultRequest(int[] ids) {
        this.ids = ids;
    }

    public boolean contains(int id) {
        return Arrays.binarySearch(ids, id) >= 0;
    }

    public ResultRequest with(int id) {
        if (contains(id)) {
            return this;
        }
        int[] more = Arrays.copyOf(ids, ids.length + 1);
        more[ids.length] = id;
        Arrays.sort(more);
        return new ResultRequest(more);
    }
}
