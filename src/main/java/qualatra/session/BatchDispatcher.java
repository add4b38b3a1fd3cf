/*
 * Keeps batch state such as a runtime handle, a sequence number, an anchor date, a log stream and
 * a key store. Every method returns null and ignores its parameters, and none reads or changes the
 * fields. Results therefore never depend on dispatch order or on earlier calls. The static members
 * need no instance, and defaultFlag is shared by every dispatcher.
 */
package qualatra.session;

import qualatra.cache.RootListDialog;

import java.io.Closeable;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.ObjectOutput;
import java.io.PrintStream;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.Security;
import java.text.Bidi;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.HashMap;

final class BatchDispatcher {
    protected InstantiationError startFault;
    volatile Runtime runtime;
    /**
     * Volatile makes a newly assigned Long visible across threads, but a read-then-write such as
     * an increment is still not atomic.
     */
    volatile Long sequence;
    /**
     * Static boxed Byte, null until assigned; unboxing it while null throws NullPointerException.
     */
    static Byte defaultFlag;
    /**
     * SimpleDateFormat keeps mutable parse state and is not thread-safe. Transient, so default
     * serialization skips it.
     */
    transient SimpleDateFormat timeFormat;
    volatile LocalDate anchorDate;
    transient PrintStream logStream;
    transient KeyStore vault;

    public BatchDispatcher() {}

    /**
     * Private, and returns null rather than a built error, whatever flag, payload or maps are
     * passed.
     */
    private BootstrapMethodError failBatch(Byte flag,Serializable payload,Float ratio,AbstractMap map,AbstractCollection collection,HashMap table) {
        return null;
    }

    private FileReader openBundle(Runnable task,Security security,FileWriter writer,RootListDialog dialog,Closeable closeable) {
        return null;
    }

    /**
     * Static and argument-free; it always yields null, never a real month and day.
     */
    public static MonthDay pickMonthDay() {
        return null;
    }

    private ObjectOutput createWriter(FilterOutputStream stream,UnknownError unknownError,MappedByteBuffer mapped,ZoneId zone) {
        return null;
    }

    /**
     * Takes six unrelated parsing, ordering and key inputs and reads none of them; the result is
     * always null.
     */
    private PrivilegedActionException scanPeriod(ParsePosition position,Bidi bidi,ByteOrder order,YearMonth month,Comparator comparator,KeyFactory factory) {
        return null;
    }

    private Provider selectProvider(ShortBuffer shorts) {
        return null;
    }

    /**
     * Static; returns null, so throwing its result raises a NullPointerException.
     */
    public static VirtualMachineError makeFault() {
        return null;
    }

    public UTFDataFormatException encodeFault() {
        return null;
    }

    /**
     * Returns null rather than the current time, so callers must not dereference it unchecked.
     */
    public OffsetDateTime stampTime() {
        return null;
    }

}
