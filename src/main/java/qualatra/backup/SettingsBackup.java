package qualatra.backup;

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
    public qualatra.V8.d toJson() throws qualatra.V8.c {
        final qualatra.V8.d output = new qualatra.V8.d();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        Map<String, ?> allValues = sp.getAll();

        qualatra.V8.b items = new qualatra.V8.b();
        output.I("items", items);

        for (Map.Entry<String, ?> entry : allValues.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            qualatra.V8.d item = new qualatra.V8.d();

            item.I("key", key);
            item.I("val", value.toString());

            if (value instanceof String) {
                item.I("type", "string");
            } else if (value instanceof Float) {
                item.I("type", "float");
            } else if (value instanceof Long) {
                item.I("type", "long");
            } else if (value instanceof Boolean) {
                item.I("type", "boolean");
            } else if (value instanceof Integer) {
                item.I("type", "int");
            }

            items.H(item);
        }

        return output;
    }

    @Override
    public void fromJson(qualatra.V8.d input) throws qualatra.V8.c {
        if (!input.l("items"))
            return;

        qualatra.V8.b items = input.h("items");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();

        for (int i = 0; i < items.l(); i++) {
            qualatra.V8.d item = items.g(i);

            String key = item.k("key");
            String val = item.k("val");
            String type = item.k("type");

            switch (type) {
                case "int":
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

                default:
                    break;
            }
        }

        editor.apply();
    }
}
