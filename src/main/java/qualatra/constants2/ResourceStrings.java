/*
 * Holds shared text fragments, such as labels, keys, message pieces and an SQL prefix, as public
 * static fields. None is final, so any code can reassign one and every later reader sees the
 * change.
 */
package qualatra.constants2;

public class ResourceStrings {

    static public String daeadLabel = "daead";
    static public String notNullMessage = "not null";
    /**
     * Starts with a space so it can follow a number directly: 18.02 + molarMassSuffix gives "18.02
     * g/mol".
     */
    static public String molarMassSuffix = " g/mol";
    static public String quotientOfLinearsTag = "QuotientOfLinearsP";
    static public String nsubEntity = "&nsub;";
    static public String hidingMode = "HIDING";
    static public String userVisibleHintKey = "android:user_visible_hint";
    static public String contentFetchExcludeViewTag = "gads:content_fetch_exclude_view_tag";
    static public String activityKey = "activity";
    static public String xEquals = "x=";
    static public String RESULT_PREFIX = "SystemEquationsResult{system=";
    static public String emptyString = "";
    static public String fieldPrefix = "zzf";
    /**
     * Ends with a space so a table name can be appended directly: createTableSql + "t" gives
     * "CREATE TABLE IF NOT EXISTS t".
     */
    static public String createTableSql = "CREATE TABLE IF NOT EXISTS ";
    static public String customJsNetworkNameKey = "custom_js_network_name";
    static public String thisPlaceholder = "<this>";
    static public String equalsDot = "=.";
    static public String sdAppMeasureNpaKey = "sd_app_measure_npa";
    static public String alwaysTruePredicateName = "Predicates.alwaysTrue()";
    static public String retryingState = "retrying";
    static public String nullObjectArrayText = "(Object[])null";
    static public String dmaCpsParam = "&dma_cps=";
    static public String systemEquationResultPrefix = "SystemEquationResult{input=";
    static public String imageUrlSeparator = ", imageUrl=";
    static public String closeBracket = "]";
    static public String tags = "tags";
    static public String setDelayedName = "SetDelayed";
    static public String lbundleKey = "lbundle";
    static public String periodEntity = "&period;";
    static public String slidingStateKey = "sliding_state";
    /**
     * Has a space at each end so it fits between a name and a number, e.g. "list" +
     * sizeOutOfRangeMessage + 5 gives "list size out of range: 5".
     */
    static public String sizeOutOfRangeMessage = " size out of range: ";
    static public String nlClassifierLogEventName = "nlClassifierClientLibraryLogEvent";
    static public String gtlParEntity = "&gtlPar;";
    static public String loadedAdMessage = "'; loaded ad: ";
    /**
     * Takes two %s arguments in order: String.format(unknownArgumentMessage, "n", "Integer") gives
     * "Unknown argument n of type Integer".
     */
    static public String unknownArgumentMessage = "Unknown argument %s of type %s";
    static public String zeroString = "0";
    static public String polynomialSolversTitle = "Polynomial solvers";
    static public String textEndashEntity = "textendash";
    static public String gpsDestLatitudeRefTag = "GPSDestLatitudeRef";
    static public String expiryKey = "expiry";
    static public String nioKey = "nio";
    /**
     * Begins by closing a quote and ends by opening one, so it sits between two quoted values
     * whose outer quotes the caller must add.
     */
    static public String fromContextSuffix =  "\" from context \"";
    static public String ciphertextTooShortMessage = "ciphertext too short";
    static public String customTabsHeadersError = "Failed to retrieve http headers for Custom Tabs";
    static public String subsetsTitle = "Subsets";
    static public String runInForegroundKey = "run_in_foreground";
    static public String lensModelTag = "LensModel";
    static public String dexFilesKey = "DEX_FILES";
    static public String sha256WithEcdsaAlgorithm = "SHA256withECDSA";
    static public String absurdlyLongValueMessage = "Absurdly long value";
}
