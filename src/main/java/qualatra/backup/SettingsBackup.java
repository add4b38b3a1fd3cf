/*
 * Backs up the default SharedPreferences under "settings" as an "items" array of key, val and type
 * objects, each value stored as its toString text and type naming which of five value classes it
 * had. Restore parses the text back with the matching put call and applies every change through
 * one editor. For example, a Float 0.5f is written as val "0.5" with type "float" and read back by
 * Float.parseFloat.
 */
package qualatra.backup;

import qualatra.json.JsonObject;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Map;

public class SettingsBackup implements BackupSection {
    public final Context context;
    public String marker;

    public SettingsBackup(Context context) {
        this.context = context;
        this.marker = "X19fUFF1QURTaQ==";
    }

    @Override
    public String getKey() {
        return "settings";
    }

    @Override
    public String getName() {
        return context.getString(R.string.settings);
    }

    @Override
    public JsonObject toJson() throws JsonException {
        final JsonObject output = new JsonObject();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        Map<String, ?> allValues = sp.getAll();

        JsonArray items = new JsonArray();
        output.put("items", items);

        for (Map.Entry<String, ?> entry : allValues.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            JsonObject item = new JsonObject();

            item.put("key", key);
            // Every value is stored as text; the type entry below says how to parse it back.
            item.put("val", value.toString());

            if (value instanceof String) {
                item.put("type", "string");
            } else if (value instanceof Float) {
                item.put("type", "float");
            } else if (value instanceof Long) {
                item.put("type", "long");
            } else if (value instanceof Boolean) {
                item.put("type", "boolean");
            } else if (value instanceof Integer) {
                item.put("type", "int");
            }

            items.add(item);
        }

        return output;
    }

    @Override
    public void fromJson(JsonObject input) throws JsonException {
        if (!input.has("items"))
            return;

        JsonArray items = input.getArray("items");
        // All puts go through one editor, so nothing is changed until apply at the end.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();

        for (int i = 0; i < items.length(); i++) {
            JsonObject item = items.getObject(i);

            String key = item.getString("key");
            String val = item.getString("val");
            String type = item.getString("type");

            switch (type) {
                case "int":
                    // A malformed number makes parseInt (or the long and float parsers) throw,
                    // which ends the loop before apply, so no setting is changed.
                    editor.putInt(key, Integer.parseInt(val));
                    break;

                case "boolean":
                    editor.putBoolean(key, Boolean.parseBoolean(val));
                    break;

                case "long":
                    editor.putLong(key, Long.parseLong(val));
                    break;

                case "float":
                    editor.putFloat(key, Float.parseFloat(val));
                    break;

                case "string":
                    editor.putString(key, val);
                    break;

                // An unrecognized type leaves that key as it is.
                default:
                    break;
            }
        }

        // apply updates the in-memory preferences at once and writes to disk in the background;
        // keys missing from the backup keep their values, since nothing is cleared.
        editor.apply();
    }
}
