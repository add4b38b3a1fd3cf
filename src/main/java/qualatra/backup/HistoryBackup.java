/*
 * Backs up calculation history under "calculationHistory" as an "items" array with one object per
 * history file. Each entry is read by JsonHistoryFileManager, serialized through Element2 and
 * JsonObject to a JSON string, then Base64-encoded next to the file's name. Restore reverses the
 * chain, decoding, parsing and rebuilding a HistoryEntry, and writes it through the same manager.
 */
package qualatra.backup;

import qualatra.json.JsonObject;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.Element2;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.history.HistoryEntry;
import qualatra.history.JsonHistoryFileManager;

import java.io.File;

public class HistoryBackup implements BackupSection {
    public final Context context;
    public String tokenA, tokenB, tokenC;

    public HistoryBackup(Context context) {
        this.context = context;
        this.tokenA = "X19fT1VmR0FfTm5v";
        this.tokenB = "X19fQndEQUdmUEN1Zg==";
        this.tokenC = "X19fbURmeFlPa2hDc3JGdQ==";
    }

    @Override
    public String getKey() {
        return "calculationHistory";
    }

    @Override
    public String getName() {
        return context.getString(R.string.history);
    }

    @Override
    public JsonObject toJson() throws Exception {
        JsonObject output = new JsonObject();

        JsonArray array = new JsonArray();
        output.put("items", array);

        final JsonHistoryFileManager manager = new JsonHistoryFileManager(context);
        for (File file : manager.listFiles()) {
            HistoryEntry entry = manager.readEntry(file);
            Element2 element = new Element2();
            // The entry fills the empty element, which JsonObject then wraps so it can be printed
            // as text.
            entry.toJson(element);

            final JsonObject item = new JsonObject();
            item.put("fileName", file.getName());

            final JsonObject payload = new JsonObject(element);
            final String payloadStr = payload.toString();
            final String obfuscated = encode(payloadStr);
            item.put("value", obfuscated);

            array.add(item);
        }

        return output;
    }

    @Override
    public void fromJson(JsonObject output) throws JsonException {
        if (!output.has("items"))
            return;

        final JsonHistoryFileManager manager = new JsonHistoryFileManager(context);
        JsonArray array = output.getArray("items");
        for (int i = 0; i < array.length(); i++) {
            JsonObject item = array.getObject(i);
            item.getString("fileName");

            String value = item.getString("value");
            String valueStr = decode(value);
            // The decoded text must be the JSON printed on export; parsing it gives the element
            // HistoryEntry is rebuilt from.
            JsonObject valueObject = new JsonObject(valueStr);

            HistoryEntry entry = new HistoryEntry(valueObject.getElement());
            // The target file comes from manager.fileFor on the rebuilt entry, not from the stored
            // fileName.
            manager.writeEntry(manager.fileFor(entry), entry);
        }
    }
}
