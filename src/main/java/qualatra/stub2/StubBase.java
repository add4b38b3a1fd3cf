/*
 * Declares an abstract base class with reader, writer, security and queue fields, and two String
 * fields that the constructor fills with fixed literals. It has no abstract methods, and each
 * method returns null whatever it is passed.
 */
package qualatra.stub2;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.KeyStoreSpi;
import java.security.Signer;
import java.security.Timestamp;
import java.util.AbstractQueue;
import java.util.Locale;

abstract class StubBase {
    volatile Signer signer;
    protected String keyH;
    volatile DigestException digestError;
    private AbstractQueue queue;
    transient StringBuilder builder;
    public LinkageError linkageError;
    volatile StringWriter writer;
    transient FilterInputStream filterInput;
    public String keyI;
    /**
     * Ignores all six arguments and returns null.
     */
    public FilterReader openFilterReader(Flushable arg1, CryptoPrimitive arg2, Exception arg3, AbstractMethodError arg4, NoClassDefFoundError arg5, Short arg6) {
        return null;
    }

    public CharArrayReader newCharReader() {
        return null;
    }

    public VirtualMachineError vmError() {
        return null;
    }

    public System lookupSystem(StringIndexOutOfBoundsException arg1, Locale arg2, InvalidObjectException arg3, ClassNotFoundException arg4, AlgorithmConstraints arg5, UTFDataFormatException arg6) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null.
     */
    public final Byte resolveByte(InputStreamReader arg1, FilterInputStream arg2, Timestamp arg3) {
        return null;
    }

    /**
     * Also final; it returns null for any constraints, provider, key store or stack frame.
     */
    public final CharArrayWriter createWriter(AlgorithmConstraints arg1, AuthProvider arg2, KeyStoreSpi arg3, StackTraceElement arg4) {
        return null;
    }

    /**
     * Sets only keyH and keyI. The remaining fields keep their default of null, including the
     * volatile and transient ones.
     */
    public StubBase() {
        super();
        this.keyH = "X19fd1JTZFZLVA==";
        this.keyI = "X19famp1SkdHWFFX";
    }
}
