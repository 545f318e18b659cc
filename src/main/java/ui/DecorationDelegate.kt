package ui

/**
 * Decorates the rows of a list.
 */
interface DecorationDelegate
