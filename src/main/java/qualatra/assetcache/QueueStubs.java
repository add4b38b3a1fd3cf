package qualatra.assetcache;

import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.SequenceInputStream;
import java.nio.BufferUnderflowException;
import java.security.Permission;
import java.security.Permissions;
import java.text.BreakIterator;
import java.text.FieldPosition;
import java.time.DayOfWeek;
import java.util.AbstractQueue;

/**
 * Holds fields and three text values; every method returns null.
 */
public class QueueStubs {
    static StringIndexOutOfBoundsException indexFault;
    private Compiler compiler;
    private FieldPosition fieldPosition;
    public DayOfWeek dayOfWeek;
    protected Iterable entries;

    transient BreakIterator breakIter;
    transient Permission permission;
    transient Permissions permissionSet;

    /**
     * Private and always null.
     */
    private BufferUnderflowException bufferUnderflowStub() {
        return null;
    }

    private NoSuchMethodException noSuchMethodStub() {
        return null;
    }

    /**
     * Static; returns null instead of a queue.
     */
    public static AbstractQueue abstractQueueStub() {
        return null;
    }

    /**
     * The Long argument is not read; the result is always null.
     */
    public static PipedInputStream pipedStreamOf(Long l) {
        return null;
    }

    public Iterable entriesStub() {
        return null;
    }

    public ArithmeticException arithmeticStub() {
        return null;
    }

    /**
     * Synchronized on the instance, yet only returns null.
     */
    public synchronized ObjectStreamField objectFieldStub(SequenceInputStream sequenceInputStream, OptionalDataException optionalDataException) {
        return null;
    }
    /**
     * Three public text fields set at construction and not read in this class.
     */
    public String encodedText = "X19fdUpjeFhIRw==";
    public String secondEncodedText = "X19fVWRfRmhVYW1L";
    public String thirdEncodedText = "X19fR1RWR2Vrb0NlZkc=";

}
