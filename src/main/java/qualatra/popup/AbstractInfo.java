/*
 * Abstract base declaring fields and methods over security, text, time and I/O types without
 * behaviour: every method returns null and ignores its parameters, and no field is written inside
 * the class. The synchronized methods still take the instance lock for their brief body, so calls
 * to them on one instance serialize against each other and against any other code synchronized on
 * that object.
 */
package qualatra.popup;

import java.io.CharArrayReader;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.Flushable;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.math.BigDecimal;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signer;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.MonthDay;
import java.time.Period;
import java.util.ArrayList;

abstract class AbstractInfo {
    /**
     * Static field shared by every instance and subclass; null until code elsewhere assigns it.
     */
    static java.security.NoSuchProviderException providerError;

    private CollationElementIterator iterator;
    protected java.io.FilePermission permission;
    protected java.lang.Error error;
    protected java.security.Guard guard;

    /**
     * Compiler here is java.lang.Compiler, since no other type of that name is imported; the
     * method returns null for any arguments.
     */
    public synchronized Compiler compile(AttributedString string, Duration duration, Long aLong, StreamCorruptedException error) {
        return null;
    }

    public synchronized AbstractMethodError buildAbstractError(AccessControlException accessError, AlgorithmParameters params, MonthDay monthDay, ArrayStoreException storeError, ArrayList data, BreakIterator iterator) {
        return null;
    }

    private NotSerializableException buildNotSerializable(ArithmeticException arithmeticError, Cloneable cloneable, SequenceInputStream inputStream, Duration duration, DateTimeException dateError) {
        return null;
    }

    public AlgorithmParametersSpi paramsSpi;
    public synchronized java.security.GuardedObject createGuardedObject(Flushable flushable, CharArrayReader reader, java.security.CodeSigner signer) {
        return null;
    }

    /**
     * final, so subclasses cannot replace this null-returning body; resolveClass below is final in
     * the same way.
     */
    public final FilenameFilter createFilter(IllegalAccessException accessError, NoSuchAlgorithmException algorithmError, InvalidObjectException objectError, java.security.KeyFactory factory) {
        return null;
    }

    protected StringBuffer buffer;
    /**
     * Takes no arguments and opens no file; it returns null.
     */
    public strictfp RandomAccessFile openRandomAccess() {
        return null;
    }

    public Signer readSigner(ArrayStoreException storeError, Readable readable) {
        return null;
    }

    public final Class resolveClass(Period period, BigDecimal decimal, UnsupportedOperationException unsupportedError, ClassCastException castError, FilenameFilter filter, java.security.KeyManagementException managementError) {
        return null;
    }

    /**
     * The System parameter can only ever be null, since System has no accessible constructor.
     */
    private DateTimeException createWriterError(PipedWriter writer, System system, IllegalAccessException accessError, OutOfMemoryError memoryError) {
        return null;
    }

    /**
     * Explicit no-argument constructor with an empty body; subclass constructors chain to it
     * implicitly.
     */
    public AbstractInfo() {
    }

}
