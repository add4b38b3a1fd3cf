/*
 * Holds a flat set of public static String values used as keys, labels, log text, error messages,
 * a MIME type, XML entity references and other literals. The fields are not final, so any code can
 * reassign one at run time, and every later reader then sees the new value. Nothing groups, checks
 * or derives these values; each is a plain literal read directly by name.
 */
package qualatra.util.constants;

public class StringConstants {
    /**
     * Same literal as ENCODED_VALUE_2, but the two are separate fields, so reassigning one leaves
     * the other unchanged.
     */
    public static String GUTTER_VIEW_DEFAULT = "X19fZHBQUXRWZGJFQWtGaHg=";
    public static String TAKE_SMALLEST_BY = "TakeSmallestBy";
    public static String DEFAULT_AUDIO_SINK = "DefaultAudioSink";
    /**
     * An XML entity reference, written with its leading ampersand and trailing semicolon.
     */
    public static String XML_SWAR_ENTITY = "&seswar;";
    public static String APP_OPEN_AD_LOAD_LOG = "AppOpenAdManager.load";
    public static String NATIVE_AD_UNIT_ID_ERROR = "Ad unit ID should not be null for NativeAdLoader.";
    public static String POUND_PER_FOOT_SECOND = "poundPerFootSecond";
    public static String PSEUDO_BINOMIAL_PARTS = "PseudoBinomialParts";
    public static String APP_VERSION_INT_KEY = "app_version_int";
    public static String CLOSING_PAREN = ")";
    public static String OUT_OF_BOUNDS_MESSAGE = "That combination of buffers, offsets and length to xor result in out-of-bond accesses.";
    public static String GOOGLE_API_HANDLER_MESSAGE = "onReportServiceBinding must be called on the GoogleApiClient handler thread";
    /**
     * Ends with an underscore, so it reads as a prefix with a suffix appended after it.
     */
    public static String AD_EXPIRATION_INTERVAL_PREFIX = "adExpirationInterval_";
    public static String BATTERY_VELOCITY = "batteryVelocity";
    public static String ASSETS_RETRIEVAL_ERROR = "Unable to retrieve assets";
    public static String AES_CMAC_KEY_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCmacKey";
    public static String DEVICE_KEY = "device";
    public static String CYRBREVE = "cyrbreve";
    public static String LTIMES_ENTITY = "&ltimes;";
    public static String A1 = "a1";
    public static String CLEAR_STORAGE_KEYS_HANDLER_LOG = "GMSG clear local storage keys handler";
    /**
     * Ends with a space, so an appended value stays separated from the message text.
     */
    public static String CLEAR_APP_SET_ID_ERROR = "Failed to clear app set ID generated for App ";
    public static String GRAPH_NULL_ERROR = "Graph cannot be null";
    public static String UNIFIED_IDS_CACHE_ERROR = "Fetching the unifiedIds from ID Service has failed and there are no unified ids present in cache";
    public static String PERCENT_UNIT = "percent";
    public static String QUAD = "quad";
    public static String VERSION_KEY = "version";
    /**
     * Opaque encoded text, kept exactly as written; nothing in this class reads or decodes it.
     */
    public static String ENCODED_VALUE_1 = "X19fRWd4Vm9qT2hieQ==";
    public static String AUTOMATIC = "AUTOMATIC";
    public static String MN = "mn";
    public static String PRIMARY_LABEL = "Primary";
    public static String STUDENT_T_DISTRIBUTION = "StudentTDistribution";
    public static String AUDIO_EAC3_MIME = "audio/eac3";
    public static String SCOPE_EXPANSION_ERROR = "Expanding scopes is not permitted, use implied scopes instead";
    public static String MBOX_KEY = "mbox";
    public static String AF_TIMESTAMP_KEY = "af_ts_ms";
    public static String TLS_CIPHER_SUITE = "TLS_DHE_RSA_WITH_AES_128_CBC_SHA256";
    public static String WEBVIEW_VAST_LOG = "Rendering WebView for static VAST ad";
    public static String ADDRESS_GROUPS_EMPTY = "newAddressGroups is empty";
    /**
     * A colon-separated key, stored whole as one string.
     */
    public static String HTTP_DATA_SOURCE_HIGH_WATER_MARK_KEY = "gads:video:range_http_data_source_high_water_mark";
    public static String NONE_LABEL = "NONE";
    public static String CANDIDATE_QUERY_DATA = "candidateQueryData";
    public static String SPACE = " ";
    public static String TAGS_KEY = "tags";
    /**
     * Identical text to GUTTER_VIEW_DEFAULT, held in its own field.
     */
    public static String ENCODED_VALUE_2 = "X19fZHBQUXRWZGJFQWtGaHg=";
    public static String MEDIA_FILES_KEY = "MediaFiles";
}
