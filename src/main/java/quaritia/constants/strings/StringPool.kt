/*
 * Holds a shared pool of text values (map keys, file names, error-message fragments, format
 * strings and one SQL statement) as fields of a single object. Each field is a mutable @JvmField
 * var, so Java callers read and write it directly as a static field, and a reassignment is seen by
 * every reader in the process.
 */
package quaritia.constants.strings

/**
 * Being a Kotlin object, it is created lazily on first access and lives once per class loader, so
 * all fields share one instance.
 */
object StringPool {
    @JvmField var sumKey: String = "sum"
    @JvmField var prefixKey: String = "pre"
    @JvmField var emptyString: String = ""
    @JvmField var appVersionKey: String = "app_version"
    @JvmField var ageRestrictedUserKey: String = "com.applovin.sdk.compliance.is_age_restricted_user"
    @JvmField var interlisFileName: String = "interlis.xml"
    @JvmField var base64Literal: String = "SXRlcmF0b3I="
    @JvmField var shakeCountKey: String = "gads:inspector:shake_count"
    @JvmField var mlKitErrorMessage: String = "Internal error has occurred when executing ML Kit tasks"
    @JvmField var defaultProcessName: String = "defaultProcess"
    /**
     * The value opens with a closing parenthesis and ends with an opening one, so it only reads
     * correctly when joined between two other pieces of text.
     */
    @JvmField var typesSeparator: String = "), types ("
    @JvmField var inflateErrorPrefix: String = ": Error inflating class "
    @JvmField var lastDeleteStaleKey: String = "last_delete_stale"
    @JvmField var serializeErrorPrefix: String = "Can't serialize object of class "
    /**
     * Holds the same value as activityTag below; changing one does not change the other, since
     * they are separate fields.
     */
    @JvmField var activityName: String = "activity"
    /**
     * Contains a single %s placeholder, so String.format fills it with exactly one argument.
     */
    @JvmField var unregisterCallbackErrorFormat: String = "failed to unregisterOnBackInvokedCallback with error: %s"
    @JvmField var raCode: String = "ra"
    @JvmField var csharpFileName: String = "csharp.xml"
    @JvmField var admobName: String = "admob"
    @JvmField var gravityConstant: String = "9806.65"
    @JvmField var stringSetType: String = "STRING_SET"
    @JvmField var blockingTasksSeparator: String = ", blocking tasks = "
    @JvmField var folkName: String = "Folk"
    @JvmField var typefaceErrorPrefix: String = "Could not get typeface '"
    @JvmField var vastIsStreamingKey: String = "vast_is_streaming"
    @JvmField var unknownValue: String = "unknown"
    @JvmField var htmlEntity: String = "&uogon;"
    @JvmField var currentMonthKey: String = "CURRENT_MONTH_KEY"
    @JvmField var smallIntType: String = "smallint"
    @JvmField var rewardedAdPrefix: String = "Rewarded ad ("
    @JvmField var maxName: String = "Max"
    @JvmField var pageEditListenerSetFlag: String = "pageEditListenerSet"
    @JvmField var topBorderName: String = "top-border"
    @JvmField var vastAdVerificationName: String = "VastAdVerification"
    @JvmField var crunchyName: String = "CRUNCHY"
    @JvmField var activityTag: String = "activity"
    @JvmField var colonSeparator: String = ":"
    @JvmField var eventName: String = "event"
    @JvmField var zzkName: String = "zzk"
    @JvmField var tpName: String = "tp"
    @JvmField var aesEaxFipsError: String = "Can not use AES-EAX in FIPS-mode."
    /**
     * A complete statement that adds a TEXT column with no default, so existing rows get null
     * there; running it a second time against the same table fails in SQLite because the column
     * already exists.
     */
    @JvmField var addAdmobAppIdSql: String = "ALTER TABLE apps ADD COLUMN admob_app_id TEXT;"
    @JvmField var sensorName: String = "sensor"
    @JvmField var stringsClassName: String = "com.google.common.base.Strings"
    @JvmField var fragmentManagerName: String = "FragmentManager"
    @JvmField var utf8Name: String = "UTF_8"
    @JvmField var invalidIdentifierLengthMessage: String = "identifier has an invalid length"
    @JvmField var shortcutNameExtra: String = "android.intent.extra.shortcut.NAME"
    @JvmField var coroutineResumeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var propertySetName: String = "PropertySet"
}
