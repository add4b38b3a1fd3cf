/*
 * Stores ProgramEditor entries as JSON records in the file given to JsonDatabase, mapping each
 * entry to the keys "input" and "result" and an optional "message". The other methods return null.
 */
package qualatra.programming;

import qualatra.database.JsonDatabase;

import java.io.File;
import java.io.RandomAccessFile;

import org.json.JSONException;
import org.json.JSONObject;

class HistoryStore extends JsonDatabase<ProgramEditor> {
    protected IllegalMonitorStateException guard;
    protected ProcessBuilder runner;
    protected String tagName = "X19fYUx0Y0lxUHBUYlZ3";

    public Cloneable createSnapshot() {
        return null;
    }

    public HistoryStore(File file) {
        super(file);
    }

    private RandomAccessFile openLog() {
        return null;
    }

    public Boolean getFlag() {
        return null;
    }


    /**
     * "input" and "result" are required, because getString throws JSONException when a key is
     * absent; the record {"input":"a","result":"b"} becomes ProgramEditor("a","b",null).
     */
    @Override
    public ProgramEditor parseItem(JSONObject jsonObject) throws JSONException {
        String buildInfo = jsonObject.getString("input");
        String buildLabel = jsonObject.getString("result");
        String str = null;
        if (jsonObject.has("message")) {
            str = jsonObject.getString("message");
        }
        return new ProgramEditor(buildInfo, buildLabel, str);
    }

    @Override
    public void fillJson(ProgramEditor historyItem, JSONObject jsonObject) throws JSONException {
        jsonObject.put("input", historyItem.getInputText());
        jsonObject.put("result", historyItem.getOutputEditorText());
        // Leaving out a null message keeps the record readable by parseItem, which treats an
        // absent key as null.
        if (historyItem.getResultText() != null) {
            jsonObject.put("message", historyItem.getResultText());
        }
    }
}
