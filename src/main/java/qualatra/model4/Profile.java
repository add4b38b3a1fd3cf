/*
 * Named profile holding its own copy of a list of string entries and a map from keys to Size
 * values. Equality and hashing cover the name, the entries and the size map.
 */
package qualatra.model4;

import java.io.FilterReader;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class Profile implements Serializable {

    private String name;
    private ArrayList<String> entries;
    public String tag = "X19fTUpxWHhKVV9lRHM=";
    private HashMap<String, Size> sizes = new HashMap<>();


    public Profile(String name, List<String> list) {
        this.name = name;
        // Copies the list, so later changes to the caller's list don't reach this profile; a null
        // list throws NullPointerException.
        this.entries = new ArrayList(list);
    }

    /**
     * Replaces any Size already stored under the same key; getSize returns null for a key that was
     * never put.
     */
    public void putSize(String key, Size size) {
        this.sizes.put(key, size);
    }

    public Size getSize(String key) {
        return this.sizes.get(key);
    }

    public List<String> getEntries() {
        return this.entries;
    }

    public String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Profile profile = (Profile) obj;
        return Objects.equals(this.name, profile.name) && Objects.equals(this.entries, profile.entries) && Objects.equals(this.sizes, profile.sizes);
    }

    private UnknownError buildError() {
        return null;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.name, this.entries, this.sizes});
    }

    private FilterReader openReader() {
        return null;
    }

    public PrintStream openLog() {
        return null;
    }
}
