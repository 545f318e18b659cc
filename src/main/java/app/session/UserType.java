package app.session;

/**
 * The kind of user the app signs in; its lower-case name is sent as user_group.
 */
public enum UserType {
    CUSTOMER,
    DRIVER
}
