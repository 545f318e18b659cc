package form;

/**
 * The three values typed in a three-field form, in field order.
 */
public final class ContactFields {
    public String first;
    public String second;
    public String third;

    public ContactFields(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
