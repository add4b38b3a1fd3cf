/*
 * Collects a second set of string literals as public static fields on a class with no methods:
 * LaTeX fragments, keys, help file paths, entity names, error messages and short codes. Several
 * are fragments rather than whole messages, such as separators with a leading comma or messages
 * that begin with a space, so they only read correctly once the caller concatenates them with a
 * value. As with the other constant classes, the fields are not final, so they are shared mutable
 * values rather than compile-time constants.
 */
package quaritia.messageconstants.items;

public class MessageConstants {

    /**
     * The backslashes are doubled for Java, so the runtime text is \end{matrix}\right) with single
     * backslashes, and the trailing space keeps the next token apart.
     */
    public static String matrixRightParenLatex = "\\end{matrix}\\right) ";
    public static String assertNumberGreaterThanName = "AssertNumberGreaterThan";
    public static String resultReceiverKey = "result_receiver";
    public static String r9Code = "R9";
    public static String jsEngineSessionLog = "Getting a new session for JS Engine.";
    public static String findViewByIdLabel = "findViewById(...)";
    public static String centimeterPerHourUnit = "centimeterPerHour";
    public static String rrefLabel = "RREF";
    public static String imageQualityModuleKey = "OPTIONAL_MODULE_IMAGE_QUALITY_ANALYSIS_CREATE";
    /**
     * Separator fragment with a leading comma and a trailing space; for example, "a" + this + "b"
     * gives "a, lfp = b".
     */
    public static String lfpSeparator = ", lfp = ";
    public static String dspNameKey = "dsp_name";
    public static String blurKey = "blur";
    public static String xLabel = "X";
    public static String doubleQuoteChar = "\"";
    public static String centerKey = "center";
    public static String readOnlyCollectionError = "Operation is not supported for read-only collection";
    public static String l3Code = "L3";
    public static String nameKey = "name";
    public static String calc991PlusPackage = "advanced.scientific.calculator.calc991.plus";
    /**
     * Holds the same text as pKey in AppStrings but is a separate field, so reassigning one does
     * not affect the other.
     */
    public static String pKeyB = "p";
    public static String documentScannerScreenClick = "OPTIONAL_MODULE_DOCUMENT_SCANNER_UI_SCREEN_CLICK";
    public static String medLabel = "Med";
    public static String widthSeparator = ",width=";
    public static String isEndcardKey = "is_endcard";
    public static String xrImmersiveFeature = "android.software.xr.immersive";
    public static String ti36TableFunctionEditor = "TI36_TABLE_FUNCTION_EDITOR";
    public static String powerBalladLabel = "Power Ballad";
    public static String groebnerBasisHelpPath = "help/functions/GroebnerBasis.xml";
    public static String vastWrapperError = "VAST Wrapper Error: VastAdTagUri at appropriate hierarchy not found or invalid";
    public static String cloudWebSearchCreate = "CLOUD_WEB_SEARCH_CREATE";
    public static String bcyEntity = "&Bcy;";
    public static String neverPoolSlotsKey = "never_pool_slots";
    public static String colonLabel = ": (Colon)";
    public static String appMeasurementHost = "app-measurement.com";
    /**
     * Ends with a space, so the missing name follows directly; a name of "x" yields "No value for
     * x".
     */
    public static String noValuePrefix = "No value for ";
    public static String singleQuoteChar = "'";
    public static String encodedValue = "UG9zdHByb2Nlc3Nvcg==";
    public static String nullByteStringError = "found null ByteString";
    /**
     * Contains an embedded newline, so it prints as two lines.
     */
    public static String integrityTokenProviderError = "The StandardIntegrityTokenProvider is invalid (e.g. it is outdated).\nRequest a new integrity token provider by calling StandardIntegrityManager#prepareIntegrityToken.";
    public static String workNameExpectedError = "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n";
    public static String completedSdkIntegrations = "COMPLETED SDK INTEGRATIONS";
    public static String preprocessorInputLog = "input after preprocessor = ";
    public static String admobAppIdKey = "admob_app_id";
    public static String placementLabel = "Placement";
    public static String naCode = "NA";
    public static String workSpecName = "WorkSpec";
    /**
     * Starts with a space because it is meant to follow a type name; "Foo" + this gives "Foo is
     * not concrete. ...".
     */
    public static String notConcreteHierarchyError = " is not concrete. To work with multiple hierarchies, register it as a base class.";
    public static String eac3Codec = "EAC3";


}
