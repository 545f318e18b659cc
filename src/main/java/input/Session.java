package input;

/**
 * A text input session with the keyboard: open until it is closed; service sends it requests.
 */
public class Session {
    public final KeyboardService service;
    private boolean open = true;

    public Session(KeyboardService service) {
        this.service = service;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
    }

    /** Sends keyboard requests to the view that edits the text. */
    public interface KeyboardService {
        void send(KeyboardRequest request);
    }
}
