package qualatra.defaults;

import java.math.RoundingMode;

/**
 * Defaults of arbitrary-precision arithmetic, set once by ApfloatConfig.applyApfloatSettings.
 */
public final class ApfloatDefaults {
    public static int blockSize;
    public static int precisionLimit;
    public static int minDigits;
    public static int maxTerms;
    public static int stepLimit;
    public static int threshold;
    public static boolean checkRounding;
    public static boolean legacyMode;
    public static RoundingMode roundingMode = RoundingMode.HALF_UP;
    public static boolean configured;

    private ApfloatDefaults() {
    }
}
