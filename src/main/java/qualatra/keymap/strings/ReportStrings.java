/*
 * Collects string constants used as keys, labels, messages, markup fragments and one SQL
 * statement, all exposed as public static fields. The fields are not final, so any code can
 * reassign them at run time, and later readers then see the new value rather than the literal
 * shown here.
 */
package qualatra.keymap.strings;

public class ReportStrings {

    public static String subClass = "subClass";
    public static String midnightOffset = "midnight_offset";
    /**
     * Written in character entity reference form, with an ampersand, a name and a semicolon, like
     * the mnplus and jcy values below.
     */
    public static String yopf = "&Yopf;";
    public static String endBracket = "]";
    public static String jcy = "&Jcy;";
    public static String fetchTimeoutSeconds = "fetch_timeout_in_seconds";
    public static String hcv = "hcv";
    public static String intpmLabel = "intpm";
    public static String sortA = "SortA";
    public static String translationX = "translationX";
    public static String connectionManager = "ConnectionManager";
    public static String peerCertificates = "peerCertificates";
    public static String privacySandboxService = "PrivacySandboxService";
    public static String wPrefix = "w:";
    /**
     * In Java source the doubled backslash yields a single backslash, so the value is a regular
     * expression that matches a literal opening parenthesis.
     */
    public static String openParenPattern = "\\(";
    public static String logId = "logId";
    /**
     * Has five positional placeholders that must be bound in order, from the highest target id
     * through to the target count. It has no WHERE clause, so it updates every row of
     * target_globals.
     */
    public static String updateTargetGlobalsSql = "UPDATE target_globals SET highest_target_id = ?, highest_listen_sequence_number = ?, last_remote_snapshot_version_seconds = ?, last_remote_snapshot_version_nanos = ?, target_count = ?";
    public static String noContentLoaderAvailable = "NO_CONTENT_LOADER_AVAILABLE";
    public static String decoderLabel = "decoder";
    public static String appInstanceId = "app_instance_id";
    public static String workGroupSizes = "workGroupSizes";
    /**
     * Starts with a space, so it can be appended straight after a name to form a message.
     */
    public static String returnedNullSuffix = " returned null";
    public static String crashReport = "crash_report";
    public static String underscore = "_";
    public static String mnplus = "&mnplus;";
    public static String invalidPrivateValue = "Invalid private value";
    public static String unitStep = "UnitStep";
    public static String providerAuthorityError = "Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.";
    public static String urlKey = "url";
    public static String bufferKey = "buffer";
    public static String nestedProtobufError = "nested() is not implemented for protobuf encoding.";
    public static String keyFirstClickEqual = "KEY_FIRST_CLICK_EQUAL";
    public static String displayVersion = "display_version";
    public static String lineName = "Line";
    public static String loggerName = "logger";
    public static String fullscreenErrorMessage = "SDK encountered unexpected error while finishing fullscreen view";
    public static String normalDot = "normaldot";
    /**
     * Closes a quoted value and then starts a timestamp field, so the text placed before it should
     * already have opened the quote.
     */
    public static String timestampSuffix = "', timestamp=";
    public static String nBinsY = "nBinsY";
    public static String formalBeta = "FormalBeta";
    public static String conditionalExpression = "ConditionalExpression";
    public static String onAdDisplayed = "onAdDisplayed";
    public static String encodedText = "X19fT2xISlF1S1h5eHhJ";
    public static String mimeAudioEac3 = "audio/eac3";
    public static String androidName = "android:name";
    public static String keysetHandleError = "Failed to get keysethandle";
    public static String networkResponseError = "failed reading network response";
    public static String cmpxSuffix = "_cmpx";
    public static String maxAdPlacer = "MaxAdPlacer";
    public static String shortKey = "zzg";
    public static String encodedLabel = "X19fUE90bUhpZWxZSWhj";
    public static String jsonPrimitive = "JsonPrimitive";
}
