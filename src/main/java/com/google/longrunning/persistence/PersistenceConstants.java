/*
 * Holds string literals that other code reads by name: error messages, map keys, keyword and
 * entity text, a SQL statement and a regex. There is no behaviour and no call order, and every
 * field is a public static String with an initializer. None is final, so any code may reassign a
 * field and every later reader sees the new value.
 */
package com.google.longrunning.persistence;

public class PersistenceConstants {

    public static String encodedKeyOne = "X19faVRTRFNUU0c=";
    /**
     * This is kept as text, so a caller must parse it, for example with Double.parseDouble, which
     * gives 1.15e-7.
     */
    public static String smallEpsilon = "0.000000115";
    /**
     * This is a message prefix; the offending value is appended after the trailing colon and
     * space.
     */
    public static String invalidSheetEdgeMessage = "Invalid sheet edge position value: ";
    public static String unsupportedActivityTypeMessage = "Activity handed an unsupported type";
    public static String persistedDataKey = "persisted_data";
    public static String notSetLabel = "Not Set";
    public static String eventCloseName = "EVENT_CLOSE";
    public static String forallKeyword = "forall";
    public static String encodedKeyTwo = "X19faFFXUWlFUXBtbG9GaU8=";
    /**
     * It closes a bracketed key with a colon and space, so the text that follows is the entry's
     * value.
     */
    public static String mapEntrySeparatorSuffix = "]: ";
    public static String requestIdNotSetMessage = "Request ID not set.";
    public static String pokeByteArrayName = "pokeByteArray";
    /**
     * No trailing semicolon, so a prefix match on it also matches "&curren;".
     */
    public static String htmlEntityCurren = "&curren";
    /**
     * The first letter is a capital, so a case-sensitive compare against "and" does not match.
     */
    public static String andKeyword = "And";
    public static String dollarZSuffix = "$z";
    public static String adUnitListenerGetterMessage = "adUnitEventListener getter ";
    public static String letterK = "K";
    public static String encoderName = "encoder";
    public static String proxyRevalidateHeader = "proxy-revalidate";
    public static String debugLevel = "DEBUG";
    /**
     * The seven placeholders bind in the listed column order, target_id first and target_proto
     * last. INSERT OR REPLACE replaces a row that conflicts on a unique key instead of failing.
     */
    public static String insertOrReplaceTargetsSql = "INSERT OR REPLACE INTO targets (target_id, canonical_id, snapshot_version_seconds, snapshot_version_nanos, resume_token, last_listen_sequence_number, target_proto) VALUES (?, ?, ?, ?, ?, ?, ?)";
    public static String seSuffix = "_se";
    /**
     * Unlike htmlEntityCurren, this ends with a semicolon, so only the complete entity text
     * matches it.
     */
    public static String htmlEntityBecause = "&because;";
    public static String maxYKey = "maxY";
    /**
     * The pattern is anchored at both ends and uses *, so it also matches an empty string. A
     * single non-ASCII letter such as "é" fails the whole match.
     */
    public static String alphanumericPattern = "^[a-zA-Z0-9]*$";
    public static String adSuffix = "_ad";
    public static String extKey = "ext";
    public static String emptyString = "";
    public static String numberLiteral8595 = "8595";
    public static String maxSendAmountKey = "max_send_amount";
    public static String htmlEntitySopf = "&Sopf;";
    public static String nullStrictOperatorMessage = "null value used in and operator and strict variables is set to true";
    public static String uninitializedLabel = "uninitialized";
    public static String commaSeparator = ", ";
    public static String unsignedInteger8Name = "UnsignedInteger8";
    public static String nullVersionMessage = "Null version";
    public static String closeBracket = "]";
    public static String protoKeySerializationError = "Creating a protokey serialization failed";
    public static String renderTrackersErrorMessage = "Unable to render trackers; null nodes provided";
    public static String languageKey = "language";
    public static String contentIdPrefix = "contentId_";
    public static String outOfMemoryMessage = "Could not execute runnable due to OutOfMemory.";
    public static String precisionPrefix = "prec";
    public static String htmlEntityCircleTimes = "&CircleTimes;";
    /**
     * This is a two-character string, not a char, so checks need equals or startsWith.
     */
    public static String greaterOrEqualOperator = ">=";
    public static String aeiName = "aei";

}
