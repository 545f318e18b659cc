package vectors

/** A growable vector of items (content, size). */
typealias ItemVector = Stack
