/*
 * Key-value settings contract with puts for booleans, ints and longs, and gets for those plus
 * strings, where each get takes a default value.
 */
package qualatra.settings3;

public interface PreferenceStore {
    /// Put methods
    void putBoolean2(String key, boolean value);
    void putInt2(String key, int value);
    void putLong2(String key, long value);

    /// Get methods
    int getInt(String key, int defaultValue);
    long getLong(String key, long defaultValue);
    String getString(String key, String defaultValue);
    boolean getBoolean(String key, boolean defaultValue);
}
