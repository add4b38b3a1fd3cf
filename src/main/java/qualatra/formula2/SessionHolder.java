/*
 * Holds six fields and seven methods, and each method returns null without using its arguments or
 * the fields. The static process field is one slot shared by every instance; the other fields
 * belong to each instance. The class implements no serialization interface, so the transient
 * marker on notSerializable has no effect under standard Java serialization.
 */
package qualatra.formula2;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedWriter;
import java.io.DataOutput;
import java.io.File;
import java.io.FileFilter;
import java.io.IOError;
import java.io.NotSerializableException;
import java.io.ObjectStreamConstants;
import java.io.PrintStream;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.AuthProvider;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.AbstractList;
import java.util.Comparator;

public class SessionHolder {
    static Process process;
    transient NotSerializableException notSerializable;
    public DataOutput output;
    /**
     * java.lang.Void cannot be instantiated, so this field can only hold null.
     */
    private Void voidValue;
    public UncheckedIOException ioError;
    /**
     * Volatile, so a write from one thread is visible to reads on other threads without locking.
     */
    volatile PrivilegedActionException actionError;

    private FloatBuffer createBuffer(AuthProvider provider) {
        return null;
    }

    private Comparator buildComparator(ChoiceFormat format, AbstractList list, IntBuffer buffer, StringBuilder builder) {
        return null;
    }

    /**
     * Final, so subclasses keep this null-returning version; createArgError is final for the same
     * reason.
     */
    public final FileFilter createFilter(MessageDigest digest, BufferOverflowException overflow, SecureRandomSpi randomSpi, BufferedWriter writer) {
        return null;
    }

    public SignatureSpi createSignatureSpi(Provider provider, EnumConstantNotPresentException enumError, IOError error, KeyRep keyRep, SyncFailedException syncError, KeyStoreSpi keyStoreSpi) {
        return null;
    }

    public final IllegalArgumentException createArgError(File file, RuntimePermission permission, UnitConverterDialog dialog, CollationElementIterator iterator, NumberFormat format) {
        return null;
    }

    public strictfp PrintStream openPrintStream(StackOverflowError overflow, NumberFormatDialog dialog, Signature signature, ObjectStreamConstants constants, NoSuchMethodError methodError) {
        return null;
    }

    public DecimalFormat createFormat(NullPointerException error, ThreadDeath death) {
        return null;
    }
}
