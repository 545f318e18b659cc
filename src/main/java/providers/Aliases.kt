package providers

/** Gives an object on demand (get()). */
typealias LauncherProvider = G8.a_2
