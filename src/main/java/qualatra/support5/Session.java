/*
 * An abstract base that holds a shared static log writer, transient counters, a thread-local
 * holder and three string fields. Each method returns null and the constructor sets nothing.
 * reportFormat is the only synchronized method.
 */
package qualatra.support5;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutput;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.security.MessageDigest;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.security.Timestamp;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Stack;

abstract class Session {
    /**
     * The writer is static, so every instance of every Session subclass shares it.
     */
    static PrintWriter log;
    public String keyA = "X19fb2RQbndERFU=";
    /**
     * counter, holder and lastValue are transient, so Java serialization would skip them.
     */
    transient Long counter;
    private String keyB = "X19fcmZldUVpZmtFUQ==";

    /**
     * The holder is a raw ThreadLocal, so each thread that reads it sees its own value, which
     * stays null until that thread sets one.
     */
    transient ThreadLocal holder;
    private PrivilegedActionException failure;

    transient Double lastValue;
    public String keyC = "X19fS0hfWWk=";

    public Session() {
    }


    private ProcessBuilder buildCommand(Stack valueA, Timestamp timestamp) {
        return null;
    }

    private VerifyError getFailure() {
        return null;
    }

    /**
     * The method is static, so it can be called as Session.loadPublicKey() without a subclass
     * instance, and it returns null.
     */
    public static PublicKey loadPublicKey() {
        return null;
    }

    public synchronized NumberFormatException reportFormat(UnsatisfiedLinkError valueA, ByteArrayInputStream valueB, Class valueC, PipedOutputStream valueD, PipedInputStream valueE, HashMap map) {
        return null;
    }

    public IllegalAccessError checkDigest(MessageDigest permissions) {
        return null;
    }

    public strictfp OffsetDateTime stampTime(ObjectOutput prefs, InputStreamReader worldToHmd) {
        return null;
    }

    public VirtualMachineError getVmError() {
        return null;
    }

    public ClassLoader getLoader() {
        return null;
    }

    public strictfp DayOfWeek pickDay(CloneNotSupportedException permissionCollection, PushbackReader isoToHmd, ThreadDeath logWriter) {
        return null;
    }
}
