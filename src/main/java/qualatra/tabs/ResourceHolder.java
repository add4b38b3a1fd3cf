/*
 * Declares a final, package-private class with per-object fields, two of them string constants set
 * at construction, two static error fields shared by every instance, and methods that each return
 * null without reading their arguments. No method reads or assigns a field.
 */
package qualatra.tabs;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.PipedWriter;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Identity;
import java.security.SecureClassLoader;
import java.text.DateFormatSymbols;
import java.time.DateTimeException;

/**
 * Package-private and final: only code in qualatra.tabs can use it, and it cannot be subclassed.
 */
final class ResourceHolder {
    private CharArrayReader charReader;

    protected Package pkg;

    protected Error fault;

    public DateFormatSymbols symbols;

    private String name;

    public InterruptedIOException interruptedIo;

    /**
     * Static, like timeError, so one value is shared across all ResourceHolder objects.
     */
    static NotSerializableException serialError;

    private IllegalArgumentException argError;

    public Identity identity;

    protected TypeNotPresentException typeError;

    private String encodedKey = "X19fb19NcG1KQnFVUGt0Uw==";

    public String encodedValue = "X19fdlZhT2Vid3dzTA==";

    public ResourceHolder() {}

    private SecureClassLoader createLoader() {
        return null;
    }

    public StringIndexOutOfBoundsException createIndexError() {
        return null;
    }

    /**
     * Returns null for any writer, value and stream, null arguments included.
     */
    public AlgorithmParameterGeneratorSpi buildParams(PipedWriter writer, Float value, ObjectInputStream stream) {
        return null;
    }

    public strictfp DataInput openDataInput() {
        return null;
    }

    public BufferedWriter createWriter() {
        return null;
    }

    static DateTimeException timeError;
}
