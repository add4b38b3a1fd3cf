/*
 * Saves and loads console documents as JSON files named after each document, with the .json
 * suffix, in a documents folder under the app's files directory. listNames scans that folder, load
 * parses a file into an EntryList, and save writes one back through its writeTo.
 */
package qualatra.documents;

import android.content.Context;

import qualatra.history3.EntryList;
import qualatra.json.JsonObject;
import qualatra.util2.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The saved console documents: one JSON file per document (EntryList's own form) in the app's
 * files directory.
 */
public class DocumentStore {
    private static final String SUFFIX = ".json";
    private final File directory;

    public DocumentStore(Context context) {
        this.directory = new File(context.getFilesDir(), "documents");
    }

    public List<String> listNames() {
        List<String> names = new ArrayList<>();
        // Null when the folder does not exist yet, which yields an empty list.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(SUFFIX)) {
                    names.add(file.getName().substring(0, file.getName().length() - SUFFIX.length()));
                }
            }
        }
        // Case-sensitive String order: "Zeta" sorts before "alpha".
        Collections.sort(names);
        return names;
    }

    public EntryList load(String name) throws Exception {
        try (InputStream in = new FileInputStream(new File(directory, name + SUFFIX))) {
            return new EntryList(new JsonObject(FileUtils.readText(in)).getElement());
        }
    }

    public void save(EntryList entries) throws Exception {
        JsonObject json = new JsonObject();
        entries.writeTo(json);
        // A document whose name already exists replaces that file.
        FileUtils.writeText(new File(directory, entries.getName() + SUFFIX), json.toString());
    }
}
