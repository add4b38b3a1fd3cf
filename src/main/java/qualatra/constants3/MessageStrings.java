/*
 * Holds shared text literals as public static fields: sentence fragments for error messages,
 * bundle and map keys, type and style names, a SQL delete statement, a digest algorithm name and
 * three opaque token literals. No field is final, so any class can reassign one, and every later
 * reader sees the new value.
 */
package qualatra.constants3;

/**
 * Container for common message strings and constants.
 */
public class MessageStrings {

    /**
     * Starts with a space and reads as the tail of a sentence, so a caller must put the subject
     * text in front when concatenating.
     */
    public static String viewCreationError = " did not return a View from onCreateView() or this was called before onCreateView().";
    public static String uriSourcesKey = "uriSources";
    public static String doubleType = "DOUBLE";
    /**
     * Ends with a trailing space so that a key name can be appended directly.
     */
    public static String bundleRequirement = "Bundle must contain ";
    /**
     * Opaque literal kept exactly as written; nothing in this class reads or transforms it.
     */
    public static String encodedTokenOne = "X19fX1lFeFJZdnBHVGQ=";
    public static String chainKey = "chain";
    /**
     * Matches the standard name that java.security.MessageDigest accepts for the SHA-1 digest.
     */
    public static String sha1Algorithm = "SHA-1";
    public static String elementName = "mendelevium";
    public static String imageInfoKey = "imageInfo";
    public static String logSitePrefix = "LogSite{ class=";
    public static String codecParseError = "Error parsing MS/ACM codec private";
    public static String seekBarName = "SeekBar";
    public static String encodedTokenTwo = "X19fbEhYSVVHSmlP";
    public static String booleanCastError = "Statement cannot be cast as Boolean";
    public static String decoderFallbackMessage = ", but no secure decoder available. Trying to proceed with ";
    public static String graphics3DFailure = "JSBuilder.buildGraphics3D() failed";
    public static String mathNormalStyle = "mathnormal";
    public static String interActivePrefix = "handleInterActive ";
    public static String decompressorAlreadySet = "Already set full stream decompressor";
    public static String snapWidthSuffix = ",snapWidth:";
    public static String launchActivityError = "Failed launch activity: ";
    public static String textQuoteRightName = "textquoteright";
    public static String encodedTokenThree = "X19fU3VEUlVQRFZmQQ==";
    public static String versionKey = "version";
    public static String callerInstantiationKey = "CALLER_INSTANTIATION";
    public static String requestKey = "request";
    public static String inspectorInfoKey = "inspector_info";
    /**
     * Has five positional parameters, bound in this order: index_id, uid, array_value,
     * directional_value, document_key. A row is deleted only when all five match.
     */
    public static String deleteIndexEntriesQuery = "DELETE FROM index_entries WHERE index_id = ? AND uid = ? AND array_value = ? AND directional_value = ? AND document_key = ?";
    public static String tlsCipherSuite = "TLS_KRB5_WITH_3DES_EDE_CBC_MD5";
    public static String startDelayUnsupported = "LottieAnimator does not support getStartDelay.";
    public static String customModelLogEvent = "customModelLoadLogEvent";
    public static String reparentOverlayAction = "reparentWithOverlay";
    public static String thornName = "Thorn";
}
