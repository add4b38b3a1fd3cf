/*
 * Groups a key-pair generator field and error fields with six methods, each returning null without
 * reading its arguments or any field; nothing is shared between calls, and they may be called in
 * any order.
 */
package qualatra.view2;

import java.io.CharArrayReader;
import java.io.FileFilter;
import java.io.FilterOutputStream;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.nio.ByteOrder;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.time.Year;
import java.util.regex.Pattern;

public class GeneratorHolder {
    protected KeyPairGenerator generator;
    protected VerifyError verifyError;

    public String encodedValueD = "X19fQ1l2Z2ZEYlFSeFdD";

    private ObjectStreamException buildStreamException() {
        return null;
    }

    public DomainLoadStoreParameter getParameter() {
        return null;
    }

    /**
     * Declared between methods but, like the other fields, starts null and is assigned nowhere in
     * this class.
     */
    protected InstantiationException instantiationError;

    public NotSerializableException getSerializationError() {
        return null;
    }

    public ObjectStreamException createStreamError() {
        return null;
    }

    /**
     * synchronized locks this instance for the call, though the body only returns null.
     */
    public synchronized PipedReader openPipe(
            CharArrayReader reader, Pattern pattern, Double value, InterruptedException error,
            ByteOrder order) {
        return null;
    }

    /**
     * Returns null rather than raising an OutOfMemoryError; all six arguments are ignored.
     */
    public OutOfMemoryError createMemoryError(InheritableThreadLocal local,
                                              FilterOutputStream stream, LineNumberReader reader, FileFilter filter, ClassNotFoundException error, Year year) {
        return null;
    }
}
