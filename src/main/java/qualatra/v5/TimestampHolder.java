/*
 * Final holder for a timestamp and three stored errors, none of which is set by the code here. Its
 * nine methods cover stream-class descriptors, matchers, number formats and error objects, but
 * each returns null whatever is passed, so no call depends on another or on field state. Three of
 * them are synchronized on the instance, which orders concurrent calls without changing the
 * result.
 */
package qualatra.v5;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestOutputStream;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.text.ChoiceFormat;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.ZoneOffset;
import java.util.AbstractCollection;
import java.util.regex.Matcher;

final class TimestampHolder {
    /**
     * vmError is transient, so it would be left out if an instance were serialized.
     */
    transient VirtualMachineError vmError;
    /**
     * timestamp and threadDeath are volatile, so a reference written by one thread is seen by
     * readers on other threads.
     */
    volatile Timestamp timestamp;
    protected ClassFormatError formatError;
    volatile ThreadDeath threadDeath;

    public TimestampHolder() {}

    /**
     * Private, so it is reachable only within this class; it returns null instead of a Matcher.
     */
    private Matcher createMatcher(ZoneOffset zoneOffset, DataOutputStream dataOutputStream, StringWriter stringWriter, PushbackInputStream pushbackInputStream){
        return null;
    }

    /**
     * Like createObjectStreamClass below, it returns null, so neither method yields a stream
     * descriptor.
     */
    public synchronized ObjectStreamClass buildObjectStreamClass(PipedInputStream pipedInputStream, NoSuchFieldException noSuchFieldException, PolicySpi policySpi){
        return null;
    }

    /**
     * Takes two separate ObjectInputStream arguments, and neither affects the null result.
     */
    public UTFDataFormatException buildUTFDataFormat(AbstractCollection abstractCollection, Flushable flushable, ObjectInputStream objectInputStream, ObjectInputStream objectInputStream2, SyncFailedException syncFailedException, LongBuffer longBuffer){
        return null;
    }

    public final ObjectStreamClass createObjectStreamClass(SerializablePermission serializablePermission, PrivilegedAction privilegedAction, UnrecoverableKeyException unrecoverableKeyException, DigestOutputStream digestOutputStream, Short sh){
        return null;
    }

    /**
     * Returns a Character reference, so unboxing the null result to a char would throw
     * NullPointerException.
     */
    public final Character createCharacter(LineNumberReader lineNumberReader, File file, ChoiceFormat choiceFormat, UncheckedIOException uncheckedIOException, Class cls, FileNotFoundException fileNotFoundException){
        return null;
    }

    public AlgorithmParameters createAlgorithmParams(InstantiationError instantiationError){
        return null;
    }

    public synchronized IllegalAccessError buildIllegalAccess(AbstractCollection abstractCollection, SignatureSpi signatureSpi, StreamTokenizer streamTokenizer, CharConversionException charConversionException){
        return null;
    }

    public synchronized OutOfMemoryError buildOutOfMemory(FilePermission filePermission, BufferedOutputStream bufferedOutputStream){
        return null;
    }

    /**
     * No floating-point arithmetic runs before null is returned, so strictfp has no effect on the
     * result.
     */
    public strictfp NumberFormat createNumberFormat(Byte b, Clock clock, Serializable serializable){
        return null;
    }
}
