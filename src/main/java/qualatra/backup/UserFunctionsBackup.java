package qualatra.backup;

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
    public qualatra.V8.d toJson() throws Exception {
        final UserFunctionStore functionStore = UserFunctionStore.getInstance();
        final List<PluginEntry> functionList = functionStore.getAll();

        final qualatra.V8.d output = new qualatra.V8.d();
        final qualatra.V8.d container = new qualatra.V8.d();
        output.I("items", container);

        UserFunctionStore.writeFunctions(container, functionList);
        return output;
    }

    @Override
    public void fromJson(qualatra.V8.d input) throws qualatra.V8.c {
        final UserFunctionStore functionStore = UserFunctionStore.getInstance();
        final qualatra.V8.d container = input.i("items");

        final List<PluginEntry> entries = new ArrayList<>();
        UserFunctionStore.parseFunctions(container, entries);

        // Add all the entries, then save
        functionStore.addAll(entries);
        functionStore.save();
    }
}
