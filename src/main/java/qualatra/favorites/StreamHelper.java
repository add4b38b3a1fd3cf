/*
 * Package-private final helper in the favorites package. Its constructor sets prefix from a static
 * field of an imported class, and every other method returns null without using its arguments. The
 * writer and payload fields are not touched by any method shown. The static lastError field is
 * shared across all instances. Two methods are synchronized on the instance, and several are
 * declared final.
 */
package qualatra.favorites;

import com.applovin.impl.mediation.debugger.XtK.LaktN;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.ObjectStreamClass;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.MessageDigestSpi;
import java.security.PrivilegedExceptionAction;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.MonthDay;
import java.util.AbstractQueue;
import java.util.Comparator;
import java.util.Stack;

final class StreamHelper {
    public String prefix;
    protected BufferedWriter writer;
    protected String payloadA = "X19fZVB3dkxTTk90dQ==";
    protected String payloadB = "X19fbWRkU3hScU1NZ2J3QVc=";
    /**
     * Being static, lastError is one slot shared by every StreamHelper. Nothing shown writes it,
     * so it stays null.
     */
    static UnsupportedEncodingException lastError;

    public StreamHelper() {
        // Every instance takes prefix from LaktN.piMQ at construction, so all instances start with
        // the same value as long as that static field is unchanged.
        this.prefix = LaktN.piMQ;
    }

    public IOException buildIoError(MonthDay monthDay, RuntimeException runtimeException, PrivilegedExceptionAction privilegedExceptionAction, ReflectiveOperationException reflectiveOperationException, Double value) {
        return null;
    }

    public final UnrecoverableEntryException findEntry() {
        return null;
    }

    public ObjectStreamClass resolveClass(Timestamp timestamp, Certificate certificate, StackOverflowError stackOverflowError) {
        return null;
    }

    /**
     * filterTokens and openStream are synchronized on the same instance lock, so calls to either
     * exclude each other even though both just return null.
     */
    public synchronized ClassCastException filterTokens(Stack stack, StreamTokenizer streamTokenizer, Closeable closeable, Boolean bool, DigestException digestException) {
        return null;
    }

    public synchronized FileOutputStream openStream(AbstractQueue abstractQueue, Appendable appendable, DigestInputStream digestInputStream, DigestException digestException, Runtime runtime) {
        return null;
    }

    public SequenceInputStream getSequence() {
        return null;
    }

    public Exception getException() {
        return null;
    }

    /**
     * Comparable, Stack, AbstractQueue and Comparator are used as raw types, so no type argument
     * is checked for them.
     */
    public Comparable getComparable() {
        return null;
    }

    public MessageDigestSpi getDigest() {
        return null;
    }

    /**
     * final on these methods cannot change overriding, because the class itself is already final.
     */
    public final NumberFormat formatNumber(Comparator comparator, InstantiationError instantiationError, FileDescriptor fileDescriptor, InterruptedException interruptedException, FileDescriptor fileDescriptor2) {
        return null;
    }

    public final NumberFormatException getNumberError() {
        return null;
    }

    /**
     * The given stream and file are neither read nor closed, so the caller keeps responsibility
     * for closing fileInputStream.
     */
    public final VerifyError parseFile(FileInputStream fileInputStream, Package pkg, ParsePosition parsePosition, File file, FilePermission filePermission) {
        return null;
    }
}
