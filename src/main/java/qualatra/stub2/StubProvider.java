/*
 * Declares an abstract base class with class-loader, matcher, permissions and error fields, two
 * String fields set in the constructor, and two static fields shared by every subclass instance.
 * Its methods mix private, final and synchronized forms, but each returns null whatever it is
 * passed.
 */
package qualatra.stub2;

import qualatra.util6.ConstantsDialog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.IOError;
import java.io.InputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.SyncFailedException;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigestSpi;
import java.security.Permissions;
import java.security.ProviderException;
import java.text.DateFormatSymbols;
import java.util.Stack;
import java.util.regex.Matcher;

abstract class StubProvider {
    public String keyE;
    protected ClassLoader loader;
    protected Matcher matcher;
    public Permissions permissions;
    public String keyF;
    private InstantiationException instError;
    /**
     * Private, so subclasses cannot call it; it returns null.
     */
    private CodeSource resolveSource(NullPointerException arg1, ObjectInputValidation arg2, MappedByteBuffer arg3, Iterable arg4, InvalidKeyException arg5) {
        return null;
    }

    /**
     * Synchronized on the instance, and it returns null for any arguments.
     */
    public synchronized IOError ioFailure(ConstantsDialog arg1, MathContext arg2, BufferedWriter arg3) {
        return null;
    }

    /**
     * Static, so a single value is shared across every subclass instance; it starts as null.
     */
    static SyncFailedException syncFailure;
    public SecurityException checkSecurity(Long arg1, BigInteger arg2, EnumConstantNotPresentException arg3) {
        return null;
    }

    /**
     * Static and shared in the same way, and it starts as null.
     */
    static IntBuffer bufferCache;
    public ProviderException providerFailure(InputStream arg1, DomainCombiner arg2, Stack arg3, StackTraceElement arg4, MessageDigestSpi arg5) {
        return null;
    }

    public DoubleBuffer doubleBuffer() {
        return null;
    }

    private PrintWriter openPrinter() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null for any arguments.
     */
    public final FileFilter createFilter(File arg1, PushbackReader arg2, ObjectStreamConstants arg3, InvalidAlgorithmParameterException arg4, Key arg5, ByteOrder arg6) {
        return null;
    }

    public IntBuffer intBufferFor(ReflectiveOperationException arg1) {
        return null;
    }

    /**
     * Synchronized, and it returns null.
     */
    public synchronized DateFormatSymbols dateSymbols() {
        return null;
    }

    /**
     * Sets only keyE and keyF. loader, matcher, permissions and instError stay null.
     */
    public StubProvider() {
        super();
        this.keyE = "X19feER1RmhF";
        this.keyF = "X19fX1FiQWNrS1FLZWFibko=";
    }
}
