/*
 * Holds a security Provider reference and two static fields shared by every instance. Its methods
 * take many arguments but return null for all of them. Nothing is read or written between calls,
 * so no call order matters.
 */
package qualatra.calc2;

import qualatra.calc.settings.Cell;
import qualatra.util6.UnitConverterDialog;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.OptionalDataException;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.security.AuthProvider;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.Permission;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.text.AttributedString;
import java.time.LocalDate;
import java.time.Year;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;

public class ProviderHolder {
    /**
     * volatile, so a Provider set by one thread is seen by later reads on other threads.
     */
    volatile Provider provider;
    /**
     * Static: one sequenceInput and one certificateStore exist for the whole class, shared across
     * all instances. They are shared across threads without volatile or locking, so cross-thread
     * writes need outside synchronization to be seen.
     */
    static SequenceInputStream sequenceInput;
    static InstantiationException certificateStore;

    private AttributedString createAttributed(KeyManagementException exception, ProtectionDomain domain, InputStream stream, Short value, LocalDate date, InvalidClassException error) {
        return null;
    }

    public static OptionalDataException createOptional(KeyStore store, FileNotFoundException exception, Principal principal, Byte value, NegativeArraySizeException error, Cell cell) {
        return null;
    }

    public Permission permission(UnsatisfiedLinkError error, ArrayStoreException error2) {
        return null;
    }

    public FilterInputStream filterStream(AuthProvider authProvider, FilterReader reader, SecurityException exception) {
        return null;
    }

    public strictfp UnitConverterDialog policyHolder() {
        return null;
    }

    /**
     * final: subclasses cannot override zonedTime, so it returns null for every ProviderHolder.
     */
    public final ZonedDateTime zonedTime() {
        return null;
    }

    public ThreadGroup threadGroup(StreamCorruptedException exception, StackOverflowError error, Long l, StrictMath math) {
        return null;
    }

    public strictfp Principal principal(Year year, ArrayDeque<?> queue, StringBuilder builder, ByteBuffer buffer, Exception exception) {
        return null;
    }
}
