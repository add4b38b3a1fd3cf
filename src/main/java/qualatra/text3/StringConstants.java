/*
 * Holds shared text values as public static String fields: log tags, message texts, format
 * patterns, keys and single symbols, read directly by other code. The fields are not final, so any
 * code may reassign one and every later reader sees the new value.
 */
package qualatra.text3;

public class StringConstants {
    public static String RULE_KEY="rule";
    public static String ETHNIC="Ethnic";
    /**
     * Ends with '=' so a value can be appended directly after it.
     */
    public static String PARENT_FRAGMENT_PREFIX="mParentFragment=";
    public static String STANDALONE="standalone";
    public static String TOTAL_INIT_MS="totalInitializationMs";
    public static String READ_ONLY_MESSAGE="Operation is not supported for read-only collection";
    public static String MIN_STEPSIZE_MESSAGE="MINIMAL_STEPSIZE_REACHED_DURING_INTEGRATION";
    /**
     * Holds one control character, U+0017, not a printable word.
     */
    public static String END_OF_TRANSMISSION_BLOCK="\u0017";
    public static String PLAY_CORE="PlayCore";
    public static String METADATA_UTIL="MetadataUtil";
    public static String CRASHLYTICS_INIT_MESSAGE="Initializing Firebase Crashlytics ";
    public static String FRESNEL_S="fresnelS";
    public static String NONE="NONE";
    public static String LGCLID_PARAM="_lgclid";
    public static String B_PARENTHESES_OPEN="B_PARENTHESES_OPEN";
    public static String AD_LOADED_PREFIX="Ad loaded in ";
    public static String DANDELION="dandelion";
    public static String TOP="TOP";
    public static String CAMPAIGN_DETAILS="campaign_details";
    public static String JSON_UTILS="JsonUtils";
    public static String TLS_CIPHER_SUITE="TLS_ECDH_RSA_WITH_RC4_128_SHA";
    public static String UPDATE_URLS_CALLBACK="com.google.android.gms.ads.internal.query.IUpdateUrlsCallback";
    public static String MIN_V="minv";
    public static String CLOSE_PAREN=")";
    public static String PATTERN_NOT_SET="PATTERN_NOT_SET";
    public static String BADGE_ERROR="Unable to create badge";
    public static String TAG="TAG";
    public static String GF="GF";
    public static String ENUM="ENUM";
    public static String MALFORMED_CELL_MESSAGE="Ignoring malformed cell resolution: ";
    public static String BLANK_SEQUENCE="BlankSequence";
    public static String G_CONTAINER_ITEM="GContainerItem";
    /**
     * A String.format pattern with three %s slots; for example String.format(KEY_FOUND_FORMAT,
     * "get", "id", "null") gives "get: key=id, found=null".
     */
    public static String KEY_FOUND_FORMAT="%s: key=%s, found=%s";
    public static String KEY_POSITION="KeyPosition";
    /**
     * Uses a {0} placeholder in the MessageFormat style, not %s, so it must be filled through
     * MessageFormat; MessageFormat.format(POINTS_COUNT_FORMAT, 3) gives "number of points (3)".
     */
    public static String POINTS_COUNT_FORMAT="number of points ({0})";
    public static String OUTER_THIS_FIELD="this$0";
    public static String PROCESS_DEATH_HELPER="com.google.firebase.auth.internal.ProcessDeathHelper";
    public static String MICRO="Micro";
    public static String EXTENDED_GCD="ExtendedGCD";
    /**
     * Starts with a space so it can be appended right after other text.
     */
    public static String NO_ERROR_MESSAGE_SUFFIX=" (no error message provided)";
    public static String JSON_EXPECTED_VALUE_MESSAGE="expected a valid value (number, String, array, object, 'true', 'false' or 'null')";
    public static String TR="tr";
    public static String SESSION_LIFECYCLE_SERVICE="SessionLifecycleService";
    /**
     * The trailing spaces belong to the value, so trimming it changes what it prints or matches.
     */
    public static String QHEAD_PADDING="qhead         ";
    /**
     * A one-character string, not a number.
     */
    public static String ZERO="0";
    public static String NULL_CONTEXT_MESSAGE="Must set a non-null context to create the configuration.";

    public static String LITERAL="LITERAL";
    public static String REWARDED_AD_FAILED="Rewarded ad failed to display";
}
