package app.action;

/**
 * A request for a keyboard or form action (what runAction performs).
 */
public interface ActionRequest {
}
