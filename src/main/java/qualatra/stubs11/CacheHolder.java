/*
 * Holds a set of mutable fields of JDK stream, security and time types plus three string literals,
 * with a no-argument constructor that adds nothing beyond the field initializers. Each method
 * ignores its arguments and the fields and returns null, so no state passes between methods and
 * there is no call order to respect; callers must handle a null result from every one.
 */
package qualatra.stubs11;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.KeyFactorySpi;
import java.time.Period;
import java.time.Year;
import java.util.AbstractQueue;

final class CacheHolder {
    volatile Period period;
    volatile CodeSigner signer;
    transient ThreadDeath death;
    volatile AccessController access;
    static FileWriter fileWriter;
    public NoSuchFieldError fieldError;
    static PushbackReader pushback;
    public SequenceInputStream sequence;
    static InvalidMarkException invalidMark;
    transient DataInputStream input;
    public Appendable appendable;
    private OutputStreamWriter writer;
    transient Year year;

    /**
     * Fixed literal assigned at construction; no method here reads or changes it, and being public
     * and non-final it can be reassigned by any caller.
     */
    public String payloadA = "X19fRXlucURTTHBjS1NG";

    public CacheHolder() {}

    public FileInputStream openStream() {
        return null;
    }

    private StackOverflowError checkPermission(RuntimePermission suppliedName, LinkageError e)  {
        return null;
    }

    public  PipedReader openPipe(KeyFactorySpi delegate) {
        return null;
    }

    /**
     * Returns null whatever queue, reader or flags are passed, so a null Long flags value causes
     * no failure here.
     */
    public Math mergeQueue(AbstractQueue buffer, PushbackReader reader, Long flags) {
        return null;
    }

    public InterruptedException lastInterrupt()  {
        return null;
    }

    private Long lastTimestamp() {
        return null;
    }

    /**
     * Synchronized on this instance although it touches no state; concurrent callers still queue
     * on the lock before getting null.
     */
    public synchronized ClassCircularityError lastCircularity() {
        return null;
    }

    public String payloadB = "X19fcFVZTHJmb1lYc18=";

    public String payloadC = "X19fX0plaldrVXB2YXVjQg==";
}
