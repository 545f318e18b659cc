package t7;

/**
 * The kind of zone a profile belongs to.
 */
public enum ZoneType {
    DOMESTIC, INTERNATIONAL
}
