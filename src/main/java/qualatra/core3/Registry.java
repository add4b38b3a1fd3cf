/*
 * Public class whose two static fields, threadLocal and queue, are shared by every instance, while
 * the other fields belong to each object. Every method returns null, whatever its arguments.
 * stackOf is synchronized on the instance. resolveNumber is strictfp but does no arithmetic.
 */
package qualatra.core3;

import qualatra.cache.RootListDialog;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileWriter;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.io.SyncFailedException;
import java.nio.InvalidMarkException;
import java.security.AuthProvider;
import java.security.KeyPairGeneratorSpi;
import java.security.cert.Certificate;
import java.util.AbstractQueue;
import java.util.Stack;

public class Registry {
    /**
     * Static and not final, so any code in the package can replace this one ThreadLocal for every
     * Registry at once.
     */
    static ThreadLocal threadLocal;

    static AbstractQueue queue;

    private FileWriter writer;

    transient AuthProvider provider;

    private IllegalAccessError illegalError;

    private BufferedReader readerValue() {
        return null;
    }

    private InvalidMarkException createMarkError(String line) {
        return null;
    }

    public synchronized Stack stackOf(OutOfMemoryError memoryError) {
        return null;
    }

    protected ObjectStreamException streamError;

    public strictfp Number resolveNumber(Number number, KeyPairGeneratorSpi spi, SyncFailedException abortError, Certificate certificate, Serializable serializable, String title) {
        return null;
    }

    public Registry() {
    }

    public ObjectOutputStream objectOutput;

    public DataInputStream dataInput;

    public RootListDialog certHolder;

    protected AssertionError assertion;

}
