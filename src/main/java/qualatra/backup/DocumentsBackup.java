/*
 * Backup section under the key "programming" that exports every stored document: for each name
 * DocumentStore lists, it loads the EntryList and lets it write itself into a new JSON object
 * appended to the "documents" array.
 */
package qualatra.backup;

import qualatra.json.JsonObject;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.documents.DocumentStore;
import qualatra.history3.EntryList;

public class DocumentsBackup implements BackupSection {
    public final Context context;
    public String tokenA, tokenB, tokenC;

    public DocumentsBackup(Context context) {
        this.context = context;
        this.tokenA = "X19fb2JFSU5VS1hs";
        this.tokenB = "X19fdHNkTUhyZWRrTHBj";
        this.tokenC = "X19fakpwbEdhaUxk";
    }

    @Override
    public String getKey() {
        return "programming";
    }

    @Override
    public String getName() {
        return context.getString(R.string.programming);
    }

    @Override
    public JsonObject toJson() throws Exception {
        final JsonObject output = new JsonObject();

        final JsonArray documents = new JsonArray();
        output.put("documents", documents);

        // A fresh DocumentStore is opened for each export, on this section's Context.
        final DocumentStore dbManager = new DocumentStore(this.context);

        for (String name : dbManager.listNames()) {
            EntryList entries = dbManager.load(name);
            JsonObject item = new JsonObject();
            documents.add(item);

            // The name is not put into the item here; what the item holds is decided by
            // EntryList.writeTo.
            entries.writeTo(item);
        }

        return output;
    }

    @Override
    public void fromJson(JsonObject output) throws JsonException {
        if (!output.has("documents"))
            return;
    }
}
