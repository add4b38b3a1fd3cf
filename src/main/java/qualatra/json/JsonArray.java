/*
 * Extends ArrayList so an Element2 tree can hold it as an ordinary list, and adds the checked
 * JsonException getters of the JSON layer. Values stay in tree form: an added JsonObject is stored
 * as its Element2, and getObject wraps an Element2 back into a JsonObject. Parsing and printing
 * use JsonObject's converters.
 */
package qualatra.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of JSON values (strings, numbers, booleans, Element2 nodes, lists) as held in an Element2
 * tree, with JSON-style typed getters.
 */
public class JsonArray extends ArrayList<Object> {

    public JsonArray() {
    }

    public JsonArray(Collection<?> values) {
        // Goes through add instead of passing values to super, so each JsonObject is unwrapped on
        // the way in.
        super(values.size());
        for (Object value : values) {
            add(value);
        }
    }

    public JsonArray(String text) throws JsonException {
        try {
            Object value = new JSONTokener(text).nextValue();
            if (!(value instanceof JSONArray)) {
                throw new JsonException("Not a JSON array");
            }
            addAll((List<?>) JsonObject.fromJsonValue(value));
        } catch (JSONException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    /**
     * Adds the value; a JsonObject is stored as the tree it wraps.
     */
    @Override
    public boolean add(Object value) {
        return super.add(value instanceof JsonObject ? ((JsonObject) value).getElement() : value);
    }

    public int length() {
        return size();
    }

    public JsonObject getObject(int index) throws JsonException {
        Object value = get(index);
        if (value instanceof Element2) {
            return new JsonObject((Element2) value);
        }
        throw new JsonException("Value at " + index + " is no JSON object");
    }

    public String getString(int index) throws JsonException {
        Object value = get(index);
        // Only null is refused; other values come back as text, e.g. the number 3 as "3".
        if (value == null) {
            throw new JsonException("Value at " + index + " is null");
        }
        return String.valueOf(value);
    }

    public double getDouble(int index) throws JsonException {
        Object value = get(index);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            // A string such as "2.5" is parsed here; a null has become the text "null" and fails.
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new JsonException("Value at " + index + " is no number", e);
        }
    }

    public int getInt(int index) throws JsonException {
        // Truncates toward zero: 2.9 gives 2, -2.9 gives -2.
        return (int) getDouble(index);
    }

    public List<Object> toList() {
        // A shallow copy: later adds and removes here don't show in it, but nested nodes are
        // shared.
        return new ArrayList<>(this);
    }

    @Override
    public String toString() {
        return JsonObject.toJsonValue(this).toString();
    }
}
