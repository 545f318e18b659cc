package address;

/**
 * An address suggestion picked by the user: its id at the places service.
 */
public class AddressResult {
    public final String id;

    public AddressResult(String id) {
        this.id = id;
    }
}
