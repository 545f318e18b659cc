package customer

/**
 * The signed-in customer as the session holds it (ServiceLocator.currentCustomer).
 */
interface CustomerHolder {
    val userId: Int
    val firstName: String
    val lastName: String
    val email: String
    val phoneNumber: String
}
