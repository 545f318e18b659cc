package response;

/**
 * The state shared by the services the locator builds (one instance, ServiceLocator.cacheStore).
 */
public final class ResponseState {
}
