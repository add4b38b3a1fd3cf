/*
 * Lists the stored user functions through an adapter over a local copy of the store's list, and
 * sends both new and existing functions to EditingUserFunctionActivity for a result. start turns a
 * calculator cell into plain text so that onCreate can open the editor at once with that text as
 * the body. When an edited function comes back, onActivityResult updates or adds it in both the
 * store and the local list, saves the store and reloads the evaluator's command definitions from
 * every stored function.
 */
package advanced.scientific.calculator.calc991.plus.uservariable;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.attrs.HostActivity;
import qualatra.calc.settings.Cell;
import qualatra.export.PlainTextExporter;
import qualatra.function.FunctionAdapter;
import qualatra.function.UserFunctionStore;
import qualatra.kernel.MathEvaluator;
import qualatra.navigation.LaunchGuard;
import qualatra.plugin.PluginEntry;
import qualatra.tasks2.MathInitTask;
import qualatra.util2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's functions: a list to edit or delete them and a button for a new one. Editing happens
 * in EditingUserFunctionActivity, which hands the function back in EXTRA_FUNCTION; a saved
 * function reaches the engine before its next calculation.
 */
public class UserFunctionActivity extends HostActivity implements FunctionAdapter.Listener {
    private static final String TAG = "UserFunctionActivity";
    /**
     * Carries the plain-text body from start to onCreate.
     */
    private static final String EXTRA_EXPRESSION = "EXTRA_EXPRESSION";
    private static final int REQUEST_EDIT = 1;

    /**
     * Filled from the store once in onCreate and shown by the adapter, so each change made to the
     * store after that has to be mirrored here for the list to show it.
     */
    private final List<PluginEntry> functions = new ArrayList<>();
    private FunctionAdapter adapter;

    /**
     * Opens the list and starts a new function whose body is the given expression.
     */
    public static void start(Cell cell, Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, UserFunctionActivity.class);
        intent.putExtra("device_name", true);
        if (cell != null && !cell.isEmpty()) {
            try {
                // If conversion fails the error is logged and the screen still opens, only without
                // a prefilled function.
                intent.putExtra(EXTRA_EXPRESSION, new PlainTextExporter().convert(cell));
            } catch (Exception e) {
                Logger.errorThrowable(TAG, e);
            }
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_user_functions);
        }
        setupToolbar();
        enableBackNavigation();
        setTitle(R.string.user_functions);

        RecyclerView list = findViewById(R.id.user_function_list);
        if (list != null) {
            functions.addAll(UserFunctionStore.getInstance().getAll());
            adapter = new FunctionAdapter(this, functions);
            adapter.setListener(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            list.setAdapter(adapter);
        }
        if (findViewById(R.id.user_function_add) != null) {
            findViewById(R.id.user_function_add).setOnClickListener(v -> openEditor(null));
        }
        // Only on first creation: a recreated activity gets a non-null savedInstanceState, so a
        // rotation does not open the editor a second time.
        if (savedInstanceState == null && getIntent().hasExtra(EXTRA_EXPRESSION)) {
            // Built from the passed text with the other values empty, it goes to the editor the
            // same way an existing function would.
            PluginEntry entry = new PluginEntry("", new ArrayList<>(), getIntent().getStringExtra(EXTRA_EXPRESSION), "");
            openEditor(entry);
        }
    }

    /**
     * A null function starts an empty one.
     */
    private void openEditor(PluginEntry function) {
        Intent intent = new Intent(this, EditingUserFunctionActivity.class);
        intent.putExtra("device_name", true);
        if (function != null) {
            intent.putExtra("EXTRA_FUNCTION", function);
        }
        startActivityForResult(intent, REQUEST_EDIT);
    }

    @Override
    public void onEdit(PluginEntry function) {
        openEditor(function);
    }

    @Override
    public void onDelete(PluginEntry function) {
        UserFunctionStore store = UserFunctionStore.getInstance();
        store.remove(function);
        store.save();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_EDIT || resultCode != Activity.RESULT_OK || data == null
                || !data.hasExtra("EXTRA_FUNCTION")) {
            return;
        }
        PluginEntry function = (PluginEntry) data.getSerializableExtra("EXTRA_FUNCTION");
        UserFunctionStore store = UserFunctionStore.getInstance();
        // indexOf relies on PluginEntry equality: a returned function equal to a listed one
        // replaces it in both places, and anything else is appended to both.
        int index = functions.indexOf(function);
        if (index >= 0) {
            store.update(function);
            functions.set(index, function);
        } else {
            store.add(function);
            functions.add(function);
        }
        // Saved once, after whichever branch ran.
        store.save();
        // The evaluator's commands are rebuilt from the whole store rather than from the changed
        // function alone, so the engine matches what was just saved.
        MathEvaluator.getInstance().setCommands(MathInitTask.definitions(store.getAll()));
        // The adapter is null when the layout had no list, and then only the store and the
        // evaluator are updated.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenName() {
        return "user_functions";
    }
}
