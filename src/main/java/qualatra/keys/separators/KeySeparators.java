package qualatra.keys.separators;

/**
 * Factor text UnitConstants.EXTERNAL_VALUE_G is built from: the zetta prefix (10^21), which that
 * list holds after ZEPTO, where the prefix list ends.
 */
public final class KeySeparators {
    public static final String factorG = "1000000000000000000000";

    private KeySeparators() {
    }
}
