package payments

/** The activity a payment screen is started from. */
typealias ActivityHost = F8.u_2
