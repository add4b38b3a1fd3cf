package qualatra.docindex;

import android.content.Context;

import qualatra.docs.DocumentRef;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Index of the function help pages in the assets' help/functions folder, by function name.
 */
public final class DocumentIndex {
    private static final String FOLDER = "help/functions";
    private static final Map<String, DocumentRef> index = new HashMap<>();
    private static boolean loaded;

    private DocumentIndex() {
    }

    /**
     * Lists the folder once; later calls do nothing.
     */
    public static synchronized void init(Context context) {
        if (loaded || context == null) {
            return;
        }
        loaded = true;
        try {
            String[] files = context.getAssets().list(FOLDER);
            List<String> names = files == null ? Arrays.asList() : Arrays.asList(files);
            for (String file : names) {
                if (!file.endsWith(".xml")) {
                    continue;
                }
                String name = file.substring(0, file.length() - ".xml".length());
                DocumentRef ref = new DocumentRef(FOLDER + "/" + file, name, null);
                ref.setName(name);
                ref.setHelpFile(file);
                index.put(name, ref);
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Every help page found, in no particular order.
     */
    public static synchronized List<DocumentRef> all() {
        return new ArrayList<>(index.values());
    }

    /**
     * The help page of the named function, or null when there is none.
     */
    public static synchronized DocumentRef find(String name) {
        return index.get(name);
    }
}
