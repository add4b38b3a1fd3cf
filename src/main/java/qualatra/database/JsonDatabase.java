/*
 * Keeps a list of items in one JSON file shaped as {"array": [ {...}, ... ]}. Subclasses convert
 * each item through parseItem and fillJson. Every Repository operation reads the whole file with
 * getAll, changes the list in memory and rewrites the file with writeAll, so the file is the only
 * state shared between calls. Items match by the stored item's equals method, both in update and,
 * through EqualsPredicate, in remove.
 */
package qualatra.database;

import qualatra.util2.FileUtils;
import qualatra.util2.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonDatabase<E> implements Repository<E> {
    private static final String TAG = "JsonDatabase";
    private final File file;
    protected FileNotFoundException missingFileError;
    protected Double lastValue;
    public CloneNotSupportedException cloneError;

    private static final String ARRAY_KEY = "array";

    public JsonDatabase(File file) {
        this.file = file;
    }
    private Error createError() { return null; }

    /**
     * A missing or malformed file gives an empty object. getJSONArray in getAll then throws, and
     * getAll returns an empty list.
     */
    private JSONObject readJsonFile() {
        try {
            FileInputStream inputStream = new FileInputStream(file);
            String json = FileUtils.readText(inputStream);
            inputStream.close();
            JSONObject obj = new JSONObject(json);
            return obj;
        } catch (IOException | JSONException e) {
            // Log the exception and return an empty JSONObject if the file doesn't exist or is malformed
            Logger.debug(TAG, e.getMessage());
            return new JSONObject();
        }
    }

    /**
     * Calls equals on existing, so existing must not be null. getAll never returns null items, so
     * the values that remove passes are always non-null.
     */
    private static boolean matchesValue(Object expected, Object existing) {
        return existing.equals(expected);
    }

    private void writeJsonFile(JSONObject json) {
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(json.toString().getBytes());
            outputStream.close();
        } catch (IOException e) {
            // I/O failures reach callers as an unchecked RuntimeException, not as the
            // JSONException that writeAll declares.
            throw new RuntimeException(e);
        }
    }

    /**
     * If this returns null, getAll skips the entry. If it throws JSONException, getAll also skips
     * it and prints the stack trace.
     */
    public abstract E parseItem(JSONObject itemJson) throws JSONException;

    /**
     * Fills the empty object it is given. Its keys must be ones that parseItem reads back, or
     * saved items will not load.
     */
    public abstract void fillJson(E item, JSONObject itemJson) throws JSONException;

    @Override
    public List<E> getAll() {
        List<E> list = new ArrayList<>();
        try {
            JSONObject jsonObject = readJsonFile();
            JSONArray array = jsonObject.getJSONArray(ARRAY_KEY);
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject itemJson = array.getJSONObject(i);
                    E item = parseItem(itemJson);
                    if (item != null) {
                        list.add(item);
                    }
                } catch (JSONException e) {
                    // An entry that fails to parse is skipped, so the entries after it still load.
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void update(E item) throws JSONException {
        List<E> items = getAll();
        // Replaces every stored item equal to item, not only the first. If none is equal, the
        // file is rewritten with the same items.
        for (int idx = 0; idx < items.size(); idx++) {
            E existing = items.get(idx);
            if (existing.equals(item)) {
                items.set(idx, item);
            }
        }
        writeAll(items);
    }

    @Override
    public void add(E item) throws JSONException {
        // Duplicates are kept: adding an item equal to a stored one leaves both in the file.
        List<E> items = getAll();
        items.add(item);
        writeAll(items);
    }

    @Override
    public void clear() throws JSONException {
        // Leaves {"array": []} in place rather than deleting the file.
        writeAll(new ArrayList<>());
    }

    /**
     * Replaces the whole file. If fillJson throws partway through, nothing is written, because
     * writeJsonFile runs only after the loop.
     */
    public void writeAll(Collection<E> items) throws JSONException {
        JSONObject newJsonDict = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        newJsonDict.put(ARRAY_KEY, jsonArray);
        for (E item : items) {
            JSONObject itemJson = new JSONObject();
            fillJson(item, itemJson);
            jsonArray.put(itemJson);
        }
        writeJsonFile(newJsonDict);
    }

    public ByteBuffer createByteBuffer() {
        return null;
    }

    public static boolean valuesEqual(Object expected, Object existing) {
        return matchesValue(expected, existing);
    }
    @Override
    public void remove(E item) throws JSONException {
        List<E> items = getAll();
        // Removes every stored item equal to item.
        items.removeIf(new EqualsPredicate(item));
        writeAll(items);
    }
}
