/*
 * Gives an Element2 tree the checked JsonException interface of the JSON layer. Strict getters
 * check the key, delegate to Element2 and rethrow its unchecked errors as JsonException; opt
 * getters return a fallback instead. Static helpers convert in both directions between org.json
 * values and tree values: JSON objects become Element2 nodes, arrays become JsonArray lists and
 * JSONObject.NULL becomes null, and enums are written by name.
 */
package qualatra.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * JSON text view of an Element2 tree: parses JSON text into a tree, writes a tree as JSON text, and
 * reads or writes its keys with the checked JsonException. Every JsonObject wraps one Element2;
 * writes go straight to that tree, so a result written through a JsonObject is read back from the
 * same Element2. Parsing and printing use org.json.
 */
public class JsonObject {
    private final Element2 element;

    public JsonObject() {
        this(new Element2());
    }

    public JsonObject(Element2 element) {
        this.element = element;
    }

    /**
     * Only a top-level JSON object is accepted; an array or bare value throws "Not a JSON object".
     */
    public JsonObject(String text) throws JsonException {
        try {
            Object value = new JSONTokener(text).nextValue();
            if (!(value instanceof JSONObject)) {
                throw new JsonException("Not a JSON object");
            }
            this.element = treeOf((JSONObject) value);
        } catch (JSONException | NullPointerException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    /**
     * The tree this object reads and writes.
     */
    public Element2 getElement() {
        return element;
    }

    public JsonObject put(String key, Object value) {
        element.put(key, value);
        return this;
    }

    public boolean has(String key) {
        return element.has(key);
    }

    public boolean isEmpty() {
        return element.isEmpty();
    }

    public void requireKeys(String... keys) throws JsonException {
        for (String key : keys) {
            if (!element.has(key)) {
                throw new JsonException("Missing '" + key + "' in JSONObject");
            }
        }
    }

    public Object get(String key) throws JsonException {
        requireKeys(key);
        // Reads the raw map rather than Element2.get so a nested Element2 can be wrapped here; a
        // key holding null returns null.
        Object value = element.asMap().get(key);
        if (value instanceof Element2) {
            return new JsonObject((Element2) value);
        }
        return value;
    }

    public String getString(String key) throws JsonException {
        // Checking first makes a missing key throw this class's own message; a key holding null
        // returns null instead of failing.
        requireKeys(key);
        try {
            return element.getString(key);
        } catch (RuntimeException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    /**
     * Element2 throws its unchecked JsonFormatException for a missing key or a value that is
     * neither a Number nor a numeric String; the message carries over. A stored "12.7" gives 12.
     */
    public int getInt(String key) throws JsonException {
        try {
            return element.getInt(key);
        } catch (RuntimeException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    public long getLong(String key) throws JsonException {
        try {
            return element.getLong(key);
        } catch (RuntimeException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    public double getDouble(String key) throws JsonException {
        try {
            return element.getDouble(key);
        } catch (RuntimeException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    public boolean getBoolean(String key) throws JsonException {
        try {
            return element.getBoolean(key);
        } catch (RuntimeException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    public JsonObject getJsonObject(String key) throws JsonException {
        try {
            // The result shares the nested tree, so writes through it change this object's data.
            return new JsonObject(element.getObject(key));
        } catch (RuntimeException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    public JsonArray getArray(String key) throws JsonException {
        try {
            List<Object> list = element.getArray(key);
            // A stored JsonArray is returned itself; any other list is copied into a new
            // JsonArray, so writes to that copy don't reach the tree.
            return list instanceof JsonArray ? (JsonArray) list : new JsonArray(list);
        } catch (RuntimeException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    public String optString(String key, String fallback) {
        // Unlike getString, a missing key and a key holding null both yield fallback.
        Object value = element.asMap().get(key);
        return value == null ? fallback : String.valueOf(value);
    }

    public String optString(String key) {
        return optString(key, "");
    }

    public int optInt(String key, int fallback) {
        try {
            // The has check returns fallback for a missing key; a value of the wrong kind, e.g.
            // "abc", throws inside Element2 and lands in the catch with the same result.
            return element.has(key) ? element.getInt(key) : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public int optInt(String key) {
        return optInt(key, 0);
    }

    public boolean optBoolean(String key, boolean fallback) {
        try {
            return element.has(key) ? element.getBoolean(key) : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public boolean optBoolean(String key) {
        return optBoolean(key, false);
    }

    public Iterator<String> keys() {
        // Iterates a copy of the keys, so the tree can change during iteration, and remove on this
        // iterator leaves the tree alone.
        return new ArrayList<>(element.keySet()).iterator();
    }

    public Set<String> keySet() {
        return element.keySet();
    }

    /**
     * The keys in their order, as an array of strings.
     */
    public JsonArray getNames() {
        return new JsonArray(new ArrayList<Object>(element.keySet()));
    }

    /**
     * A plain copy: nested objects become maps, lists stay lists.
     */
    public Map<String, Object> toMap() {
        return toMapValue(element);
    }

    @Override
    public String toString() {
        return toJson(element).toString();
    }

    public String toIndentedString(int indent) {
        try {
            // If org.json fails to indent, the compact form is returned.
            return toJson(element).toString(indent);
        } catch (JSONException e) {
            return toString();
        }
    }

    @Override
    public boolean equals(Object o) {
        // Compares the trees' maps; map equality ignores key order, so the same entries in another
        // order still count as equal.
        return o instanceof JsonObject && element.equals(((JsonObject) o).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    static Element2 treeOf(JSONObject json) throws JSONException {
        // Each value goes through fromJsonValue, so nested objects and arrays become trees and
        // lists all the way down.
        Element2 result = new Element2();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            result.put(key, fromJsonValue(json.get(key)));
        }
        return result;
    }

    static Object fromJsonValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return treeOf((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JsonArray list = new JsonArray();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(array.get(i)));
            }
            return list;
        }
        // JSONObject.NULL marks a JSON null; it becomes Java null in the tree, and toJsonValue
        // writes it back as NULL.
        if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }

    static JSONObject toJson(Element2 element) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : element.asMap().entrySet()) {
            try {
                json.put(entry.getKey(), toJsonValue(entry.getValue()));
            } catch (JSONException e) {
                // JSONObject.put rejects, for one, NaN and infinite doubles; the failure is
                // rethrown unchecked with the key named, so toString can pass it on.
                throw new IllegalArgumentException("Value of '" + entry.getKey() + "' is no JSON value", e);
            }
        }
        return json;
    }

    static Object toJsonValue(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Element2) {
            return toJson((Element2) value);
        }
        // A JsonObject found in a plain list put as is is written through its tree.
        if (value instanceof JsonObject) {
            return toJson(((JsonObject) value).getElement());
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        // Reading the JSON back yields the name as a String, not the enum.
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }

    private static Map<String, Object> toMapValue(Element2 element) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : element.asMap().entrySet()) {
            Object value = entry.getValue();
            // Only Element2 values held directly under a key become maps; nodes inside lists stay
            // Element2.
            map.put(entry.getKey(), value instanceof Element2 ? toMapValue((Element2) value) : value);
        }
        return map;
    }
}
