package E2;

/**
 * A request whose connection failed: f() ends it (under its connection's lock).
 */
public abstract class S_2 {
    public abstract void f();
}
