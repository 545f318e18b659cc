package app.action;

/**
 * Runs an action of a form (runAction(onDone, request, name, continuation)).
 */
public abstract class ActionRunner {
    public abstract Object runAction(callbacks.DismissableCallback onDone, ActionRequest request, String name, kotlin.coroutines.Continuation continuation);
}
