package selector;

/** What the saved payment methods block asks of its screen. */
public interface SelectorContract {
    /** Manage (edit, remove) the saved methods. */
    void onManagePaymentMethods();

    /** Add a method. */
    void onAddPaymentMethod();
}
