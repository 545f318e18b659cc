package app.request;

/**
 * A request whose answer is still awaited; ResultCallback pairs it with the code that takes the
 * answer.
 */
public interface Request {
}
