package U8;

/**
 * A screen that a presenter (Ab.E_2) reports to.
 */
public interface g {
}
