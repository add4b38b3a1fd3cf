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

/**
 * Keeps all items in one JSON file as an object whose "array" key holds one object per item. Every
 * mutation reads the whole file and rewrites it.
 */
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
     * A missing or malformed file yields an empty object, so getAll then misses the "array" key
     * and returns an empty list.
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
     * Calls equals on existing, so existing must not be null; expected may be.
     */
    private static boolean matchesValue(Object expected, Object existing) {
        return existing.equals(expected);
    }

    private void writeJsonFile(JSONObject json) {
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            // getBytes uses the platform default charset.
            outputStream.write(json.toString().getBytes());
            outputStream.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public abstract E parseItem(JSONObject liItem) throws JSONException;

    public abstract void fillJson(E prof, JSONObject newProfDict) throws JSONException;

    @Override
    public List<E> getAll() {
        List<E> list = new ArrayList<>();
        try {
            JSONObject jsonObject = readJsonFile();
            JSONArray array = jsonObject.getJSONArray(ARRAY_KEY);
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject liItem = array.getJSONObject(i);
                    E prof = parseItem(liItem);
                    // parseItem may return null to skip an entry.
                    if (prof != null) {
                        list.add(prof);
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
    public void update(E prof) throws JSONException {
        List<E> profs = getAll();
        // Replaces every item equal to prof, not only the first. If none is equal, the file is
        // rewritten with the same items.
        for (int idx = 0; idx < profs.size(); idx++) {
            E item = profs.get(idx);
            if (item.equals(prof)) {
                profs.set(idx, prof);
            }
        }
        writeAll(profs);
    }

    @Override
    public void add(E prof) throws JSONException {
        // Appends without looking for an equal item, so duplicates are kept.
        List<E> profs = getAll();
        profs.add(prof);
        writeAll(profs);
    }

    @Override
    public void clear() throws JSONException {
        // Leaves the file holding an object with an empty "array" rather than deleting it.
        writeAll(new ArrayList<>());
    }

    /**
     * The whole object is built before anything is written, so a JSONException from fillJson
     * leaves the file untouched.
     */
    public void writeAll(Collection<E> profs) throws JSONException {
        JSONObject newJsonDict = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        newJsonDict.put(ARRAY_KEY, jsonArray);
        for (E prof : profs) {
            JSONObject newProfDict = new JSONObject();
            fillJson(prof, newProfDict);
            jsonArray.put(newProfDict);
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
    public void remove(E prof) throws JSONException {
        List<E> profs = getAll();
        // Removes every item equal to prof.
        profs.removeIf(new EqualsPredicate(prof));
        writeAll(profs);
    }
}
