/*
 * Gathers a third set of string literals as public static fields: help file paths, keys, flags,
 * MathML tag names, distribution and function names, and error and log messages. Some values also
 * appear in the other constant classes under different field names, such as the image-quality
 * module key, but each field is independent and changing one leaves the others alone. Because none
 * is final, callers read whatever value was last assigned.
 */
package quaritia.textconstants.entries;

public class TextConstants {

    public static String divideSidesHelpPath = "help/functions/DivideSides.xml";
    /**
     * Ends at "(id=" with no closing parenthesis, so the caller supplies the id and the closing
     * text.
     */
    public static String persistedAdFilePathPrefix = "AdPersistenceFileService.PersistedAdFilePath(id=";
    public static String optionalImageQualityCreateModule = "OPTIONAL_MODULE_IMAGE_QUALITY_ANALYSIS_CREATE";
    public static String refreshKey = "refresh";
    public static String encodedValueA = "UmV0YWluZXI=";
    public static String infiniteRandomDigitsError = "Cannot generate an infinite number of random digits";
    public static String dtsAudioCodec = "A_DTS";
    public static String longmapsEntity = "&longmapsto;";
    public static String intervalIntersectionError = "IntervalIntersection failed";
    public static String requestIdKey = "request_id";
    public static String jeCode = "JE";
    public static String eventListenerKey = "eventListener";
    public static String piListTag = "pilist";
    /**
     * Stored as text; Integer.parseInt turns it into 1000000, which fits in an int.
     */
    public static String millionValue = "1000000";
    public static String blackmanNuttallWindowName = "BlackmanNuttallWindow";
    /**
     * A complete closing tag with its angle brackets, whereas munderoverTag below is a bare name
     * that the caller must wrap.
     */
    public static String mnClosingTag = "</mn>";
    public static String adapterInitStatusRtbFlag = "gads:include_adapter_initialization_status_in_rtb_signals:enabled";
    public static String containerKey = "container";
    /**
     * Has spaces on both sides, so joining "a", this and "b" gives "a + b".
     */
    public static String plusOperator = " + ";
    /**
     * A prefix with a trailing underscore; for example, "valueType_" + "int" gives
     * "valueType_int".
     */
    public static String valueTypePrefix = "valueType_";
    public static String googleAnalyticsHost = "google-analytics.com";
    public static String fullScreenRendererError = "Interstitial Activity: Could not find an appropriate full screen ad renderer for content!";
    public static String polCode = "pol";
    public static String clearAllLabel = "ClearAll";
    public static String gcdProxyDeclaration = "GCDProxy S = {}";
    public static String eventKey = "event";
    public static String sourcesKey = "sources";
    public static String unexpectedWebSocketExtensionError = "unexpected Sec-WebSocket-Extensions in response header";
    public static String timestampNanosKey = "timestampNanos";
    public static String fmCode = "FM";
    public static String hugeLabel = "Huge";
    public static String blockSizeError = "x must be smaller than a block.";
    public static String identityMatrixName = "IdentityMatrix";
    public static String dailyConversionsCountKey = "daily_conversions_count";
    public static String encodedValueB = "Q29uY2F0ZW5hdG9y";
    public static String skuDetailsTokenKey = "skuDetailsToken";
    public static String templateEndWarning = "Advancing to the end of the template because no start delimiter was found";
    public static String combinerLabel = "COMBINER";
    public static String daggerName = "dagger";
    public static String munderoverTag = "munderover";
    /**
     * A single character held as a String, so it joins with + as text rather than being promoted
     * like a char.
     */
    public static String openParen = "(";
    /**
     * Ends with ": " so that the type name appended by the caller follows directly.
     */
    public static String serializerRegistrationError = "Attempt to register non-equal serializer for already existing object of type: ";
    public static String frechetDistributionName = "FrechetDistribution(a,b)";
    public static String nothingToCacheLog = "Nothing to cache, skipping...";
    public static String plCode = "PL";


}
