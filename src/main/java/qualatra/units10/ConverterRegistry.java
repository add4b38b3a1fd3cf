/*
 * Declares an abstract, package-private holder of fields with two methods, findFault and buffer,
 * that return null and read no state.
 */
package qualatra.units10;

import java.io.File;
import java.io.FileReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.time.Month;

abstract class ConverterRegistry {
    public String labelText = "X19fdmxGSFBrRFhXRXVYTw==";
    private String keyLabel = "X19fT0FZcnhFTkZicUw=";
    public ObjectOutputStream output;
    volatile Number count;

    protected RuntimeException runtimeFault;
    private Process process;

    public NullPointerException findFault() {
        return null;
    }

    /**
     * Static, so this value, lastId and cacheFile are shared by every instance and subclass rather
     * than held per object.
     */
    static Month cachedMonth;
    volatile ObjectStreamField streamField;
    public InstantiationError instFault;
    public FileReader reader;

    public StringBuffer buffer() {
        return null;
    }

    private NullPointerException nullFault;
    volatile NoSuchMethodError methodFault;
    private Comparable sortKey;
    static Long lastId;

    public ConverterRegistry() {
    }

    static File cacheFile;
}
