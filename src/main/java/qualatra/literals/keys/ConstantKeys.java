package qualatra.literals.keys;

/**
 * Kernel text pieces of the angle conversions: an angle already in the current unit is only grouped.
 */
public final class ConstantKeys {
    public static final String BASE_ANGLE_FUNCTION = "(";

    private ConstantKeys() {
    }
}
