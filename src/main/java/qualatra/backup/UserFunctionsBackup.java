/*
 * Backs up user-defined functions under "userFunctions" by letting UserFunctionStore write its
 * whole list into an "items" object and, on restore, parse that object back into PluginEntry
 * values. Both directions use the shared UserFunctionStore instance, and restore ends by saving
 * it.
 */
package qualatra.backup;

import qualatra.json.JsonObject;
import qualatra.json.JsonException;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.plugin.PluginEntry;
import qualatra.function.UserFunctionStore;

import java.util.ArrayList;
import java.util.List;

public class UserFunctionsBackup implements BackupSection {
    public final Context context;

    public UserFunctionsBackup(Context context) {
        this.context = context;
    }

    @Override
    public String getKey() {
        return "userFunctions";
    }

    @Override
    public String getName() {
        return context.getString(R.string.user_functions);
    }

    @Override
    public JsonObject toJson() throws Exception {
        final UserFunctionStore functionStore = UserFunctionStore.getInstance();
        final List<PluginEntry> functionList = functionStore.getAll();

        final JsonObject output = new JsonObject();
        final JsonObject container = new JsonObject();
        output.put("items", container);

        // The layout of the items object is whatever writeFunctions produces; parseFunctions must
        // read that same layout.
        UserFunctionStore.writeFunctions(container, functionList);
        return output;
    }

    @Override
    public void fromJson(JsonObject input) throws JsonException {
        final UserFunctionStore functionStore = UserFunctionStore.getInstance();
        final JsonObject container = input.getJsonObject("items");

        final List<PluginEntry> entries = new ArrayList<>();
        // Entries are parsed into a separate list first, so if parseFunctions throws, the store is
        // left untouched.
        UserFunctionStore.parseFunctions(container, entries);

        // Add all the entries, then save
        functionStore.addAll(entries);
        functionStore.save();
    }
}
