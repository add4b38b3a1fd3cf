package qualatra.radix;

/**
 * Whether arbitrary-precision numbers are used.
 */
public final class ApfloatSettings {
    public static boolean enabled;

    private ApfloatSettings() {
    }
}
