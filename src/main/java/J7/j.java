package J7;

/**
 * Ends the address form flow: result is what the flow gives back (the address, or its
 * cancellation), once dismissed.
 */
public class j {
    public Object result;
    public boolean dismissed;

    public void dismiss(Object result) {
        this.result = result;
        this.dismissed = true;
    }
}
