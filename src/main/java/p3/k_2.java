package p3;

/**
 * An item of a group (H4.a_2): c() is called when it leaves the group.
 */
public interface k_2 {
    void c();
}
