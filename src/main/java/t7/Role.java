package t7;

/**
 * The role of who holds an account or placed an order.
 */
public enum Role {
    OWNER, MEMBER, GUEST
}
