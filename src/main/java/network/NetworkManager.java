package network;

/**
 * What a request that could not reach the server reports: the message and code handed to the
 * failure callbacks on an unknown host or a timeout.
 */
public final class NetworkManager {
    public String connectionErrorMessage;
    public int connectionErrorCode;

    public NetworkManager(String connectionErrorMessage, int connectionErrorCode) {
        this.connectionErrorMessage = connectionErrorMessage;
        this.connectionErrorCode = connectionErrorCode;
    }
}
