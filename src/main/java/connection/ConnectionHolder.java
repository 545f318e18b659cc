package connection;

/**
 * What keeps a connection open while a screen shows it; connections counts the screens holding it.
 */
public class ConnectionHolder {
    public int connections;
}
