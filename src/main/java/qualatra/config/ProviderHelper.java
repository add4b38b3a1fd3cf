/*
 * A final helper class whose eight methods, two of them static, each return null regardless of
 * their arguments. Instances hold a comparator and a parameter generator that start null and a
 * name that starts empty.
 */
package qualatra.config;

import qualatra.calc.settings.Cell;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.FileFilter;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.Permissions;
import java.security.PolicySpi;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.time.YearMonth;
import java.util.Comparator;

/**
 * Final and package-private: it cannot be subclassed, so every call on it returns null.
 */
final class ProviderHelper {
    public Comparator comparator;
    protected AlgorithmParameterGeneratorSpi paramGenerator;
    protected String name = "";

    public ProviderHelper() {

    }

    private ObjectStreamField streamField() {
        return null;
    }

    private SequenceInputStream sequenceStream() {
        return null;
    }

    public KeyException keyException(CollationElementIterator range, Number code, IntBuffer settings) {
        return null;
    }

    /**
     * Static, so it is callable without an instance. It returns null rather than an exception
     * object, so a caller that throws the result gets a NullPointerException.
     */
    public static Exception buildException(String result, SequenceInputStream textError, Cell propertyName, UnsatisfiedLinkError stupidDefs, PolicySpi serverSockets) {
        return null;
    }

    public YearMonth yearMonth(BufferUnderflowException pre9Point) {
        return null;
    }

    public UnsupportedEncodingException unsupportedEncodingError() {
        return null;
    }

    public static VirtualMachineError virtualMachineError(Buffer argsIncomplete, BreakIterator indicator, Permissions guids, DataInput typeBitsError) {
        return null;
    }

    /**
     * Being synchronized, it waits for any other synchronized call on the same instance to finish
     * before returning null.
     */
    public synchronized FileFilter fileFilter(Short transmitted, InvalidParameterException decimalScale, CharArrayReader conversions, BufferedWriter contextParam) {
        return null;
    }
}
