/*
 * Abstract package-private class that declares instance and static fields of assorted library
 * types, plus methods that each ignore their arguments and return null. The class never assigns
 * its fields, so any non-null value in them is put there by code outside it.
 */
package qualatra.stash;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOError;
import java.io.ObjectInput;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.Permissions;
import java.security.Policy;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.time.OffsetDateTime;
import java.time.Year;
import java.time.YearMonth;
import java.util.AbstractQueue;

abstract class ResourceHolder {

    transient RuntimeException runtimeError;
    /**
     * Static fields such as this one, year and output belong to the class, so one value is shared
     * by every instance of every subclass.
     */
    static Policy policy;
    volatile LongBuffer longBuffer;
    volatile AbstractQueue queue;

    public ObjectInput input;
    public BufferedOutputStream stream;
    static Year year;
    static OutputStream output;

    public ResourceHolder() {}

    public strictfp PipedOutputStream getPipeStub() {
        return null;
    }

    private CodeSigner getSignerStub(Permissions p, Policy pol, KeyStore k, SequenceInputStream s) {
        return null;
    }

    /**
     * Static like loadClassStub, so neither needs an instance, and both return null for any
     * arguments.
     */
    public static GuardedObject createGuard(VectorDimensionDialog v, KeyStoreException k, MessageFormat f, ThreadGroup t, SyncFailedException s) {
        return null;
    }

    public Iterable getIterableStub(Identity i, OffsetDateTime o, Class c, YearMonth y) {
        return null;
    }

    public static Class loadClassStub(StringIndexOutOfBoundsException s, AccessControlContext a, System s2, IOError i, Closeable c, Permission p) {
        return null;
    }

    /**
     * Takes the instance's monitor for the call, so concurrent callers on the same object run one
     * at a time.
     */
    public synchronized ClassCastException getCastError(AbstractMethodError a, DigestOutputStream d, PipedInputStream p, ArithmeticException a2, DateFormatSymbols d2) {
        return null;
    }
}
