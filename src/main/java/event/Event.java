package event;

/**
 * One metadata record, known by its region id or, for entities outside any region, by its
 * calling code.
 */
public class Event {
    public final String id;
    public final int countryCode;

    public Event(String id, int countryCode) {
        this.id = id;
        this.countryCode = countryCode;
    }
}
