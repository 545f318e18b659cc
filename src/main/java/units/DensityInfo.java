package units;

/**
 * The screen density a layout measures with; unit.Density is the one value type.
 */
public interface DensityInfo extends L0.b_2 {
}
