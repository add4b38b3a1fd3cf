/*
 * Keeps user functions in a CopyOnWriteArrayList that is filled from a JSON file on first access
 * and written back only when save is called. getAll does the loading, and every other operation
 * except clear calls ensureLoaded first, so it works on the file's contents rather than on null.
 * The file holds an object whose "functions" array has one object per entry. Read and write
 * failures are caught and logged, so a failed load keeps what was parsed before the error.
 */
package qualatra.function;

import android.content.Context;

import qualatra.assets.AssetPath;
import qualatra.container.KeymapCollection;
import qualatra.reporting.ErrorReporter;
import qualatra.util5.FileUtils;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.plugin.PluginEntry;
import qualatra.text3.strings.StringConstants;
import qualatra.util2.Logger;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import zenvalor.brigde.ContextProvider;

public class UserFunctionStore implements FunctionRepository {
    private static final AssetPath logTag = new AssetPath(new byte[]{79, 120, 65, 69, 72, 105, 85, 98, 68, 81,
            73, 89, 67, 103, 69, 78, 76, 65, 48, 78, 68, 119, 81, 69, 72, 103, 61, 61, 10});

    protected java.lang.Appendable writer;

    private static UserFunctionStore instance;

    /**
     * Null until the first load. clear replaces it with an empty list without reading the file, so
     * a later getAll returns that empty list instead of the stored entries.
     */
    private CopyOnWriteArrayList<PluginEntry> functions = null;

    private void ensureLoaded() {
        if (functions == null) {
            getAll();
        }
    }

    protected java.lang.String storageKey = "X19fSFNxaG9ZeVU=";

    /**
     * The second null check, made inside the class lock, keeps two threads that both saw null from
     * each building an instance.
     */
    public static UserFunctionStore getInstance() {
        if (instance == null) {
            synchronized (UserFunctionStore.class) {
                if (instance == null) {
                    instance = new UserFunctionStore(ContextProvider.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Appends to out without clearing it; each array element is turned back into a JSON string for
     * the PluginEntry constructor.
     */
    public static void parseFunctions(JsonObject jsonObject, List<PluginEntry> out) throws JsonException {
        final JsonArray functions = jsonObject.getArray("functions");
        for (int ix = 0; ix < functions.length(); ix++) {
            final JsonObject jsonRoot = functions.getObject(ix);
            final String json = jsonRoot.toString();
            out.add(new PluginEntry(json));
        }
    }

    /**
     * Errors from building or writing the JSON are logged and reported here, so save gives its
     * caller no sign of failure.
     */
    private void saveTo(File file, List<PluginEntry> functions) {
        try {
            JsonObject jsonObject = new JsonObject();
            writeFunctions(jsonObject, functions);
            String json = jsonObject.toIndentedString(0);
            FileUtils.writeText(file, json, StandardCharsets.UTF_8);

        } catch (Exception e) {
            Logger.errorWithThrowableLazy(logTag, "saveTo file failed", e);
            Logger.traceThrowable(e);
            ErrorReporter.report(e);
        }
    }

    public static void writeFunctions(JsonObject jsonObject, List<PluginEntry> functions) throws JsonException {
        JsonArray jsonArray = new JsonArray();
        // An entry whose writeTo throws is left out while the rest are still written, so one bad
        // entry loses only itself.
        for (PluginEntry function : functions) {
            try {
                JsonObject o = new JsonObject();
                function.writeTo(o);
                jsonArray.add(o);
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }
        jsonObject.put("functions", jsonArray);
    }

    private final File file;

    private UserFunctionStore(Context context) {
        File directory = context.getFilesDir();
        this.file = new File(directory, "userFunction.json");
    }
    public java.lang.IncompatibleClassChangeError emptyError() {
        return null;
    }

    public java.lang.Byte emptyByte() {
        return null;
    }

    public UserFunctionStore(File file) {
        this.file = file;
    }

    @Override
    public synchronized void save() {
        // Loading first makes a save before any read write the file's own entries back instead of
        // failing on a null list. The ArrayList gives saveTo a list apart from the live one.
        ensureLoaded();
        List<PluginEntry> functions = new ArrayList<PluginEntry>(new KeymapCollection(this.functions));
        saveTo(file, functions);
    }

    @Override
    public synchronized List<PluginEntry> getAll() {
        if (this.functions == null) {
            List<PluginEntry> functions = new ArrayList<>();

            try {
                final String storageValue = FileUtils.readTextUtf8(file);
                final JsonObject json = new JsonObject(storageValue);
                parseFunctions(json, functions);
            } catch (Exception e) {
                // A missing file or invalid JSON ends up here and is only logged at debug level;
                // entries parsed before the failure are kept.
                Logger.debugLazy(logTag, e.getMessage());
            }
            // Seed an example function when nothing was stored
            if (functions.isEmpty()
                    && !Logger.debugEnabled) {
                // The seed is skipped while Logger.debugEnabled is set, and it exists only in
                // memory until save writes it.
                functions.add(
                        new PluginEntry(
                                "Hypot",
                                Arrays.asList("x", "y"),
                                "Sqrt(x^2 + y^2)",
                                "Hypot is a mathematical function defined to calculate the length of the hypotenuse of a right-angle triangle."
                        )
                );
            }
            this.functions = new CopyOnWriteArrayList<>(functions);
        }
        // Returns the field, not the local list or a copy, so changes a caller makes through it
        // change the store.
        return functions;
    }

    @Override
    public void update(PluginEntry function) {
        ensureLoaded();
        for (int i = 0; i < functions.size(); i++) {
            // Replaces only the first entry with an equal id and does nothing when none matches;
            // every stored entry must have a non-null id for this loop.
            if (functions.get(i).getId().equals(function.getId())) {
                functions.set(i, function);
                return;
            }
        }
    }

    @Override
    public void clear() {
        this.functions = new CopyOnWriteArrayList<>();
    }

    @Override
    public void add(PluginEntry function) {
        ensureLoaded();
        functions.add(function);
    }

    @Override
    public void remove(PluginEntry function) {
        ensureLoaded();
        functions.remove(function);

    }

    /** Builds the display signature, e.g. name(arg1, arg2). */
    public static String formatSignature(PluginEntry item) {
        // For name Hypot with parameters x and y this builds "Hypot(x, y" and then appends
        // SIGNATURE_SUFFIX. The first flag puts ", " only between parameters, so an entry with
        // none gives "Hypot(" plus the suffix.
        StringBuilder result = new StringBuilder();
        result.append(item.getName());
        result.append("(");
        boolean first = true;
        for (final String arg : item.getParameters()) {
            if (!first) {
                result.append(", ");
            }
            result.append(arg);
            first = false;
        }
        result.append(StringConstants.SIGNATURE_SUFFIX);
        return result.toString();
    }

    @Override
    public void addAll(List<PluginEntry> functions) {
        ensureLoaded();
        this.functions.addAll(functions);

    }
}
