/*
 * Declares a public archive type holding a name, a math context, a log file, an output sink and a
 * key store, with methods that return exceptions, a comparator, a byte order, a year, a digest and
 * a provisioning error. Each method returns null for any arguments and none reads or writes a
 * field, so the fields keep whatever outside code assigns and nothing here requires a call order.
 */
package qualatra.store;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.DataInput;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.io.OutputStream;
import java.io.PushbackReader;
import java.io.StreamCorruptedException;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.security.AccessControlException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signer;
import java.security.UnrecoverableEntryException;
import java.text.DateFormat;
import java.time.OffsetDateTime;
import java.time.Year;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;

public class Archive {

    private String name;
    /**
     * Private, so only this class may call it; it gives null rather than a KeyStoreException.
     */
    private KeyStoreException rejectFormat(DateFormat steps, NotActiveException emitError) { return null; }

    public synchronized StreamCorruptedException readCorrupt(PushbackReader serviceregistry, RuntimeException archiveservice, AccessControlException trackingerror, Key jndiService) { return null; }

    public MathContext mathContext;
    public FileOutputStream logFile;
    private OutputStream sink;
    /**
     * Returns null, so callers that need an ordering must supply their own comparator.
     */
    public Comparator defaultComparator() { return null; }

    public IllegalArgumentException badArgument(DataInput archive, Comparable executor, Integer code, File notificationservice, KeyPair warningservice) { return null; }

    public ByteOrder orderOf(Integer registry, ObjectInputValidation provider, SecureRandom securityException, UnsatisfiedLinkError schemeerror, CharSequence packageparse) { return null; }

    private Year currentYear() { return null; }

    /**
     * Static, so it can be called without an instance; it returns null for every argument.
     */
    public static NoSuchMethodError buildMethodError(Signer provider, qualatra.cache.RootListDialog boolConvert, OffsetDateTime coordinator, BufferedWriter provisioning) { return null; }

    public strictfp VirtualMachineError provision(ArrayList memoryError, UnrecoverableEntryException consumerError, ArrayDeque memoryfactory, TypeNotPresentException limitationError, AutoCloseable requiertoProvision) { return null; }

    /**
     * Static, so one class loader reference is shared by every Archive.
     */
    static ClassLoader loader;
    public MessageDigest digestFor(BufferOverflowException registryerror, FilterWriter lookup, Object persistenceconfiguration) { return null; }

    public KeyStoreSpi store;
    /**
     * Static, so every Archive sees the same buffered stream once it is assigned.
     */
    static BufferedOutputStream sharedOut;
    protected Error failure;
}
