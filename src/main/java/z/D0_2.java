package z;

/**
 * The controller of a one-time code input: the digits typed so far (at most length of them).
 */
public final class D0_2 {
    public final int length;
    public String code = "";

    public D0_2(int length) {
        this.length = length;
    }

    /** Takes the digits of text, up to length. */
    public void type(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        code = digits.length() > length ? digits.substring(0, length) : digits;
    }

    public boolean isComplete() {
        return code.length() == length;
    }
}
