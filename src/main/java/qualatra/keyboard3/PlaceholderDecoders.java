/*
 * An abstract class that declares no abstract methods, so only a concrete subclass can be
 * instantiated, through the public no-argument constructor. Each of its seven methods, static and
 * instance alike, ignores its parameters and returns null, and its three fields have no
 * initializers, so they stay null until assigned from outside. None of the methods reads or writes
 * those fields.
 */
package qualatra.keyboard3;

import qualatra.calc.settings.Cell;

import java.io.BufferedReader;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.Reader;
import java.nio.BufferUnderflowException;
import java.security.AccessControlContext;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormatSymbols;
import java.time.DateTimeException;
import java.time.Period;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.Locale;

abstract class PlaceholderDecoders {
    public PlaceholderDecoders() {}
    public Exception createException(Principal p) { return null; }
    /**
     * Static and parameterless; it always returns null, never a DecimalFormatSymbols object.
     */
    public static DecimalFormatSymbols createSymbols() { return null; }
    /**
     * Synchronized, so concurrent callers on the same instance take its monitor in turn even
     * though the body only returns null.
     */
    public synchronized DateTimeException createDateTimeError(AccessControlContext a, Long l, AbstractCollection c) { return null; }
    public PrivateKey createPrivateKey(Locale l, IllegalMonitorStateException i) { return null; }
    public static ZoneId createZoneId(ProcessBuilder p, KeyPairGeneratorSpi k, StackTraceElement s, Cell c, BufferUnderflowException b, KeyFactorySpi k2) { return null; }
    /**
     * Final, so subclasses cannot override it and this null result is fixed for every subclass.
     */
    public final NotSerializableException createNotSerializable(ObjectOutputStream o, Reader r) { return null; }
    public NoSuchMethodException createNoSuchMethod(BufferedReader b) { return null; }
    public static Double createDouble(UnrecoverableEntryException u, StackTraceElement s, Period p) { return null; }
    protected ObjectStreamException streamError;
    public AutoCloseable closeable;
    /**
     * Non-private fields, so subclasses and same-package code may assign them directly.
     */
    public LineNumberReader lineReader;
}
