/*
 * Saves each history entry as a .json file. When reading it back, it parses the file as UTF-8 JSON
 * and picks the entry class from the mode and type keys.
 */
package qualatra.history;

import android.content.Context;

import qualatra.calc.keymap.EvaluationModes;
import qualatra.reporting.ErrorReporter;
import qualatra.util2.FileUtils;
import qualatra.history2.UnitConverterHistoryEntry;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.util2.Logger;

import java.io.File;

public class JsonHistoryFileManager extends HistoryFileManager {
    private static final String TAG = "JsonHistoryFileManager";
    private String encodedText = "X19fUW9ST21KWHltT3Z0";

    public JsonHistoryFileManager(Context context) {
        super(context);
    }

    public JsonHistoryFileManager(File dir) {
        super(dir);
    }

    @Override
    public String extension() {
        return ".json";
    }

    /**
     * Converter mode is checked before the graph type, so a record with both becomes a
     * UnitConverterHistoryEntry. Anything else becomes a plain HistoryEntry. Read and parse errors
     * propagate to the caller.
     */
    @Override
    public HistoryEntry readEntry(File file) throws Exception {
        String content = qualatra.util5.FileUtils.readTextUtf8(file);
        Element2 json = new JsonObject(content).getElement();
        if (json.has("mode") && json.getString("mode")
                .equals(EvaluationModes.CONVERTER.key())) {
            return new UnitConverterHistoryEntry(json);
        } else if (json.has("type") && GraphHistoryEntry.TYPE.equals(json.getString("type"))) {
            return new GraphHistoryEntry(json);
        } else {
            return new HistoryEntry(json);
        }
    }

    /**
     * The entry's own toJson decides the content, so subclasses add their keys. Write failures are
     * logged and reported but not thrown, so HistoryFileManager.add carries on as if the file had
     * been written.
     */
    @Override
    public void writeEntry(File file, HistoryEntry entry) {
        Element2 json = new Element2();
        entry.toJson(json);

        try {
            FileUtils.writeText(file, new JsonObject(json).toString());
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
            ErrorReporter.report(e);
        }
    }

    public IllegalAccessError getIllegalAccessError() {
        return null;
    }
}
