package customer;

/**
 * The customer last loaded from the backend, kept with the time it was loaded.
 */
public final class CustomerCache {
    public CustomerHolder customer;
    public long loadedAtMillis;

    public CustomerCache(CustomerHolder customer) {
        this.customer = customer;
        this.loadedAtMillis = System.currentTimeMillis();
    }
}
