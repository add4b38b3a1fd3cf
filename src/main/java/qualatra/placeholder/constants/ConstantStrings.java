/*
 * Holds a flat table of public static strings used as keys, labels, message templates, format
 * patterns and a SQL statement. The fields are not final, so any code can reassign them at run
 * time and every later reader sees the new value.
 */
package qualatra.placeholder.constants;

public class ConstantStrings {
    public static String versionPrefix = "06";
    public static String dotSeparator = ".";
    /**
     * Two %s placeholders, filled in order by a formatting call.
     */
    public static String jsonParamErrorMessage = "Got exception adding param to json object: %s, %s";
    public static String adExpiredPrefix = "Ad expired ";
    public static String tagKey = "tag";
    public static String legacyZzfKey = "zzf";
    public static String dantzigMethod = "DANTZIG";
    /**
     * Regular expression matching a path under lib/, with group 1 the next directory segment and
     * group 2 a file name ending in .so at the end of the path.
     */
    public static String soLibraryPattern = "lib/([^/]+)/(.*\\.so)$";
    public static String rtypeKey = "rtype";
    public static String noOggPageMessage = "No ogg page can be found.";
    public static String listSeparator = ", ";
    public static String capitalUHatLabel = "CapitalUHat";
    public static String simpleResultLabel = "SimpleResult";
    public static String isoLanguageKey = "isoLanguage";
    public static String webviewCookieUrlKey = "gads:webview_cookie_url";
    public static String getSignalsAction = "get-signals";
    public static String lessEqualJoin = " <= j ";
    public static String implementationExceptionMessage = "Exception thrown from implementation: ";
    /**
     * SQL that adds a TEXT column app_version to the apps table; running it again fails because
     * the column then already exists.
     */
    public static String addAppVersionColumnSql = "ALTER TABLE apps ADD COLUMN app_version TEXT;";
    public static String negdeglexOrder = "negdeglex";
    /**
     * Two %s parts joined by a slash and followed by .jar, so "dir" and "core" give dir/core.jar.
     */
    public static String jarPathFormat = "%s/%s.jar";
    public static String adEventValueKey = "ad_event_value";
    public static String interstitialImmersiveKey = "gads:interstitial:default_immersive";
    public static String advertisementLabel = "advertisement";
    public static String xiLabel = "xi";
    public static String spaceSeparator = " ";
    public static String ctaLabel = "cta";
    public static String thisReceiverLabel = "<this>";
    public static String hashTypeParseError = "Unable to parse HashType: ";
    public static String executorKey = "executor";
    /**
     * A backslash followed by f as two characters, not a form-feed control character.
     */
    public static String formFeedEscape = "\\f";
    /**
     * Uses {0} as a positional placeholder in MessageFormat style rather than %s.
     */
    public static String duplicatedAbscissaMessage = "duplicated abscissa {0} causes division by zero";
    public static String unparsedXmlKey = "unparsed-xml";
    public static String inaccLabel = "inacc";
    public static String kmUnit = "KM";
    public static String mobileAdsClassName = "com.google.android.gms.ads.MobileAds";
    public static String textViewNullMessage = "textView cannot be null";
    public static String scrambledKeyF = "X19feHB3TEdrYw==";
    public static String rewardedPrecacheSchemaKey = "gads:rewarded_precache_pool:schema";
    public static String drawableLabel = "drawable";
    public static String listenerCallbackInvokerName = "ListenerCallbackInvoker";
    public static String applicationClassName = "android.app.Application";
    public static String appLovinSdkLabel = "AppLovinSdk";
    public static String markFollowingKey = "MARK_FOLLOWING";
    public static String casioBasenGroupPrefKey = "pref_key_casio_basen_group";
}
