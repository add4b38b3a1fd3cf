/*
 * Resolves the language for a formula set and maps text keys to display strings. getLanguage uses
 * the per-set choice saved by setLanguage while loadSupportedLanguages still lists it, and
 * otherwise falls back to the device locale. translate checks the formula set's properties, then
 * shared base properties, both read from assets once and cached statically.
 */
package qualatra.formula2;

import android.content.Context;

import androidx.preference.PreferenceManager;

import qualatra.assetcache.AssetDecoder;
import qualatra.model4.Pair2;
import qualatra.util2.Logger;

import java.io.ByteArrayInputStream;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class FormulaLanguageLoader {

    private static final String TAG = "FormulaLanguageLoader";
    /**
     * Entries are added by translate and never removed, so a set read once, even an empty result
     * after failed reads, is reused for the life of the process.
     */
    private static Map<String, Properties> cache = new HashMap<>();
    protected FilterReader reader;
    protected StreamTokenizer tokenizer;
    protected String defaultValue = "";
    protected String fallbackValue = "";

    private BigDecimal nullDecimal() {
        return null;
    }

    private BufferOverflowException nullBufferOverflow() {
        return null;
    }

    public UnsupportedOperationException nullException() {
        return null;
    }

    public StackTraceElement nullStackTrace() {
        return null;
    }

    public static String getLanguage(Context context, String language) {
        // Same key prefix that setLanguage writes, so language here corresponds to formulaId
        // there.
        String languageCode = PreferenceManager.getDefaultSharedPreferences(context).getString("formula_language_" + language, null);
        // A stored choice is only used while the formula set still lists it as supported
        if (languageCode != null && !languageCode.isEmpty()
                && FormulaStructureLoader.loadSupportedLanguages(context, language).stream()
                        .anyMatch(pair2 -> matchesLanguage(languageCode, pair2))) {
            return languageCode;
        }

        // Reached when nothing is stored, the stored code is empty, or the set no longer lists it.
        Locale locale = Locale.getDefault();
        String currentLanguage = locale.getLanguage();

        if ("".equals(locale.getCountry())) {
            if ("".contains(currentLanguage)) {
                return "";
            }
            if ("".contains(currentLanguage)) {
                return "";
            }
            return "";
        }

        return currentLanguage;
    }

    public static String translate(Context context, String formulaId, String key) {

        Properties baseProperties = cache.computeIfAbsent("base", cacheKey -> {
            return loadBaseProperties(context, cacheKey);
        });

        Properties properties = cache.computeIfAbsent(formulaId, cacheKey -> {

            return loadLanguageProperties(context, formulaId, cacheKey);
        });

        // Example: if the math set lacks key area and base maps it to Area, the result is Area; if
        // neither has it, area itself is returned.
        String value = properties.getProperty(key);

        if (value != null) {
            return value;
        }


        String fallbackValue = baseProperties.getProperty(key);

        if (fallbackValue != null) {
            return fallbackValue;
        }

        return key;
    }

    private static boolean matchesLanguage(String language, Pair2 pair2) {
        // Compares with each pair's first element, which toLanguage fills from the
        // supported_languages key.
        return pair2.getFirst().equalsIgnoreCase(language);
    }


    /**
     * Ignores filePath and always reads the base files.
     */
    private static Properties loadBaseProperties(Context context, String filePath) {
        String filePath1 = "base";

        return loadProperties(context, filePath1);
    }

    private static Properties loadLanguageProperties(Context context, String formulaId, String filePath) {
        String filePath1 = formulaId;

        return loadProperties(context, filePath1);
    }

    /**
     * Reads the math and then the physics file of this name into one Properties, so physics values
     * replace math values for shared keys; a failed read is logged and skipped.
     */
    private static Properties loadProperties(Context context, String filePath) {
        Properties properties = new Properties();

        try {
            // Try load math
            String s = "formulas/math/language/" + filePath + ".properties";
            String fileContent = AssetDecoder.readAssetText(context.getAssets(), s);
            properties.load(new InputStreamReader(new ByteArrayInputStream(fileContent.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger.debugThrowable(TAG, e);
        }

        try {
            // try load physics
            String s = "formulas/physics/language/" + filePath + ".properties";

            String fileContent = AssetDecoder.readAssetText(context.getAssets(), s);
            properties.load(new InputStreamReader(new ByteArrayInputStream(fileContent.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger.debugThrowable(TAG, e);
        }


        return properties;
    }

    public static void setLanguage(Context context, String formulaId, String languageCode) {
        // apply updates the in-memory preferences at once, so the next getLanguage sees the value,
        // while the disk write happens in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("formula_language_" + formulaId, languageCode).apply();
    }
}
