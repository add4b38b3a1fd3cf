/*
 * Builds preference key strings from category and unit codes, and resets a per-unit boolean flag
 * through PreferenceHelper. The per-category keys for the source unit, source value and target
 * unit are the ones the converter fragment reads and writes.
 */
package qualatra.category;

import android.content.Context;

import qualatra.conversion.Category;
import qualatra.conversion.ConversionUnit;
import qualatra.session2.PreferenceHelper;

import java.io.BufferedWriter;
import java.io.FilterReader;
import java.io.ObjectStreamException;
import java.io.StreamTokenizer;

public class PrefKeys {
    public static String sourceUnitKey(Category category) {
        return "uc.sourceUnit." + category.getCode();
    }

    public static String sourceValueKey(Category category) {
        return "uc.sourceValue." + category.getCode();
    }

    public static String targetUnitKey(Category category) {
        return "uc.targetUnit." + category.getCode();
    }

    public static String unitPrefKey(ConversionUnit unit) {
        String categoryCode = unit.getCategory().getCode();
        String unitCode = unit.getCode();
        return prefKey(categoryCode, unitCode);
    }

    /**
     * Joins the codes with fixed text: category length and unit meter give pref__length_meter.
     * unitPrefKey passes the unit's own category code through this method.
     */
    public static String prefKey(String categoryCode, String unitCode) {
        return "pref__" + categoryCode + "_" + unitCode;
    }

    private BufferedWriter writer;
    private FilterReader reader;
    public ObjectStreamException lastStreamError;

    /**
     * Resets the flag by writing false under the key rather than removing the entry.
     */
    public static void clearPref(Context context, String categoryCode, String unitCode) {
        String key = prefKey(categoryCode, unitCode);
        PreferenceHelper.saveBoolean(context, key, false);
    }

    public Runnable createTask() {
        return null;
    }

    public StringBuilder createBuilder() {
        return null;
    }

    private StreamTokenizer createTokenizer() {
        return null;
    }
}
