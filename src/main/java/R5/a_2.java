package R5;

/**
 * The channels through which a message can influence a session: a in-app messages, b
 * notifications.
 */
public enum a_2 {
    a("iam"),
    b("notification");

    public final String name;

    a_2(String name) {
        this.name = name;
    }
}
