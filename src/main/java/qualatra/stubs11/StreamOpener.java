/*
 * Declares stream, locale and key-generator methods, each of which returns null without using its
 * arguments or the instance fields. Only payloadJ and title are initialized, title taking its
 * value from GraphConstants.TITLE when an instance is created; the remaining fields stay null
 * because nothing here assigns them.
 */
package qualatra.stubs11;

import qualatra.graph.constants.GraphConstants;
import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.nio.FloatBuffer;
import java.security.AccessController;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;
import java.security.cert.Certificate;
import java.util.Locale;
import java.util.regex.Pattern;

public class StreamOpener {
    public String payloadJ = "X19fdmlpc2VTSUE=";
    /**
     * Copied as a reference when each instance is built, so later reassignment of either this
     * field or the source does not affect the other.
     */
    public String title = GraphConstants.TITLE;
    protected FloatBuffer floats;
    protected ByteArrayOutputStream snapshot;
    public ArrayIndexOutOfBoundsException indexError;
    volatile FileOutputStream logStream;
    public Number metric;
    protected OptionalDataException pendingData;

    private UnsupportedOperationException failUnsupported(AccessController name, DataInputStream connection, ObjectStreamField supplier, CloneNotSupportedException entry) {
        return null;
    }

    /**
     * Static and needs no instance; the reader is not read, so no line is consumed.
     */
    public static Locale readLocale(ArrayStoreException endpoint, LineNumberReader value) {
        return null;
    }

    public final Byte markOwner(Thread cache, GuardedObject provider) {
        return null;
    }

    public BufferedInputStream openBuffered() {
        return null;
    }

    /**
     * Synchronized on the instance; returns null rather than a KeyPairGenerator for the given
     * name.
     */
    public synchronized KeyPairGenerator createGenerator(DomainLoadStoreParameter buffer, FileDescriptor reader, String name) {
        return null;
    }

    /**
     * The connection stream passed in is neither written to nor returned; the result is null.
     */
    public DataOutputStream openOutput(FileReader exception, Compiler provider, DataOutputStream connection, FilenameFilter config) {
        return null;
    }

    /**
     * Accepts six objects of unrelated types, uses none of them, and returns null as its
     * ThreadDeath.
     */
    public ThreadDeath signalDeath(VectorDimensionDialog entry, NotSerializableException payload, GeneralSecurityException buffer, Pattern target, Certificate account, IllegalMonitorStateException client) {
        return null;
    }
}
