/*
 * Holds a flat set of unrelated string literals (labels, keys, MIME types, log and error texts) as
 * public static fields, so other code can refer to a value by name instead of repeating the text.
 * The class has no methods and needs no instance; each field is read through the class name. None
 * of the fields is final, so an assignment anywhere changes the value every reader sees, and the
 * compiler cannot inline them as constants.
 */
package quaritia.appconstants.values;

public class AppStrings {

    public static String saveImageLabel = "Save Image";
    /**
     * Unlike the keys and labels around it, this is an absolute file path, and callers get the
     * exact text with no trailing slash.
     */
    public static String suBinaryPath = "/system/xbin/su";
    public static String receiveWebResourceErrorName = "RECEIVE_WEB_RESOURCE_ERROR";
    public static String dynamiteModuleName = "DynamiteModule";
    public static String inflateViewLog = "inflateView called";
    public static String pKey = "p";
    public static String urlKey = "url";
    public static String overflowKey = "overflow";
    /**
     * A fully qualified key that is used only by exact text match, so changing any character makes
     * it a different key.
     */
    public static String sliceHintAutoSelectKey = "androidx.credentials.provider.credentialEntry.SLICE_HINT_AUTO_SELECT_FROM_OPTION";
    public static String customTabsManagerTag = "CustomTabsManager";
    public static String classTypeKey = "classType";
    public static String maxXValuesLabel = "maximum of x values";
    public static String audioAc4Mime = "audio/ac4";
    public static String onePropZTestName = "OnePropZTest";
    public static String gac3rmCode = "GAC3rm";
    public static String sumYValuesLabel = "sum of y values";
    public static String emptyStringValueA = "";
    public static String fixOriginUploadServiceName = "measurement.fix_origin_in_upload_utils.service";
    public static String eventLocationKey = "eventLocation";
    public static String extraNumberKey = "extra_number";
    public static String listenerKey = "listener";
    public static String emptyStringValueB = "";
    public static String video3gppMime = "video/3gpp";
    public static String crashLoopStatsFlag = "gads:crash_loop_stats_signal:enabled";
    public static String contextKey = "context";
    public static String userMuteCountKey = "user_mute_count";
    public static String persistUserAgentLog = "Persisting user agent.";
    public static String constantsName = "Constants";
    /**
     * The epsilon is stored as text, so a caller must parse it; Double.parseDouble gives 1.0E-6,
     * while a string comparison would not treat "1e-6" as equal.
     */
    public static String tinyEpsilonValue = "0.000001";
    public static String appLovinCommunicatorName = "AppLovinCommunicator";
    public static String backoffErrorStateLog = "Should only perform backoff in an error state";
    public static String permissionsExtraKey = "androidx.activity.result.contract.extra.PERMISSIONS";
    /**
     * Ends with a colon and a space, so the caller appends the detail value directly after it.
     */
    public static String spuriousTimestampWarning = "Spurious audio timestamp (frame position mismatch): ";
    public static String resolutionIntentFailure = "Failed to start resolution intent";
    public static String facingLabel = "Facing:";
    public static String electricityLabel = "electricity";
    public static String tagKey = "tag";
    public static String displayNameKey = "DISPLAY_NAME";
    public static String asyncSinkWriteTag = "AsyncSink.write";
    /**
     * Ends in a newline, so exception text appended by the caller starts on its own line.
     */
    public static String cryptoSetupError = "Exception encountered during crypto setup:\n";
    public static String bKey = "b";

}
