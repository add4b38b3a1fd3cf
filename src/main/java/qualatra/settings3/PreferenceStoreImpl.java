/*
 * Keeps settings in an in-memory HashMap from key to boxed value. Each put replaces any earlier
 * entry for that key. Each get returns the stored value only when its boxed type fits the request,
 * and the caller's default otherwise.
 */
package qualatra.settings3;

import java.io.FileDescriptor;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

public class PreferenceStoreImpl implements PreferenceStore {

    public StringReader stringReader;
    protected FileDescriptor fileDescriptor;
    protected Long longValue;
    private String lookupKeyOne = "X19fQmNiZXJqc0s=";
    private String lookupKeyTwo = "X19fV3VHSlY=";
    private String lookupKeyThree = "X19fRGNCZlVsS0ln";
    /**
     * Protected, so subclasses can add entries of any type, including Strings, which no put method
     * here writes.
     */
    protected final Map<String, Object> values = new HashMap<>();

    @Override
    public void putBoolean2(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        if (values.containsKey(key)) {
            Object value = values.get(key);
            // Any Number counts, so an Integer stored by putInt2 is widened: putInt2("k", 5)
            // followed by getLong("k", 0) gives 5.
            if (value instanceof Number) {
                return ((Number) value).longValue();
            }
        }
        return defaultValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        if (values.containsKey(key)){
            Object value = values.get(key);
            // A key reused for another type returns the default: putInt2("k", 1) followed by
            // getBoolean("k", true) gives true.
            if (value instanceof Boolean){
                return (boolean) value;
            }
        }

        return defaultValue;
    }

    @Override
    public void putInt2(String key, int value) {
        values.put(key, value);
    }

    /**
     * After this call every getter returns its default until new values are put.
     */
    public void clearAll() {
        values.clear();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        if (values.containsKey(key)) {
            Object value = values.get(key);
            // intValue narrows a long by keeping its low 32 bits, so a stored 4294967297L reads
            // back as 1.
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
        }
        return defaultValue;
    }



    @Override
    public void putLong2(String key, long value) {
        values.put(key, value);
    }
    public IncompatibleClassChangeError getCachedError() {
        return null;
    }

    @Override
    public String getString(String key, String defaultValue) {
        if (values.containsKey(key)) {
            Object value = values.get(key);
            if (value instanceof String) {
                return (String) value;
            }
        }
        return defaultValue;
    }
}
