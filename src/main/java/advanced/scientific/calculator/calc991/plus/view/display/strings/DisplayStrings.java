/*
 * Holds a flat table of string constants as public static fields of one class, read by name from
 * elsewhere, with no methods or logic. None of the fields is final, so each is shared mutable
 * state: assigning a new value to any of them changes what every later reader of that field sees
 * for the rest of the process.
 */
package advanced.scientific.calculator.calc991.plus.view.display.strings;

/**
 * No constructor is declared, so the default public one exists, but every field is static and an
 * instance carries no state of its own.
 */
public class DisplayStrings {
    public static String errorArgOutOfRange = "ErrorArgOutOfRange";
    public static String angle = "angle";
    public static String invalidChannelMessage = "Invalid channel. Defaulting to CC1.";
    public static String outerInstanceKey = "this$0";
    public static String rawSizeMaskEnabled = "rawSizeMaskEnabled";
    public static String sessionInferenceDurationKey = "sessionTotalInferenceDurationMs";
    public static String statsTraceContextKey = "statsTraceCtx";
    /**
     * widthKey and widthName hold the same text but are separate fields, so reassigning one leaves
     * the other unchanged.
     */
    public static String widthKey = "width";
    public static String comment1 = "COMMENT1";
    public static String watson = "watson";
    public static String loaderManager = "LoaderManager";
    public static String repeatConcatDescription = "build a string by concatenating repetitions";
    public static String getValue = "getValue";
    public static String argumentSize4 = "ARGUMENT_SIZE_4";
    public static String leftArrowBar = "&LeftArrowBar;";
    public static String thisTag = "<this>";
    public static String okHttpProviderMissingMessage = "Failed to find OkHttpChannelProvider";
    public static String customTabsColorSchemeParams = "androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS";
    public static String inmobiAdsNamespace = "http://schemas.android.com/apk/lib/com.inmobi.ads";
    /**
     * tildeSeparator and notOperatorKey both hold a single tilde, again as independent fields.
     */
    public static String tildeSeparator = "~";
    /**
     * The trailing space lets a value be appended directly, so concatenating 3 gives "Queue size:
     * 3".
     */
    public static String queueSizePrefix = "Queue size: ";
    public static String zzdKey = "zzd";
    public static String widthName = "width";
    public static String baseUrlKey = "baseurl";
    public static String dfKey = "df";
    public static String notOperatorKey = "~";
    public static String unsecuredVideoUrl = "UNSECURED_VIDEO_URL";
    public static String oneColon = "1:";
    public static String audioAc4Mime = "audio/ac4";
    public static String parentDirectory = "..";
    public static String argumentSizeLessThanOne = "ARGUMENT_SIZE_LESS_THAN_1";
    /**
     * The leading space lets it follow a preceding word directly when concatenated.
     */
    public static String adFullscreenMessage = " ad fullscreen will display";
    public static String longLeftArrow = "&LongLeftArrow;";
    public static String generalizedBinomialQName = "GeneralizedBinomialQ";
    public static String aesCbcPkcs5Padding = "AES/CBC/PKCS5Padding";
    public static String waiters = "waiters";
    /**
     * It starts with a comma and has no trailing space, so appending 5 gives ", Size:5".
     */
    public static String sizeSeparator = ", Size:";
    public static String errorLevel = "ERROR";
    public static String logScionEventPath = "/logScionEvent";
    public static String slideScreenPositionExtra = "android:slide:screenPosition";
    public static String missCount = "missCount";
    public static String implicit = "implicit";
    /**
     * The space on each side keeps the LaTeX command apart from adjacent tokens when strings are
     * joined.
     */
    public static String leftParenLatex = " \\left( ";
    public static String zzeKey = "zze";
    public static String detectorOptions = "detectorOptions";
    /**
     * Holds the single form-feed control character (U+000C), not a backslash followed by f.
     */
    public static String formFeed = "\f";
    public static String doubleStruckCapitalW = "DoubleStruckCapitalW";
    public static String encodedLabelOne = "X19feHlDaEE=";
    public static String encodedLabelTwo = "X19faFJva3Z3Ql9YVlQ=";
    public static String rewards = "rewards";
    public static String metricsSuffix = " metrics";
    public static String streamExtra = "android.intent.extra.STREAM";
    public static String encodedLabelThree = "X19fWHlQTG1BQ0dLUQ==";
}
