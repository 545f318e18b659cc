package Ld;

/**
 * An instant, in milliseconds since the epoch (q); the no-argument one is now.
 */
public final class m_2 {
    public final long q;

    public m_2() {
        this(System.currentTimeMillis());
    }

    public m_2(long millis) {
        this.q = millis;
    }
}
