package app.numbers;

/**
 * A number that does not fit its type.
 */
public class OverflowException extends ArithmeticException {
    public OverflowException(String message) {
        super(message);
    }
}
