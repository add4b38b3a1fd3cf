/*
 * Package-private final class that keeps date-related fields, three fixed label strings and
 * methods that return null without using their inputs. Its volatile fields would make any write
 * visible to other threads, but nothing here writes them after construction.
 */
package qualatra.common;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.DigestOutputStream;
import java.security.Guard;
import java.security.Principal;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.Locale;

final class DateStore {
    /**
     * Volatile, so a write by one thread is seen by later reads in other threads; it starts null.
     */
    volatile LocalDateTime dateTimeRef;
    public TypeNotPresentException typeError;
    /**
     * Private fixed literal that is set at construction and has no setter.
     */
    private String tagPrefix = "X19fdFlld0tFd0ZUS2Q=";
    protected String tagSuffix = "X19fbHFCZ0Rm";
    volatile Guard guardRef;
    /**
     * Marked transient, so Java serialization skips it; it starts null.
     */
    transient VirtualMachineError vmError;
    public String tagName = "X19fTWNtd3ZOVXFvSw==";


    private ByteArrayOutputStream buildStream(ReadOnlyBufferException error, Externalizable externalizable, AuthProvider provider) {
        return null;
    }

    public SequenceInputStream sequenceStream() {
        return null;
    }

    /**
     * None of the five arguments is read, and the result is null.
     */
    public Math mathFor(Clock clock, ZonedDateTime time, Float floatValue, AlgorithmConstraints constraints, Locale locale) {
        return null;
    }

    /**
     * Strictfp has no effect without floating-point work; the six arguments are ignored and null
     * is returned.
     */
    public strictfp SimpleDateFormat dateFormatFor(AlgorithmConstraints constraints, BufferedOutputStream stream, DigestOutputStream stream1, NoSuchFieldException error, EOFException error2, Principal principal) {
        return null;
    }

    /**
     * Private; it returns null rather than true or false, so a caller unboxing the result would
     * fail.
     */
    private Boolean booleanFor(Number number, Process process) {
        return null;
    }

    public PrintWriter printWriterRef() {
        return null;
    }

    public DateStore() {
    }
}
