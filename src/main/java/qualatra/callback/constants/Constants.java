/*
 * Gathers string literals used across the program as static fields: log and error messages,
 * preference and flag keys, view property names, a regular expression, an SQL query and a date
 * pattern. No code here reads them.
 */
package qualatra.callback.constants;

/**
 * Holds no instance state, since every member is a static field, so callers never need an
 * instance.
 */
public class Constants {
    /**
     * Like every field below, this is public, static and not final, so a write anywhere changes
     * the value every reader sees.
     */
    public static String nativeLabel = "native";
    public static String upArrowEntity = "&uarr;";
    public static String varsigmaSymbol = "varsigma";
    public static String nativeAdOptionsError = "Failed to specify native ad options";
    /**
     * A regular expression, not a literal dot. The backslash escapes the dot, so String.split with
     * it turns "a.b" into "a" and "b" rather than treating the dot as any character.
     */
    public static String dotPattern = "\\.";
    /**
     * Written as a View property name, the form that name-based animation takes to find the
     * matching setter.
     */
    public static String scaleYProperty = "scaleY";
    public static String graphViewName = "GraphView";
    public static String saiTimeoutKey = "sai_timeout";
    public static String overviewPrefix = "overview_";
    public static String translationXProperty = "translationX";
    /**
     * Ends with a space so the bad value can be appended directly. For example, 91.0 gives
     * "invalid latitude: 91.0".
     */
    public static String invalidLatitudePrefix = "invalid latitude: ";
    public static String emptyMethodMessage = "method.isEmpty() == true";
    public static String apartLabel = "Apart";
    public static String nvidiaName = "NVIDIA";
    public static String lPrefix = "L_";
    /**
     * Ends with ": " so the holder's flag value can be appended after it.
     */
    public static String tempDetachedMessage = "Temp-detached state out of sync with reality. holder.isTmpDetached(): ";
    public static String encodedValueOne = "X19fVVNTb1NKSFBybA==";
    public static String customIdlessAdsKey = "gads:custom_idless:enabled";
    public static String otherLabel = "Other";
    public static String encodedValueTwo = "X19fTXFxQ0lTTUFObnA=";
    public static String diamondSymbol = "diamondsuit";
    public static String vastMuteButtonSizeKey = "vast_native_mute_button_size";
    public static String emptyString = "";
    public static String fullscreenAdMobTestMessage = "getFullscreenAdsAdMobUnitId: return admob test unit id";
    public static String multiDexName = "MultiDex";
    public static String interlisFileName = "interlis.xml";
    /**
     * Has one ? placeholder, which is bound to the uid when the query runs, so the uid is never
     * spliced into the SQL text.
     */
    public static String lastStreamTokenQuery = "SELECT last_stream_token FROM mutation_queues WHERE uid = ?";
    public static String descriptorName = "descriptor";
    public static String extendedHeaderErrorMessage = "Unexpected start indicator reading extended header";
    public static String trinomialClassName = "GeneralizedTrinomialQ";
    public static String writeErrorPrefix = "Couldn't write ";
    public static String showAdErrorMessage = "Unable to show ad; SDK encountered an unexpected error";
    /**
     * The {} is a logging placeholder that the next log argument replaces.
     */
    public static String degreeCardinalityMessage = "degree set cardinality = {}";
    /**
     * Written as an X.500 distinguished name: common name, organization and country attributes,
     * separated by commas.
     */
    public static String debugCertificateDn = "CN=Android Debug,O=Android,C=US";
    public static String translationYProperty = "translationY";
    public static String emptyStringTwo = "";
    /**
     * A SimpleDateFormat pattern in which EEE is the short day name, MMM the short month name and
     * z the time zone. There is no space after the comma.
     */
    public static String dateFormatPattern = "EEE,dd MMM yyyy HH:mm:ss z";
    public static String serverTimeoutMessage = "The server timed out.";
    public static String encodedValueThree = "X19fS3dnYkhwZ2VpUU9tdQ==";
    public static String unsupportedAudioMessage = "Unsupported audio object type: ";
    public static String congName = "cong";
    public static String mathematicaHelpMessage = "Are you here about Mathematica language? The calculator supports program with syntax same as Mathematica.";
    public static String toIndexMessage = "toIndex = ";
    public static String connectionName = "connection";
    public static String videoSkipProgressSizeKey = "new_video_design_skip_progress_bar_size_h";
    public static String exoPlayerLoaderPrefix = "ExoPlayer:Loader:";
    public static String presentationErrorUrlsKey = "presentation_error_urls";
    public static String colonSeparator = ":";
    public static String encodedValueFour = "X19fcFV1RG1IaXNL";
    public static String signOutSuccessSign = "INTERNAL_SUCCESS_SIGN_OUT";
    public static String androidAppVolumeKey = "android_app_volume";
    public static String createCrashKey = "create_crash";
    public static String conditionsName = "CONDITIONS";
    public static String unknownCharsetMessage = "Unable to decode token (charset unknown):\n";
    public static String methodSuffix = "$m";
    public static String neighbouringUrlParamMessage = "Neighbouring content URL strings extra param needs to be of type List<String>.";
    public static String asciiMathVariantName = "asciiMathVariant";
    public static String encodedValueFive = "X19fTWxzT3ZQWWVBSGlOeXU=";
    public static String dialogInputName = "DialogInput";
    public static String customName = "CUSTOM";
    public static String multiplySidesName = "MultiplySides";
    /**
     * BaseModel's default name; the value is not known: the constant holds its own field name as an
     * opaque value.
     */
    public static String DEFAULT_NAME = "DEFAULT_NAME";
}
