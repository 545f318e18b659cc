/*
 * Keeps a request name, set once at construction and never reassigned.
 */
package request;

/**
 * A named payload.
 */
public class BaseRequest {
    public final String name;

    public BaseRequest(String name) {
        this.name = name;
    }
}
