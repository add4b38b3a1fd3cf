/*
 * Builds a fixed, ordered list of backup sections and one checkbox per section, paired by list
 * index, then runs one of two document-picker round trips. Export asks for a new JSON document
 * and, when the picker returns, writes the object from exportSections to it as UTF-8 text. Import
 * asks for any document, reads all of it into memory, parses it as one JSON object and hands that
 * to importSections. Both trips end in onActivityResult, which tells them apart by request code.
 * Any exception on either path ends in the same failure toast.
 */
package advanced.scientific.calculator.calc991.plus.importexport;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import qualatra.attrs.HostActivity;
import qualatra.backup.BackupSection;
import qualatra.backup.DocumentsBackup;
import qualatra.backup.GraphBackup;
import qualatra.backup.HistoryBackup;
import qualatra.backup.SettingsBackup;
import qualatra.backup.UserFunctionsBackup;
import qualatra.backup.VariablesBackup;
import qualatra.json.JsonObject;
import qualatra.navigation.LaunchGuard;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Exports the checked data sections (settings, history, variables, user functions, graphs,
 * documents) into one JSON file the user picks, and imports such a file back: every section the
 * file holds and the user checked is restored.
 */
public class ImportExportActivity extends HostActivity {
    private static final String TAG = "ImportExportActivity";
    /**
     * The two request codes are how onActivityResult knows whether the returned URI is to be
     * written or read.
     */
    private static final int REQUEST_EXPORT = 1;
    private static final int REQUEST_IMPORT = 2;

    /**
     * The order of this list fixes the order of the checkboxes and the index that pairs each
     * section with its box.
     */
    private final List<BackupSection> sections = new ArrayList<>();
    /**
     * Runs parallel to sections, so checks.get(i) decides whether sections.get(i) takes part; it
     * stays empty when the layout has no section container.
     */
    private final List<CheckBox> checks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the guard fails no layout is set, and the null checks below let onCreate finish
        // without wiring the missing views.
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_import_export);
        }
        setupToolbar();
        enableBackNavigation();
        setTitle(R.string.import_export_title);

        sections.add(new SettingsBackup(this));
        sections.add(new HistoryBackup(this));
        sections.add(new VariablesBackup(this));
        sections.add(new UserFunctionsBackup(this));
        sections.add(new GraphBackup(this));
        sections.add(new DocumentsBackup(this));

        LinearLayout container = findViewById(R.id.import_export_sections);
        if (container != null) {
            for (BackupSection section : sections) {
                CheckBox check = new CheckBox(this);
                check.setText(section.getName());
                // Every section starts selected, so an untouched screen exports or imports
                // everything.
                check.setChecked(true);
                container.addView(check);
                checks.add(check);
            }
        }
        if (findViewById(R.id.import_export_export) != null) {
            findViewById(R.id.import_export_export).setOnClickListener(v -> pickExportFile());
        }
        if (findViewById(R.id.import_export_import) != null) {
            findViewById(R.id.import_export_import).setOnClickListener(v -> pickImportFile());
        }
    }

    /**
     * The bounds check is needed because checks can be shorter than sections, even empty; a
     * missing box counts as unchecked, so with no checkboxes nothing is exported or imported.
     */
    private boolean isChecked(int index) {
        return index < checks.size() && checks.get(index).isChecked();
    }

    private void pickExportFile() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/json");
        intent.putExtra(Intent.EXTRA_TITLE, "calculator_backup.json");
        startActivityForResult(intent, REQUEST_EXPORT);
    }

    private void pickImportFile() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any type is offered, so the only test the chosen file gets is whether its text parses as
        // a JSON object.
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_IMPORT);
    }

    /**
     * One object holding each checked section's JSON under the section's key.
     */
    public JsonObject exportSections() throws Exception {
        JsonObject root = new JsonObject();
        for (int i = 0; i < sections.size(); i++) {
            if (isChecked(i)) {
                // Each section is stored under its own key, which is what importSections later
                // looks up with has; an exception from one toJson aborts the whole export.
                root.put(sections.get(i).getKey(), sections.get(i).toJson());
            }
        }
        return root;
    }

    /**
     * Restores every checked section the object holds; returns how many were restored.
     */
    public int importSections(JsonObject root) throws Exception {
        int restored = 0;
        for (int i = 0; i < sections.size(); i++) {
            BackupSection section = sections.get(i);
            // A section is restored only if it is checked and its key is in the file, and keys
            // with no matching section are ignored; for example, a file with settings and history
            // and only history checked returns 1.
            if (isChecked(i) && root.has(section.getKey())) {
                section.fromJson(root.getJsonObject(section.getKey()));
                restored++;
            }
        }
        return restored;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no URI, ends here silently.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try {
            if (requestCode == REQUEST_EXPORT) {
                // The stream is closed by try-with-resources before the success toast, so that
                // toast appears only after the write completed without an exception.
                try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                    out.write(exportSections().toString().getBytes(StandardCharsets.UTF_8));
                }
                UiHelper.showToastRes(this, R.string.message_export_done, 0);
            } else if (requestCode == REQUEST_IMPORT) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    // Copies 8192-byte chunks into the in-memory buffer until read reports no more
                    // bytes, so the whole file is held before parsing.
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = in.read(chunk)) > 0) {
                        buffer.write(chunk, 0, n);
                    }
                }
                // Decoded as UTF-8 to match what export writes; a parse error or a failing
                // fromJson jumps to the catch, and sections already restored before that failure
                // stay restored.
                importSections(new JsonObject(new String(buffer.toByteArray(), StandardCharsets.UTF_8)));
                UiHelper.showToastRes(this, R.string.message_import_done, 0);
            }
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
            UiHelper.showToastRes(this, R.string.message_import_export_failed, 0);
        }
    }

    @Override
    public String getScreenName() {
        return "import_export";
    }
}
