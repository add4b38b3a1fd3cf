/*
 * Gathers string literals as public static fields of one holder class, so other code can refer to
 * them by field name. The fields mix subjects: unit and function names, LaTeX fragments, format
 * patterns, configuration and flag keys, cipher and key-exchange identifiers, and message texts.
 * None of them is final, so any caller can reassign one at run time, and every later reader of
 * that static field sees the new value.
 */
package qualatra.measurement.constants;

public class StringConstants {
    public static String serializerName = "serializer";
    public static String consoleBgColorKey = "console.bgColor";
    public static String fido2CancelRequestsFlag = "Fido2Ctap2Support__enable_cancelling_requests";
    public static String dhkemP256Suite = "DHKEM_P256_HKDF_SHA256";
    public static String nativeAdViewHolderDelegateClass = "com.google.android.gms.ads.ChimeraNativeAdViewHolderDelegateCreatorImpl";
    public static String appStatsMainThreadFlag = "gads:nonagon:app_stats_main_thread:enabled";
    public static String adAlreadyViewingMessage = "An ad is currently being viewed by the user. Please wait for the user to close the ad before requesting for another ad.";
    public static String arccoshName = "arccosh";
    public static String openBrace = "{";
    /**
     * The backslashes are doubled for Java, so at run time the text is
     * \mathop{\mathrm{sech}}\nolimits with single backslashes.
     */
    public static String latexSechCommand = "\\mathop{\\mathrm{sech}}\\nolimits";
    public static String poundForceUnit = "poundForce";
    /**
     * Its placeholder is {} rather than %s, so it needs a formatter that substitutes braces;
     * String.format would leave it as it is.
     */
    public static String executionExceptionFormat = "ExecutionException {}";
    public static String scriptFourName = "ScriptFour";
    public static String onDeviceDiCreateEvent = "ON_DEVICE_DI_CREATE";
    public static String emptyString = "";
    public static String bwtMsKey = "bwt_ms";
    public static String sxCode = "SX";
    /**
     * Has two %s placeholders filled in order. Formatted with 3 then 5, it reads "end index (3)
     * must not be less than start index (5)".
     */
    public static String endIndexMessage = "end index (%s) must not be less than start index (%s)";
    public static String latexPrefixOperatorName = "latexPrefixOperator";
    public static String colonSeparator = ":";
    public static String metersUnit = "m";
    public static String closingBracketSeparator = "], ";
    /**
     * Begins with ", " and ends with "=", so a value is appended right after it and it follows an
     * earlier field in concatenated text.
     */
    public static String secondWinnerAdapterLabel = ", secondWinnerAdapterName=";
    public static String e0Name = "E0";
    public static String twoSampleTTestName = "Two sample t test";
    public static String getInstanceCall = "getInstance()";
    public static String zzeKey = "zze";
    public static String methodKey = "method";
    public static String encodedTokenA = "X19fS3JFU2R0";
    public static String equalName = "Equal";
    public static String aDtsCode = "A_DTS";
    public static String intpmName = "intpm";
    public static String tb3Model = "TB3-730X";
    public static String viewStyleDigitKey = "view.style.digit";
    public static String triggerUriKey = "trigger_uri";
    public static String htSetEmptyLabel = "ht(S) = {}";
    public static String cmtKey = "cmt";
    public static String onCaptureStartedPrefix = "onCaptureStarted:";
    public static String atSymbol = "@";
    public static String configPrefix = "config.";
    /**
     * Takes one %s argument inside the parentheses.
     */
    public static String serviceDisconnectedFormat = "ServiceConnectionImpl.onServiceDisconnected(%s)";
    public static String installationUuidKey = "installationUuid";
    public static String jasDollarPrefix = "jas$";
    /**
     * The message names five hash types; it is plain text and checks nothing itself.
     */
    public static String unknownHashTypeMessage = "unknown hash type; must be SHA1, SHA224, SHA256, SHA384 or SHA512";
    public static String sslDheDssExportCipher = "SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA";
    public static String mspaceName = "mspace";
    public static String parentKey = "parent";
    public static String payloadKey = "payload";
    public static String executorAlreadyStartedMessage = "executor already started. ignore.";
    /**
     * Stored "tokenClass" of unit conversion tokens, as OperatorFactory.create reads it.
     */
    public static String UNIT_CONVERSION_TOKEN_CLASS = "conversionCommand";
    /**
     * Space put on both sides of an operator set as text in LaTeX output.
     */
    public static String TEXT_OPERATOR_PADDING = "\\;";
    /**
     * ResultHolder's label; the value is not known: the constant holds its own field name as an
     * opaque value.
     */
    public static String HOLDER_LABEL = "HOLDER_LABEL";
}
