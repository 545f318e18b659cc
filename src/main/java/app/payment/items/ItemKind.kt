package app.payment.items

/** The kind of an order line (its "type" code). */
enum class ItemKind(val code: String) {
    Sku("sku"),
    Tax("tax"),
    Shipping("shipping")
}
