/*
 * Hosts the container of program editors and keeps them on disk between visits. onViewCreated
 * restores the editors saved in a JSON file in the app files directory, and onDestroyView writes
 * the current set back. After restoring, a launch argument adds an editor with that input;
 * otherwise an empty container gets a factorial sample on the very first launch, or else a blank
 * editor. The options menu adds editors, opens the settings and theme screens, and starts a file
 * picker whose chosen URI goes to the presenter built around the container.
 */
package qualatra.programming;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.programming.EditorThemeActivity;
import advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity;
import advanced.scientific.calculator.calc991.plus.programming.console.view.EditorContainerView;
import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;
import advanced.scientific.calculator.calc991.plus.view.dragbutton.DirectionDragButton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.preference.PreferenceManager;

import qualatra.billing.LicenseManager;
import qualatra.category.MenuHelper;
import qualatra.editor2.KeyboardFragment;
import qualatra.util2.Logger;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;

public class ProgrammingFragment extends KeyboardFragment {
    private static final String TAG = "ProgrammingFragment";
    private static final String PROGRAMS_FILE_NAME = "programming.json";
    private static final int REQUEST_STORAGE_PERMISSION = 4444;
    private static final int REQUEST_IMPORT_FILE = 1232;
    /**
     * Created in onViewCreated and null before that, which onActivityResult checks.
     */
    private EditorContract.EditorPresenter presenter; //Presenter

    private EditorContainerView console;
    private ScrollView scrollView;

    /**
     * Casts the host activity, so this fragment must be attached to a ProgrammingActivity.
     */
    private void openEditorScreen() {
        ((ProgrammingActivity) getActivity()).openEditorScreen();
    }

    private boolean canImportFile() {
        return true;
    }

    /**
     * Builds a new store on each call; every instance points at the same file under the app's
     * private files directory.
     */
    private HistoryStore getStorage() {
        return new HistoryStore(
                new File(getContext().getFilesDir(),
                        PROGRAMS_FILE_NAME)
        );
    }

    private void launchFilePicker() {
        if (canImportFile()) {
            Intent intent = new Intent();
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, REQUEST_IMPORT_FILE);
        }
    }

    /**
     * Reads the flag, then stores false straight away, so this returns true only on the first call
     * ever; a second call in the same session already returns false.
     */
    private boolean isFirstLaunch() {
        Context context = getContext();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        boolean value = pref.getBoolean("programming_first_launcher", true);
        //and set value to false on next launch
        pref.edit().putBoolean("programming_first_launcher", false).apply();
        return value;
    }

    private static void focusEditor(ProgramEditor editor) {
        if (editor != null && editor.getInputEditor() != null) {
            editor.getInputEditor().requestFocus();
        }
    }

    public static ProgrammingFragment newInstance(String input) {
        Bundle args = new Bundle();
        args.putString("advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity.EXTRA_INPUT", input);
        ProgrammingFragment fragment = new ProgrammingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the editor list before removing, so the loop does not iterate the list it is
     * shrinking. Any exception is printed and not rethrown, which can leave the editors only
     * partly restored.
     */
    private void restoreEditors() {
        try {
            //remove current editors
            ArrayList<ProgramEditor> editors = new ArrayList<>(console.getAllEditors());
            for (ProgramEditor editor : editors) {
                console.removeEditor(editor);
            }
            //add stored editors
            for (ProgramEditor editor : getStorage().getAll()) {
                console.addEditor(editor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are printed and not rethrown, so a write error does not stop the view from being
     * destroyed.
     */
    private void saveEditors() {
        Logger.info(TAG, "saveData() called");
        try {
            getStorage().writeAll(console.getAllEditors());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With Logger.debugEnabled or a license, a new editor is always created. Unlicensed users may
     * hold one editor: a count of 0 creates one, while a count of 1 or more opens the editor
     * screen instead.
     */
    public void addNewEditor() {
        int editorCount = console.getAllEditors().size();
        if (Logger.debugEnabled || !(editorCount >= 1 && LicenseManager.isUnlicensed(getContext()))) { //allow unlicensed users 1 editor
            ProgramEditor editor = console.createEditor();
            scrollView.fullScroll(View.FOCUS_DOWN);
            // wait for the scroll before requesting focus
            scrollView.postDelayed(() -> focusEditor(editor), 300);
        } else {
            // Open the editor screen instead
            openEditorScreen();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_IMPORT_FILE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                if (uri != null && presenter != null) {
                    presenter.onFileSelected(uri);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's options menu callbacks are not invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.t_bfjeqlhgnambhbmycxcxgyeupayre_mnpebuqnrobauteomelm_, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuHelper.tintMenuIcons(getContext(), menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cfuw_akppzejuhbfzrmiurekgrceghpjntgjhqbkaxbkfxvx_bqnq, container, false);
    }

    @Override
    public void onDestroyView() {
        // Saves before the views are torn down, while the container still holds the editors.
        saveEditors();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nukukiolcghvlujmroxzepuntdlluw: //New editor
                FirebaseAnalytics.getInstance(getContext()).logEvent("programming_click_new_editor", new Bundle());
                addNewEditor();
                return true;
            case R.id.gmozlefmitgxjiphg_nhnoiuxcvhtw: { //Settings
                FirebaseAnalytics.getInstance(getContext()).logEvent("programming_open_settings", new Bundle());
                Intent intent = new Intent(getContext(),
                        PreferencesActivity.class);
                intent.putExtra("device_name", true);
                intent.putExtra("extra_page",
                        "PROGRAMMING_INDEX");
                // Started from the activity, so the result goes to the activity's
                // onActivityResult, not this fragment's.
                getActivity().startActivityForResult(intent, 0);
                return true;
            }
            case R.id.ccatjdj_nqystaycqznqhaamieyskj: { //Change program theme
                FirebaseAnalytics.getInstance(getContext()).logEvent("programming_change_editor_theme", new Bundle());
                Intent intent = new Intent(getContext(),
                        EditorThemeActivity.class);
                intent.putExtra("device_name", true);
                getActivity().startActivityForResult(intent, 0);
                return true;
            }
            case R.id.wnjk_qmjpcrgbtbwsbffpsqtcyokra: { //Import file
                FirebaseAnalytics.getInstance(getContext()).logEvent("programming_import_text_file", new Bundle());
                launchFilePicker();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // When the first permission is granted for the storage request code, opens the file
        // picker; a denial or an empty result array does nothing.
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                launchFilePicker();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.console = view.findViewById(R.id.jgzwvgt_vdjkevhlfqnryvvuksvzju);
        this.scrollView = view.findViewById(R.id.aqqtaodahbaaipagdxfyngmhzltrcu);
        this.presenter = new DocumentPresenter(this.console, getContext());
        DirectionDragButton buttonGrid = view.findViewById(R.id.xwfvzbzdotwbxuamgrkhogkqengprn);
        this.bindKeyboardRows(view.findViewById(R.id.kyjtiofymtaebgobpmwfuugdcvyclk), view, buttonGrid);

        restoreEditors();
        // Editors are restored first, so an argument input is added after the saved editors and
        // the emptiness check sees the restored ones.
        boolean hasExtra = getArguments() != null &&
                getArguments().getString("advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity.EXTRA_INPUT") != null;

        if (hasExtra) {
            String input = getArguments().getString("advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity.EXTRA_INPUT");
            console.addEditor(new ProgramEditor(input, null, null));
            // Removing the argument keeps a later recreation of the view from adding the same
            // editor again.
            getArguments().remove("advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity.EXTRA_INPUT");
        } else if (console.getAllEditors().isEmpty()) {
            // The sample defines a factorial with a loop and calls it on 10; its stored output
            // 3628800 is 10 × 9 × … × 1.
            if (isFirstLaunch()) {
                console.addEditor(new ProgramEditor(
                        "fac(n_) := Module({k, p}, p = 1; For(k = 1, k <= n, ++k, p *= k); p);\n" +
                                "fac(10)", "3628800", null)
                );
            } else {
                addNewEditor();
            }
        }
    }

}
