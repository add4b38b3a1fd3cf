package qualatra.json;

import qualatra.json2.JsonFormatException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The data tree every token, result and history entry is written to and read from: an ordered map
 * of keys to strings, numbers, booleans, nested Element2 nodes and lists of such values. Lookups of a
 * missing key or of a value of the wrong kind throw the unchecked JsonFormatException. JsonObject
 * turns a tree into JSON text and back.
 */
public class Element2 {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public Element2() {
    }

    /**
     * Stores the value under the key, replacing any earlier one. A JsonObject is stored as the tree
     * it wraps.
     */
    public Element2 put(String key, Object value) {
        if (value instanceof JsonObject) {
            value = ((JsonObject) value).getElement();
        }
        values.put(key, value);
        return this;
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    /**
     * Throws a JsonFormatException naming the first key that is missing.
     */
    public void requireKeys(String... keys) {
        for (String key : keys) {
            if (!values.containsKey(key)) {
                throw new JsonFormatException(this, key);
            }
        }
    }

    public Object get(String key) {
        requireKeys(key);
        return values.get(key);
    }

    /**
     * Null when the key is missing or holds null.
     */
    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public int getInt(String key) {
        return toNumber(key).intValue();
    }

    public long getLong(String key) {
        return toNumber(key).longValue();
    }

    public double getDouble(String key) {
        return toNumber(key).doubleValue();
    }

    public boolean getBoolean(String key) {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if ("true".equals(value) || "false".equals(value)) {
            return Boolean.parseBoolean((String) value);
        }
        throw new JsonFormatException(this, key);
    }

    public Element2 getObject(String key) {
        Object value = get(key);
        if (value instanceof Element2) {
            return (Element2) value;
        }
        throw new JsonFormatException(this, key);
    }

    /**
     * The stored list itself (a JsonArray or any other list put under the key).
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getArray(String key) {
        Object value = get(key);
        if (value instanceof List) {
            return (List<T>) value;
        }
        if (value instanceof Collection) {
            return new ArrayList<>((Collection<T>) value);
        }
        throw new JsonFormatException(this, key);
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public int size() {
        return values.size();
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public Object remove(String key) {
        return values.remove(key);
    }

    Map<String, Object> asMap() {
        return values;
    }

    private Number toNumber(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return new BigDecimal((String) value);
            } catch (NumberFormatException e) {
                throw new JsonFormatException(this, key);
            }
        }
        throw new JsonFormatException(this, key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Element2 && values.equals(((Element2) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return new JsonObject(this).toString();
    }
}
