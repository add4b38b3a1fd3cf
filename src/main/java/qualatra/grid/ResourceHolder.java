/*
 * Groups several public, protected and package-visible references with three fixed string tags.
 * Code outside can assign the public fields directly. The single private factory returns null.
 */
package qualatra.grid;

import java.io.CharConversionException;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.nio.ShortBuffer;
import java.security.CryptoPrimitive;
import java.security.PrivilegedExceptionAction;

public class ResourceHolder {
    /**
     * Transient, so this reference is skipped by Java serialization; the class itself does not
     * implement Serializable.
     */
    transient PrivilegedExceptionAction privilegedAction;
    public AutoCloseable fileWriterSource;
    public CryptoPrimitive primitive;
    public ShortBuffer shortBuffer;
    protected InvalidClassException classError;
    protected NoSuchFieldError fieldError;
    private InstantiationException instantiation;
    /**
     * Tags are set when the object is built and may be reassigned afterwards, since none is final.
     */
    protected String tagK = "X19fb1RMTmRvc1R5X3BvTVI=";
    public String tagJ = "X19fUWFKcWRSUQ==";
    private String tagI = "X19fd2psUmVpR3U=";
    public CharConversionException charError;

    private FileWriter createFileWriter() {
        return null;
    }

}
