package KotlinCore;

/**
 * The boxed result of a suspend call that completed without suspending.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
