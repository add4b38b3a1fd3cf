/*
 * Holds shared text values as public static fields: log tags, map keys, message texts, name
 * prefixes and separators. None of the fields is final, so assigning to one changes the value that
 * every later reader in the process sees. The file keeps no other state and runs no logic.
 */
package com.inmobi.commons.utils.json.constants;

public class StringConstants {
    /**
     * Every field below is a plain mutable static, so the class gives no protection against one
     * caller overwriting a value that another caller relies on.
     */
    public static String accessorErrorMessage = "Unexpected exception thrown by generated accessor method.";
    public static String serializedNamePrefix = "@SerializedName on ";
    /**
     * Holds a zero-length string that callers can reference instead of writing a literal.
     */
    public static String emptyString = "";
    /**
     * Name of an anonymous scope, before its running number.
     */
    public static String SCOPE_NAME_PREFIX = "ANONYMOUS_";
    public static String sensorDataManagerTag = "SensorDataManager";
    public static String referenceIdKey = "referenceId";
    public static String exactDownloadDurationKey = "exactDownloadDurationMs";
    public static String disposedH5AdPrefix = "Disposed H5 ad #";
    /**
     * Carries a space on both sides so it can sit between two values when a message is
     * concatenated without extra spacing.
     */
    public static String atIndexSeparator = " at index ";
    public static String fillType = "FILL";
    public static String dPrefix = "d:";
    public static String fragmentManagerTag = "FragmentManager";
    public static String thetaKey = "theta";
    public static String shearModulusName = "ShearModulus";
    /**
     * Ends with a newline, so text appended after this header starts on its own line.
     */
    public static String variablesHeader = "== variables ==\n";
    public static String xiName = "Xi";
    public static String lastBatchProcessSuffix = "_last_batch_process";
    public static String viewabilityConfigKey = "viewabilityConfig";
    public static String polyRingLexSuffix = ",PolyRing.lex";
    public static String longrightarrowName = "Longrightarrow";
    /**
     * Begins with a comma and space and ends with an equals sign, so it fits between a previous
     * field and a following value in a concatenated listing.
     */
    public static String metricsEndpointSeparator = ", metricsEndpoint=";
    public static String skOverlayEndcardDelayPrefix = "skOverlayEndcardDelay_";
    public static String plotZSeparator = " = plot( z";
    public static String unknownFragmentPermissionMessage = "Permission request result delivered for unknown Fragment ";
    public static String omidSessionMissingMessage = "Did not find a OMID video ad session; the OMID decorator will not be applied.";
    public static String encodedValue = "X19fQl9DWENDbE5lTHRR";
    public static String muttTimeoutKey = "muttTimeout";
    public static String journalTempFileName = "journal.tmp";
    public static String int64TypeName = "INT64";
    public static String uploadRetryLimitMessage = "The number of upload retries exceeds the limit. Will remain unchanged.";
    public static String measurementServiceLogTag = "measurement.log_tag.service";
    public static String base64Value = "tk45mDotIpTZidmNYxxiIBsjVftw/e0h3Unlwpf2Me4=";
    public static String muteAudioPrefix = "muteAudio_";
    public static String trafficSecuredBanner = "***  The traffic will be Secured  ";
    public static String lst1Name = "lst1";
    public static String connectionTypePrefix = "connectionType_";
    public static String neglexName = "neglex";
    public static String osBuildKey = "osBuild";
    public static String thresholdKey = "threshold";
    public static String tlsDheDssAes128Sha256Suite = "TLS_DHE_DSS_WITH_AES_128_CBC_SHA256";
    public static String gmsCallbacksInterface = "com.google.android.gms.common.internal.IGmsCallbacks";
    public static String ioExceptionMessageSuffix = " threw an IOException (should never happen).";
    public static String inneractiveDestroyMessage = "InneractiveAdManager:destroy called";
    public static String floatListTypeName = "FLOAT_LIST";
    /**
     * A single line feed character, not a platform-dependent line separator.
     */
    public static String newline = "\n";
    public static String calcRowSwapHelpPath = "help/tihelp/matrix/calc84_rowswap.md";
    public static String unknownEnumValueMessage = "Can't get the number of an unknown enum value.";
    public static String arcCoshName = "ArcCosh";
    public static String outOfContextTesterName = "out_of_context_tester";
}
