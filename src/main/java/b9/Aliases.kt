package b9

/** A passenger of the customer's profiles. */
typealias j0_2 = app.model.Passenger

/** A passenger's id, by which profile lists are matched. */
val app.model.Passenger.t: Int
    get() = id
