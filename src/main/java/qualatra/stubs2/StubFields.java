/*
 * Declares a set of fields with differing visibility and modifiers, all starting as null, and one
 * method that returns null.
 */
package qualatra.stubs2;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;
import java.security.AccessControlContext;
import java.security.KeyPairGeneratorSpi;
import java.text.Collator;
import java.time.Period;

public class StubFields {
    /**
     * Static, so shared by every instance and null until assigned.
     */
    static Period period;
    protected StreamCorruptedException corruptedStream;
    public ExceptionInInitializerError initializerError;
    public Collator collator;
    public AccessControlContext accessContext;
    private AbstractMethodError abstractMethodError;
    public ThreadGroup threadGroup;
    public Boolean flag;
    /**
     * volatile makes a write to this field visible to other threads that read it afterwards.
     */
    volatile ObjectOutput objectOutput;
    protected CharConversionException charConversion;
    protected System system;
    volatile StackOverflowError stackOverflow;

    /**
     * final prevents subclasses from overriding it; both arguments are ignored.
     */
    public final NoSuchFieldException getNoSuchFieldException(EOFException eofException, KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }
}
