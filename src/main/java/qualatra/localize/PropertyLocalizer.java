package qualatra.localize;

import qualatra.util2.Logger;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;

/**
 * Loads localized messages from UTF-8 property files found through the context class loader, one
 * file per language with an optional region suffix.
 */
public class PropertyLocalizer {

    private static final String LOG_TAG = "LocalizeHelper";
    public FloatBuffer buffer;

    private static final String LANG_DIR = "lang";

    protected String storedText = "X19fcmtDdFBGU2E=";

    private Long defaultLong() {
        return null;
    }

    private Integer defaultInteger() {
        return null;
    }

    /**
     * Determines the input file name containing localized messages for the given locale
     *
     * @param pLocale Locale to localize messages for
     * @return The name of the configuration file
     */
    private static String languageFileName(Locale pLocale) {
        // Default result
        String retString = pLocale.getLanguage();

        // Check if we should set the country extension
        String langNoCountry = null;
        String extension = null;
        // Locale.getCountry returns an empty string when no region is set, so this block runs for
        // every locale, and an empty country matches none of the region tests below.
        if (pLocale.getCountry() != null) {
            langNoCountry = pLocale.getLanguage();
            extension = null;
            String origExtension = pLocale.getCountry();
            // Only Chinese and Portuguese get a region suffix; every other language maps to its
            // bare language file, e.g. de_AT gives de.properties.
            if (langNoCountry.equals("zh")) {
                if (origExtension.toLowerCase(Locale.US).contains("cn")) {
                    extension = "CN";
                }
                // The later test wins if both match.
                if (origExtension.toLowerCase(Locale.US).contains("tw")) {
                    extension = "TW";
                }
            }

            // PT-BR handling
            if (langNoCountry.equals("pt")) {
                if (origExtension.toLowerCase(Locale.US).contains("br")) {
                    extension = "BR";
                }
                if (origExtension.toLowerCase(Locale.US).contains("pt")) {
                    extension = "PT";
                }
            }

        }

        // Output "pt-BR.properties" as a default region code if none specified
        if (retString.equals("pt")) {

            // Portuguese with no recognized region falls back to Brazilian, so a plain pt locale
            // gives pt-BR.properties.
            if (extension == null) {
                extension = "BR";
            }
        }

        if (extension != null) {
            // A hyphen, not an underscore, joins language and region, e.g. zh_TW gives
            // zh-TW.properties.
            retString = retString + "-" + extension;
        }

        retString = retString + ".properties";

        return retString;
    }

    /**
     * Internal routine to load a properties file from the given language
     * directory. Returns null if the file can't be found or read.
     *
     * @param pLanguageDir Directory containing the language property files
     * @param pFileName    Name of the properties file
     * @return The loaded properties, or null
     */
    private static Properties loadProperties(String pLanguageDir, String pFileName) {

        try {
            // Attempt to find a properties file for the
            // specific language
            Thread curThread = Thread.currentThread();
            ClassLoader loader = curThread.getContextClassLoader();
            // Path is the directory, a slash and the file name, e.g. lang/fr.properties; a missing
            // resource gives null here, and the reader below then throws into the catch.
            InputStream is = loader.getResourceAsStream(pLanguageDir + "/" + pFileName);

            Properties retProperties = new Properties();
            retProperties.load(new InputStreamReader(is, StandardCharsets.UTF_8));

            is.close();

            return retProperties;

        } catch (Exception exc) {
            // The file couldn't be found or read; log and return null
            Logger.debugThrowable(LOG_TAG, exc);
            // Any failure, including a missing file, ends as a logged null so the caller can try
            // the fallback file.
            Logger.traceThrowable(exc);
        }
        return null;
    }

    /**
     * This routine returns the message for the specified locale localized
     * for the current locale, using the key specified
     *
     * @param pLocale           Locale to localize to
     * @param pKey              The key into the locale specific message files
     * @param pFallbackProperty Base name of a fallback properties file, used in
     *                          case no file for the locale is found
     * @return The localized string
     */
    public static String localize(String pKey, Locale pLocale,
                                  String pFallbackProperty) {
        // Uses the default lang directory with no placeholder replacement; note the key comes
        // before the locale here, unlike the other overloads.
        return localizeWithMap(pLocale, pKey, null, pFallbackProperty, LANG_DIR);
    }


    /**
     * This routine returns the message for the specified locale localized
     * for the current locale, using the key specified
     *
     * @param pLocale           Locale to localize to
     * @param pKey              The key into the locale specific message files
     * @param pFallbackProperty Base name of a fallback properties file, used in
     *                          case no file for the locale is found
     * @param pLangDir          The directory containing the language property files
     * @return The localized string
     */
    public static String localizeWithLang(Locale pLocale, String pKey,
                                          String pFallbackProperty, String pLangDir) {
        return localizeWithMap(pLocale, pKey, null, pFallbackProperty, pLangDir);
    }

    /**
     * This routine returns the message for the specified locale localized
     * for the current locale, using the key specified, and replace any
     * place-holders in the text with the given values
     *
     * @param pLocale                 Locale to localize to
     * @param pKey                    The key into the locale specific message files
     * @param pPlaceholderReplacement A map of placeholders to replacement values,
     *                                no placeholder replacements will occur if this
     *                                parameter is null
     * @param pFallbackProperty       Base name of a fallback properties file, used in
     *                                case no file for the locale is found
     * @param pLangDir                The directory where language properties can
     *                                be found
     * @return The localized string
     */
    public static String localizeWithMap(Locale pLocale, String pKey, Map<String, String> pPlaceholderReplacement,
                                         String pFallbackProperty, String pLangDir) {
        // First, find a locale specific properties file
        Properties specificProps = loadProperties(pLangDir, languageFileName(pLocale));

        // The fallback file is tried only when the locale file could not be loaded, not when it
        // merely lacks the key.
        if ((specificProps == null) && (pFallbackProperty != null)) {
            specificProps = loadProperties(pLangDir, pFallbackProperty + ".properties");
        }

        if (specificProps != null) {
            // The key is its own default, so a key absent from the file comes back as the key
            // text.
            String msg = specificProps.getProperty(pKey, pKey);

            if (msg != null) {
                if (pPlaceholderReplacement != null) {
                    Iterator<Entry<String, String>> it = pPlaceholderReplacement.entrySet().iterator();

                    while (it.hasNext()) {
                        Entry<String, String> nextEntry = it.next();

                        // Placeholders are written as {{name}} and every occurrence is replaced,
                        // e.g. count=3 turns "Found {{count}} items" into "Found 3 items"; entries
                        // apply in map iteration order.
                        msg = msg.replace("{{" + nextEntry.getKey() + "}}", nextEntry.getValue());
                    }
                }

                return msg;
            }
        }

        // Reached when neither file could be loaded; the key is returned unchanged.
        return pKey;
    }
}
