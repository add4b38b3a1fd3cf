/*
 * Backs up the files in the calculator's variables directory under "calculatorVariables" as a flat
 * JSON object mapping each file name to its Base64-encoded text. Restore writes every non-empty
 * value back to a file of that name in the same directory, then has JavaSerialDatabase reload all
 * variables from disk.
 */
package qualatra.backup;

import qualatra.json.JsonObject;
import qualatra.json.JsonException;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.database.JavaSerialDatabase;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class VariablesBackup implements BackupSection {
    public final Context context;
    public String token;

    public VariablesBackup(Context context) {
        this.context = context;
        this.token = "X19fV0NER3FH";
    }

    @Override
    public String getKey() {
        return "calculatorVariables";
    }

    @Override
    public String getName() {
        return context.getString(R.string.variable_value);
    }

    @Override
    public JsonObject toJson() throws Exception {
        final JsonObject output = new JsonObject();

        JavaSerialDatabase db = new JavaSerialDatabase(this.context);
        File vars_dir = db.getVarsDir();
        // A missing directory, or a path that is a plain file, gives an empty object, which
        // restore treats as nothing to write.
        if (!vars_dir.exists() || !vars_dir.isDirectory())
            return output;

        File[] files = vars_dir.listFiles();
        // listFiles returns null on an I/O error, which also yields an empty backup.
        if (files == null)
            return output;

        for (File file : files) {
            String content = kotlin.io.FilesKt.readText(file, StandardCharsets.UTF_8);
            if (content.isEmpty())
                continue;

            output.put(file.getName(), encode(content));
        }

        return output;
    }

    @Override
    public void fromJson(JsonObject output) throws JsonException, IOException {
        JavaSerialDatabase db = new JavaSerialDatabase(this.context);
        File vars_dir = db.getVarsDir();

        for (String key : output.keySet()) {
            String rawValue = output.getString(key);
            String value = decode(rawValue);
            if (value.isEmpty())
                continue;

            File target = new File(vars_dir, key);
            // Keys come from the backup, so one such as "../x" would resolve outside the
            // directory; such keys are skipped.
            if (!isInside(vars_dir, target))
                continue;

            kotlin.io.FilesKt.writeText(
                    target,
                    value,
                    StandardCharsets.UTF_8
            );
        }

        // Reloading after the writes makes the restored values take effect; it runs even when no
        // file was written.
        db.loadAll();
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. The directory path
     * gets a trailing separator before the prefix test, so with dir /d/vars the file /d/vars/a
     * passes, while /d/vars2/a and /d/vars itself fail.
     */
    private static boolean isInside(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
    }
}
