package app.model;

/**
 * The mode of a journey section, named as the API writes it.
 */
public enum LineType {
    walking,
    ralbetia_drt,
    bus
}
