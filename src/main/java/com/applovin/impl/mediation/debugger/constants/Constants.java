/*
 * Holds a flat set of public static string fields, each a message, key, name, pattern or literal
 * value, with no methods that read or combine them. None of the fields is final, so any code can
 * reassign one, and every later reader then sees the new value.
 */
package com.applovin.impl.mediation.debugger.constants;

public class Constants {
    public static String streamClosedStatus = "STREAM_CLOSED";
    public static String emptyString = "";
    public static String letterR = "R";
    public static String mimeType = "mime";
    public static String aesCmacFipsError = "Can not use AES-CMAC in FIPS-mode.";
    public static String videoControlsFeature = "VIDEO_CONTROLS";
    public static String encodedKeyA = "X19fZl9sR1JWaUpqc2c=";
    public static String mbServiceCompatName = "MBServiceCompat";
    public static String adViewTagKey = "ad_view_tag";
    /**
     * Anchored at the start, this matches a space and then three runs of exactly eight hex digits,
     * separated by single spaces. The second and third runs are groups 1 and 2, so " 0a1b2c3d
     * 11111111 FFFFFFFF" yields "11111111" and "FFFFFFFF".
     */
    public static String uuidPatternRegex = "^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})";
    public static String adImpressionCallbackKey = "adImpressionCallbackHandler";
    public static String mutableCollectionClassName = "kotlin.collections.MutableCollection";
    public static String authenticatorErrorCodeKey = "authenticatorResponse.errorCode";
    public static String failedRequirementMessage = "Failed requirement.";
    public static String encodedKeyB = "X19fVGdCV2J4dENLTmZXSQ==";
    public static String leftDoubleBracketToken = "LeftDoubleBracket";
    public static String noClCodeStatus = "NO_CLCODE";
    /**
     * Ends in a colon and a space so the following text can be appended directly.
     */
    public static String missingServiceConfigMessage = "Nonexistent connection status for service config: ";
    /**
     * Kept as text rather than a double; Double.parseDouble turns it into 0.00000012.
     */
    public static String smallDoubleValue = "1.2E-7";
    public static String unresolvedHostMessage = "Unable to resolve host ";
    public static String deferValue = "Defer";
    public static String logEventKey = "logEventKey";
    public static String encodedKeyC = "X19fcEdBVEdrSHlrcG8=";
    public static String combinatoricsLabel = "Combinatorics";
    public static String descriptorKey = "descriptor";
    public static String delegateKey = "delegate";
    public static String blankValue = "";
    public static String zeroValue = "0";
    public static String encodedKeyD = "X19fclhXVHdyb0hlTl8=";
    /**
     * One %s slot for String.format, so the argument "en" gives "Available device language: en".
     */
    public static String deviceLanguageFormat = "Available device language: %s";
    public static String deserializationSkipMessage = "Skipping deserialization because maximum attempt count exceeded for postback: ";
    public static String unsupportedFieldTypeMessage = "unsupported field type.";
    public static String modelInitializationTimeKey = "modelInitializationMs";
    public static String unknownValue = "unknown";
    public static String firestoreHost = "firestore.googleapis.com";
    public static String openBracket = "[";
    public static String backStackEntryPrefix = "BackStackEntry{";
    public static String systemJobServiceName = "SystemJobService";
    public static String contentLengthHeader = "Content-Length";
    public static String destroyAdapterMessage = "Destroying AdMobCustomTabsAdapter adapter.";
    public static String chromiumName = "Chromium";
    public static String adapterClosedMessage = "Adapter called onAdClosed.";
    public static String nativeClickMetaPath = "/getNativeClickMeta";
    /**
     * An optional prefix ends in a slash or backslash, then any name ending ".rib"; with
     * matches(), "a\b\c.rib" and "c.rib" match and "c.ribx" does not.
     */
    public static String ribFilePattern = "(?:.*[/\\\\])?.*\\.rib";

}
