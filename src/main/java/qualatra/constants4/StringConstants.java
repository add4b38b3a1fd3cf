/*
 * Collects shared string values used across the program: map and attribute keys, user-facing
 * messages and format templates, tag, unit and type names, separators and operator symbols. Every
 * member is a public static String with no methods, read directly by field name.
 */
package qualatra.constants4;

/**
 * The fields are static but not final, so they are not compile-time constants: readers load the
 * current value at run time, and any assignment to a field changes what every later reader sees.
 */
public class StringConstants {
    public static String STATUS_COMPLETE = "complete";
    public static String BUYER_PRICE_KEY = "buyerPrice";
    public static String BYTES_CONVERSION_TEXT = "(this as java.lang.String).getBytes(charset)";
    /**
     * A decimal number stored as text; a caller needing the numeric value must parse it, for
     * example with Double.parseDouble.
     */
    public static String RADIAN_SCALE_TEXT = "745.69987158227022";
    /**
     * The Java literal holds a backslash followed by a dot; used as a regular expression, for
     * example with String.split, it matches only a literal period, whereas an unescaped dot would
     * match any character.
     */
    public static String DOT_REGEX = "\\.";
    public static String RADIAN_TO_GRADIAN_NAME = "RadianToGradian";
    /** The kernel script's list maximum (its pair to the literal "MinList" for min). */
    public static String MAX_ALIAS = "MaxList";
    public static String BENCHMARK_STATUS_KEY = "benchmarkStatus";
    public static String EQUALS_SIGN = "=";
    /** The StatisticsMenu entry of the population standard deviation of y (like its x entry). */
    public static String SIGMA_Y_DESCRIPTION = "Population Standard Deviation of y-values";
    public static String EQUALS_BRACKET = "=[";
    public static String ACTION_KEY = "action";
    /**
     * Opens with a comma and a space so it can follow an earlier field in a toString-style
     * listing, with the timestamp value appended after it.
     */
    public static String TIMESTAMP_SEPARATOR = ", timestamp=";
    public static String MEDIUM_TEMPLATE_ID = "medium_template_1";
    public static String BIDIRECTIONAL_ARROW = "<->";
    public static String NAME_NULL_MESSAGE = "aname or ename may not be null";
    public static String ID_PREFIX = "id: ";
    public static String NO_TRANSFORMER_CHOOSER_MESSAGE = "No TransformerFactoryChooser set on this StylesheetManager";
    public static String Z_VARIABLE_NAME = "z";
    public static String WRITE_RESULTS_PREFIX = "writeResults_";
    public static String IDENTIFIER_SUFFIX = " identifier";
    public static String BYTE_ORDER_MESSAGE = "ByteBuffer byte order must be little endian";
    public static String VAST_PROCESSING_MESSAGE = "Processing VAST video...";
    public static String PERIODIC_REPORT_INTERVAL_KEY = "periodicReportIntervalMs";
    public static String VIEW_MODEL_STORE_OWNER_KEY = "viewModelStoreOwner";
    public static String DEFAULT_METHOD_CONFIG_KEY = "defaultMethodConfig";
    public static String MEDIATION_ADAPTER_WRAPPER_NAME = "MediationAdapterWrapper";
    public static String OTHER_NETWORKS_VALUE = "OTHER_NETWORKS";
    public static String INFERENCE_COMMON_LOG_EVENT_KEY = "inferenceCommonLogEvent";
    public static String DP_UNIT = "Dp";
    public static String SMART_REPLY_CLOSE_EVENT = "ON_DEVICE_SMART_REPLY_CLOSE";
    public static String TEXT_COMBINE_UPRIGHT_VALUE = "text-combine-upright";
    public static String SPACE = " ";
    public static String UNKNOWN_ENUM_MESSAGE = "Can't get the number of an unknown enum value.";
    public static String AVG_MS_KEY = "avgMs";
    public static String Y_VARIABLE_LABEL = "y variable";
    /**
     * Holds the same text as MAX_ALIAS; the two are separate fields, so reassigning one leaves the
     * other unchanged.
     */
    public static String MAX_LIST_NAME = "MaxList";
    public static String R1_NAME = "r1";
    public static String CONTAINER_VALUE = "CONTAINER";
    public static String INFERENCE_DURATION_STATS_KEY = "inferenceDurationStats";
    public static String DEFAULTS_KEY = "defaults";
    public static String FIREBASE_APP_NAME_KEY = "com.google.firebase.auth.KEY_FIREBASE_APP_NAME";
    public static String A1_NAME = "a1";
    public static String NOT_EQUALS_OPERATOR = "=!=";
    /**
     * A String.format template with two %d placeholders, so it needs two integral arguments: the
     * expected value first, then the received one.
     */
    public static String PING_ACK_MESSAGE = "Received unexpected ping ack. Expecting %d, got %d";
    public static String OUNCE_UNIT = "ounce";
    public static String SERIALIZED_NPA_METADATA_KEY = "serialized_npa_metadata";
    public static String THEREFORE_WORD = "Therefore";
    public static String CSA_COLOR_TITLE_LINK_KEY = "csa_colorTitleLink";
    public static String AD_UNIT_SEPARATOR = " ad unit ";
    /**
     * Same text as SIGMA_Y_DESCRIPTION, kept in a separate field.
     */
    public static String POPULATION_STD_DEV_TITLE = "Population Standard Deviation of y-values";
    public static String FLAC_EXTENSION = ".flac";
    public static String APPS_PATH = "apps";
    public static String MEDIATION_DEBUGGER_TOSTRING_PREFIX = "MediationDebuggerService{, listAdapter=";
    public static String TLS_CIPHER_SUITE_NAME = "TLS_ECDH_anon_WITH_NULL_SHA";
    public static String KEY_HANDLE_KEY = "keyHandle";
    public static String NATIVE_LIBRARY_DIRECTORIES_KEY = "nativeLibraryDirectories";
    public static String VIEW_KEY = "view";
    /**
     * Starts with a space and has no subject, so it reads correctly only when appended after a
     * name.
     */
    public static String NO_DIRECT_CHILD_VIEWS_MESSAGE = " does not support direct child views";
    public static String MSUP_TAG = "msup";
    public static String ENCODED_VALUE = "X19fYlFtanZzdmVkRWVVeVU=";
    /**
     * Ends with a space after Found, so the type that was found can be appended directly.
     */
    public static String BYTESTRING_NEW_TYPE_MESSAGE = "Has a new type of ByteString been created? Found ";
    public static String DIV_TAG = "div";
    public static String DTS_HD_MIME_TYPE = "audio/vnd.dts.hd";
    public static String ALBUM_ART_URI_KEY = "android.media.metadata.ALBUM_ART_URI";
    public static String ACM_CODEC_ID = "A_MS/ACM";
    /**
     * Each doubled backslash is an escape, so the runtime text holds single backslashes before
     * huge and bold.
     */
    public static String HUGE_BOLD_TEXT = "\\huge \\bold ,";
    /**
     * TaskHandler's label; the value is not known: the constant holds its own field name as an
     * opaque value.
     */
    public static String ENCODED_TOKEN = "ENCODED_TOKEN";
}
