package app.config

/** A territory's booking settings are its [Booking]. */
typealias BookingSettings = Booking
