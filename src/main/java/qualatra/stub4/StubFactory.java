/*
 * Declares a package-private final class with an empty constructor and methods that each return
 * null without using their parameters. Being final, it cannot be subclassed, so none of these
 * methods can be overridden. The parameter lists mix I/O, NIO, security, text and time types, none
 * of which affect any result.
 */
package qualatra.stub4;

import qualatra.matrix.MatrixPickerDialog;

import java.io.DataInput;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.PipedReader;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.PolicySpi;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormatSymbols;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Period;
import java.time.Year;

final class StubFactory {

    public StubFactory() {
    }

    private CharSequence formatSequence(FileDescriptor descriptor, BigDecimal decimal, DataInput input, KeyFactorySpi spi, FilterReader reader, Float value) {
        return null;
    }

    public Identity resolveIdentity(PolicySpi spi) {
        return null;
    }

    /**
     * synchronized takes the instance lock. Calls to this method, buildString and
     * createKeyPairGenerator on the same object therefore run one at a time.
     */
    public synchronized SequenceInputStream combineStreams(UnrecoverableKeyException keyError, DateTimeException timeError, Comparable comparable, DomainLoadStoreParameter parameter, KeyPairGenerator generator) {
        return null;
    }

    public Appendable createAppendable() {
        return null;
    }

    /**
     * The declared type is Number but the value is null, so a caller that unboxes it gets a
     * NullPointerException.
     */
    public Number computeNumber(Reader reader, ByteBuffer buffer, Period period, BigDecimal decimal, MatrixPickerDialog dialog) {
        return null;
    }

    public DecimalFormatSymbols buildSymbols(SequenceInputStream stream, UncheckedIOException ioError, Runnable runnable, InvalidClassException classError, Writer writer) {
        return null;
    }

    public synchronized StringBuilder buildString(IllegalAccessException accessError, PipedReader reader) {
        return null;
    }

    public synchronized KeyPairGenerator createKeyPairGenerator(ThreadDeath death, Year year, DayOfWeek day, MappedByteBuffer buffer) {
        return null;
    }

    public final Externalizable createExternalizable(BufferUnderflowException underflow, PushbackInputStream stream) {
        return null;
    }
}
