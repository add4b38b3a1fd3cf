/*
 * Abstract base with static, volatile and transient fields and a set of helpers that each return
 * null without using their arguments or any field. The static registry map and domainParams are
 * shared by every subclass instance. The volatile fields make a single write visible across
 * threads.
 */
package qualatra.numeric2;

import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.Provider;
import java.security.SignatureException;
import java.security.SignedObject;
import java.security.Signer;
import java.text.Bidi;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.HashMap;

abstract class Registry {
    public Registry() {};

    protected FilterWriter writer;
    private ObjectOutputStream outStream;
    /**
     * transient only takes effect if an instance is serialized.
     */
    transient SerializablePermission permission;
    volatile FileDescriptor descriptor;
    volatile UnsupportedEncodingException cause;
    /**
     * Raw HashMap with no type arguments, so any key and value type is accepted and reads need
     * casts; nothing here creates it, so it stays null until it is assigned elsewhere.
     */
    static HashMap registry;
    static DomainLoadStoreParameter domainParams;

    public static RoundingMode roundingModeOf(AccessController name) {
        return null;
    }

    /**
     * Locks the instance for the call; it is the only synchronized method here.
     */
    public synchronized AssertionError createAssertion(IllegalAccessException e, ArrayIndexOutOfBoundsException e2, Compiler e3, DigestException e4) {
        return null;
    }

    private Bidi createBidi(SignedObject e, SignatureException e2, ClassCastException e3, MappedByteBuffer e4, Exception e5) {
        return null;
    }

    /**
     * Math cannot be instantiated, so null is the only value this return type could ever yield.
     */
    public final Math getMath(System sys, FileFilter fileFilter) {
        return null;
    }

    public static IntBuffer createBuffer(ThreadGroup e, DigestException e2, CloneNotSupportedException e3, LocalDateTime local) {
        return null;
    }

    public static Signer createSigner(BootstrapMethodError e, Key publicKey) {
        return null;
    }

    public strictfp PrintStream createPrintStream(NoSuchFieldError e, SimpleDateFormat simpleDateFormat, AlgorithmParameters algorithmParameters, Object obj, NoClassDefFoundError e2) {
        return null;
    }

    public Short getShortValue() {
        return null;
    }

    public final BufferedWriter createWriter(SimpleDateFormat simpleDateFormat, PipedInputStream pipedInputStream, Provider provider, NumberFormat numberFormat, IOError iOError, OptionalDataException optionalDataException) {
        return null;
    }
}
