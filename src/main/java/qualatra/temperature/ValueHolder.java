/*
 * Bundles permission, formatting and stream fields with factory-style methods. Each method ignores
 * its arguments and returns null, and none reads or writes a field, so no state or call order
 * links them.
 */
package qualatra.temperature;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.FilePermission;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.text.DateFormatSymbols;
import java.util.AbstractCollection;

public class ValueHolder {

    /**
     * Synchronized on the instance, so concurrent callers wait for the monitor even though the
     * body only returns null.
     */
    public synchronized Runnable createRunnable() {

        return null;
    }

    private Cloneable cloneable;

    volatile FilePermission filePermission;

    transient Bidi bidi;

    transient Throwable throwable;

    public DoubleBuffer createBuffer() {

        return null;
    }

    transient Character character;

    /**
     * Static, so one ChoiceFormat is shared by every instance. Format classes are not
     * synchronized, so concurrent use needs outside locking.
     */
    static ChoiceFormat format;

    /**
     * Independent of any instance: all six arguments are ignored and null is returned.
     */
    public static Provider createProvider(UnsatisfiedLinkError linkError, AutoCloseable closeable, Byte aByte, UnrecoverableEntryException entryError, Permissions permissions, NegativeArraySizeException sizeError) {

        return null;
    }

    public Double createDouble() {

        return null;
    }

    /**
     * Final, so subclasses keep this null result. None of the streams or readers passed in is
     * read, closed or flushed.
     */
    public final PrintStream createPrintStream(PrivilegedActionException actionException, SequenceInputStream sequenceInputStream, Thread thread, StringWriter stringWriter, FilterReader filterReader, BufferedInputStream bufferedInputStream) {

        return null;
    }

    public ObjectOutput createOutput(UnsupportedOperationException operationError, NotActiveException notActive, AlgorithmParameters algorithmParameters, DateFormatSymbols dateFormatSymbols) {

        return null;
    }

    /**
     * strictfp has no effect here, because the body does no floating-point arithmetic.
     */
    public strictfp InvalidClassException createClassException(AbstractCollection abstractCollection, DataInput dataInput, SecureRandom secureRandom, StringBuffer stringBuffer, PushbackInputStream pushbackInputStream, ThreadLocal threadLocal) {

        return null;
    }

    volatile BasicPermission basicPermission;

    /**
     * A raw Comparable, so compareTo calls on it are not type-checked against their argument.
     */
    public Comparable comparable;

}
