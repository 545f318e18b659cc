package app.model

/** The stops of journeys and itineraries are places. */
typealias Location2 = Place
