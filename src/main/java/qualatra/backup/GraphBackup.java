package qualatra.backup;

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
    public qualatra.V8.d toJson() throws Exception {
        qualatra.V8.d output = new qualatra.V8.d();

        qualatra.V8.b workspaces = new qualatra.V8.b();
        output.I("workspaces", workspaces);
        for (String fileName : GraphFiles.graphFileNames) {
            final File graphFile = GraphFiles.resolveGraphFile(context, fileName);
            final String contents = kotlin.io.FilesKt.readText(graphFile, StandardCharsets.UTF_8);
            if (contents.trim().isEmpty())
                continue;

            qualatra.V8.d workspace = new qualatra.V8.d();
            workspaces.H(workspace);

            workspace.I("name", fileName);
            final String obfuscated = encode(contents);
            workspace.I("value", obfuscated);
        }

        return output;
    }

    @Override
    public void fromJson(qualatra.V8.d output) throws qualatra.V8.c, IOException {
        if (!output.l("workspaces"))
            return;

        final qualatra.V8.b array = output.h("workspaces");
        for (int i = 0; i < array.l(); i++) {
            qualatra.V8.d workspace = array.g(i);
            String name = workspace.k("name");
            String value = workspace.k("value");
            String valueStr = decode(value);

            if (valueStr.isEmpty())
                continue;

            final File graphFile = GraphFiles.resolveGraphFile(this.context, name);
            kotlin.io.FilesKt.writeText(graphFile, valueStr, StandardCharsets.UTF_8);
        }
    }
}
