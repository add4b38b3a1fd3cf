/*
 * Backs up graph workspaces under the key "graph" as a "workspaces" array of name and value
 * objects, where value is the file text Base64-encoded by BackupSection.encode. Export walks the
 * fixed list GraphFiles.graphFileNames; restore decodes each value and writes it to the file
 * GraphFiles resolves for its name, replacing that file's text.
 */
package qualatra.backup;

import qualatra.json.JsonObject;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.graph3.GraphFiles;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class GraphBackup implements BackupSection {
    public final Context context;

    public GraphBackup(Context context) {
        this.context = context;
    }

    @Override
    public String getKey() {
        return "graph";
    }

    @Override
    public String getName() {
        return context.getString(R.string.graph_workspaces);
    }

    @Override
    public JsonObject toJson() throws Exception {
        JsonObject output = new JsonObject();

        JsonArray workspaces = new JsonArray();
        output.put("workspaces", workspaces);
        for (String fileName : GraphFiles.graphFileNames) {
            final File graphFile = GraphFiles.resolveGraphFile(context, fileName);
            // A workspace the user never opened has no file yet; like an empty one, it is skipped.
            if (!graphFile.exists())
                continue;
            final String contents = kotlin.io.FilesKt.readText(graphFile, StandardCharsets.UTF_8);
            // Blank means empty after trim, so a file holding only spaces or newlines is left out
            // too.
            if (contents.trim().isEmpty())
                continue;

            JsonObject workspace = new JsonObject();
            workspaces.add(workspace);

            // The name is the entry from graphFileNames, which restore passes back to
            // resolveGraphFile.
            workspace.put("name", fileName);
            final String obfuscated = encode(contents);
            workspace.put("value", obfuscated);
        }

        return output;
    }

    @Override
    public void fromJson(JsonObject output) throws JsonException, IOException {
        // A backup without this key restores nothing and leaves the files as they are.
        if (!output.has("workspaces"))
            return;

        final JsonArray array = output.getArray("workspaces");
        for (int i = 0; i < array.length(); i++) {
            JsonObject workspace = array.getObject(i);
            String name = workspace.getString("name");
            String value = workspace.getString("value");
            String valueStr = decode(value);

            // An empty decoded value is skipped rather than written as an empty file; workspaces
            // absent from the backup keep their current files.
            if (valueStr.isEmpty())
                continue;

            final File graphFile = GraphFiles.resolveGraphFile(this.context, name);
            kotlin.io.FilesKt.writeText(graphFile, valueStr, StandardCharsets.UTF_8);
        }
    }
}
