package app.request;

import java.util.Map;

/**
 * An analytics request of the payment screens: its event name (operationName) and its parameters.
 */
public abstract class ApiRequest {
    public abstract Map params();

    public abstract String operationName();
}
